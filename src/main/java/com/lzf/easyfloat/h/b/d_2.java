/*
 * Fills three lookup tables, each indexed by a SidePattern ordinal, once when the class is loaded.
 * A switch over SidePattern can read its case number from one of these arrays by the constant's
 * ordinal(). The first table numbers the seven plain sides and AUTO_ modes, and the other two
 * number the seven RESULT_ constants in two different orders.
 */
package com.lzf.easyfloat.h.b;

/**
 * 按枚举序号查找 switch 分支的映射表
 */
public final class d_2 {
    /**
     * Each array maps a SidePattern constant's ordinal to a case number from 1 to 7. Constants not
     * assigned here keep 0, which matches no case. Arrays are sized by values().length, so every
     * ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$lzf$easyfloat$d$b = new int[com.lzf.easyfloat.enums.SidePattern.values().length];
    /**
     * Declared without an initializer, so as finals these two are allocated exactly once in the
     * static block below.
     */
    public static final int[] $SwitchMap$com$lzf$easyfloat$d$b$;
    public static final int[] $SwitchMap$com$lzf$easyfloat$d$b$$;

    static {
        // Stores each constant's case number at its ordinal; e.g. LEFT maps to 1 and AUTO_SIDE to
        // 7.
        $SwitchMap$com$lzf$easyfloat$d$b[com.lzf.easyfloat.enums.SidePattern.LEFT.ordinal()] = 1;
        $SwitchMap$com$lzf$easyfloat$d$b[com.lzf.easyfloat.enums.SidePattern.RIGHT.ordinal()] = 2;
        $SwitchMap$com$lzf$easyfloat$d$b[com.lzf.easyfloat.enums.SidePattern.TOP.ordinal()] = 3;
        $SwitchMap$com$lzf$easyfloat$d$b[com.lzf.easyfloat.enums.SidePattern.BOTTOM.ordinal()] = 4;
        $SwitchMap$com$lzf$easyfloat$d$b[com.lzf.easyfloat.enums.SidePattern.AUTO_HORIZONTAL.ordinal()] = 5;
        $SwitchMap$com$lzf$easyfloat$d$b[com.lzf.easyfloat.enums.SidePattern.AUTO_VERTICAL.ordinal()] = 6;
        $SwitchMap$com$lzf$easyfloat$d$b[com.lzf.easyfloat.enums.SidePattern.AUTO_SIDE.ordinal()] = 7;
        // Covers only the RESULT_ constants; the constants set in the first table stay 0 here.
        $SwitchMap$com$lzf$easyfloat$d$b$ = new int[com.lzf.easyfloat.enums.SidePattern.values().length];
        $SwitchMap$com$lzf$easyfloat$d$b$[com.lzf.easyfloat.enums.SidePattern.RESULT_LEFT.ordinal()] = 1;
        $SwitchMap$com$lzf$easyfloat$d$b$[com.lzf.easyfloat.enums.SidePattern.RESULT_RIGHT.ordinal()] = 2;
        $SwitchMap$com$lzf$easyfloat$d$b$[com.lzf.easyfloat.enums.SidePattern.RESULT_TOP.ordinal()] = 3;
        $SwitchMap$com$lzf$easyfloat$d$b$[com.lzf.easyfloat.enums.SidePattern.RESULT_BOTTOM.ordinal()] = 4;
        $SwitchMap$com$lzf$easyfloat$d$b$[com.lzf.easyfloat.enums.SidePattern.RESULT_HORIZONTAL.ordinal()] = 5;
        $SwitchMap$com$lzf$easyfloat$d$b$[com.lzf.easyfloat.enums.SidePattern.RESULT_VERTICAL.ordinal()] = 6;
        $SwitchMap$com$lzf$easyfloat$d$b$[com.lzf.easyfloat.enums.SidePattern.RESULT_SIDE.ordinal()] = 7;
        // Same RESULT_ constants as the second table, numbered in a different order.
        $SwitchMap$com$lzf$easyfloat$d$b$$ = new int[com.lzf.easyfloat.enums.SidePattern.values().length];
        $SwitchMap$com$lzf$easyfloat$d$b$$[com.lzf.easyfloat.enums.SidePattern.RESULT_LEFT.ordinal()] = 1;
        $SwitchMap$com$lzf$easyfloat$d$b$$[com.lzf.easyfloat.enums.SidePattern.RESULT_RIGHT.ordinal()] = 2;
        // RESULT_HORIZONTAL takes 3 here, pushing TOP and BOTTOM to 4 and 5, so RESULT_TOP yields
        // 3 in the second table but 4 in this one.
        $SwitchMap$com$lzf$easyfloat$d$b$$[com.lzf.easyfloat.enums.SidePattern.RESULT_HORIZONTAL.ordinal()] = 3;
        $SwitchMap$com$lzf$easyfloat$d$b$$[com.lzf.easyfloat.enums.SidePattern.RESULT_TOP.ordinal()] = 4;
        $SwitchMap$com$lzf$easyfloat$d$b$$[com.lzf.easyfloat.enums.SidePattern.RESULT_BOTTOM.ordinal()] = 5;
        $SwitchMap$com$lzf$easyfloat$d$b$$[com.lzf.easyfloat.enums.SidePattern.RESULT_VERTICAL.ordinal()] = 6;
        $SwitchMap$com$lzf$easyfloat$d$b$$[com.lzf.easyfloat.enums.SidePattern.RESULT_SIDE.ordinal()] = 7;
    }
}
