/*
 * Holds the fixed content of a nine-by-nine multiplication chart in two spellings: digits with "x"
 * and "=", and Chinese numerals. The shared instance comes from getInstance and keeps no state of
 * its own, so each getter builds and returns a new list on every call. A caller compares its type
 * against TYPE_NUM or TYPE_CN and then uses a matching pair of getters. Each pair gives a
 * nine-entry list of row labels and an 81-entry list of chart cells. Both pairs use the same
 * order, so index i means the same thing in either spelling.
 */
package ej.easyjoy.multiplication

/**
 * Has no fields, and every method returns constant content, so a second instance would give the
 * same results as the shared one.
 */
class MultiManager {

    companion object {
        /**
         * Null until the first getInstance call, then assigned once and never cleared.
         */
        private var multiManager: MultiManager? = null

        /**
         * Tests for null both outside and inside a lock on the class object. The inner test stops
         * a thread that waited on the lock from building a second instance after another thread
         * has already built one. Once the field is set, later calls skip the lock.
         */
        fun getInstance(): MultiManager {
            if (multiManager == null) {
                synchronized(MultiManager::class){
                    if (multiManager == null) {
                        multiManager = MultiManager()
                    }
                }
            }
            // The field is non-null here because the branch above assigns it whenever it was
            // empty.
            return multiManager!!
        }
        /**
         * Type keys read by MultiNumFragment. Only TYPE_NUM is tested there, so any other value,
         * or none at all, selects the Chinese-numeral data.
         */
        const val TYPE_CN = "cn"
        const val TYPE_NUM = "num"
    }

    /**
     * Returns nine labels, the Chinese numerals one to nine in ascending order, one per chart row.
     * The list is a new ArrayList on each call, so a caller may keep or change it freely.
     */
    fun getMuliCnNums(): List<MultiNum> {
        val list = ArrayList<MultiNum>()
        list.add(MultiNum("一"))
        list.add(MultiNum("二"))
        list.add(MultiNum("三"))
        list.add(MultiNum("四"))
        list.add(MultiNum("五"))
        list.add(MultiNum("六"))
        list.add(MultiNum("七"))
        list.add(MultiNum("八"))
        list.add(MultiNum("九"))
        return list
    }

    /**
     * Digit version of getMuliCnNums, "1" to "9" in the same order, so index i labels the same row
     * in both spellings.
     */
    fun getMuliNums(): List<MultiNum> {
        val list = ArrayList<MultiNum>()
        list.add(MultiNum("1"))
        list.add(MultiNum("2"))
        list.add(MultiNum("3"))
        list.add(MultiNum("4"))
        list.add(MultiNum("5"))
        list.add(MultiNum("6"))
        list.add(MultiNum("7"))
        list.add(MultiNum("8"))
        list.add(MultiNum("9"))
        return list
    }

    /**
     * Returns 81 entries in nine blocks of nine; block r has first factor r and lists second
     * factors from nine down to one. The flag is true exactly when the second factor is at least
     * r, so block one has nine true entries, block nine has one, and the true entries come first
     * in each block. The index is (r - 1) * 9 + (9 - second factor); for example 三六十八, three times
     * six, sits at 2 * 9 + 3 = 21.
     */
    fun getMultiCns(): MutableList<Multiplication> {
        val multiList = mutableListOf<Multiplication>()
        multiList.add(Multiplication("一九得九", true))
        multiList.add(Multiplication("一八得八", true))
        multiList.add(Multiplication("一七得七", true))
        multiList.add(Multiplication("一六得六", true))
        multiList.add(Multiplication("一五得五", true))
        multiList.add(Multiplication("一四得四", true))
        multiList.add(Multiplication("一三得三", true))
        multiList.add(Multiplication("一二得二", true))
        multiList.add(Multiplication("一一得一", true))
        // Products of ten or more leave out 得, as here and in 二五一十; smaller products keep it.
        multiList.add(Multiplication("二九十八", true))
        multiList.add(Multiplication("二八十六", true))
        multiList.add(Multiplication("二七十四", true))
        multiList.add(Multiplication("二六十二", true))
        multiList.add(Multiplication("二五一十", true))
        multiList.add(Multiplication("二四得八", true))
        multiList.add(Multiplication("二三得六", true))
        multiList.add(Multiplication("二二得四", true))
        // This is the first false flag: in block two only the second factor one falls below the
        // first factor two.
        multiList.add(Multiplication("二一得二", false))
        multiList.add(Multiplication("三九二十七", true))
        multiList.add(Multiplication("三八二十四", true))
        multiList.add(Multiplication("三七二十一", true))
        multiList.add(Multiplication("三六十八", true))
        multiList.add(Multiplication("三五十五", true))
        multiList.add(Multiplication("三四十二", true))
        multiList.add(Multiplication("三三得九", true))
        multiList.add(Multiplication("三二得六", false))
        multiList.add(Multiplication("三一得三", false))
        multiList.add(Multiplication("四九三十六", true))
        multiList.add(Multiplication("四八三十二", true))
        multiList.add(Multiplication("四七二十八", true))
        multiList.add(Multiplication("四六二十四", true))
        multiList.add(Multiplication("四五二十", true))
        multiList.add(Multiplication("四四十六", true))
        multiList.add(Multiplication("四三十二", false))
        multiList.add(Multiplication("四二得八", false))
        multiList.add(Multiplication("四一得四", false))
        multiList.add(Multiplication("五九四十五", true))
        multiList.add(Multiplication("五八四十", true))
        multiList.add(Multiplication("五七三十五", true))
        multiList.add(Multiplication("五六三十", true))
        multiList.add(Multiplication("五五二十五", true))
        multiList.add(Multiplication("五四二十", false))
        multiList.add(Multiplication("五三十五", false))
        multiList.add(Multiplication("五二一十", false))
        multiList.add(Multiplication("五一得五", false))
        multiList.add(Multiplication("六九五十四", true))
        multiList.add(Multiplication("六八四十八", true))
        multiList.add(Multiplication("六七四十二", true))
        multiList.add(Multiplication("六六三十六", true))
        multiList.add(Multiplication("六五三十", false))
        multiList.add(Multiplication("六四二十四", false))
        multiList.add(Multiplication("六三十八", false))
        multiList.add(Multiplication("六二十二", false))
        multiList.add(Multiplication("六一得六", false))
        multiList.add(Multiplication("七九六十三", true))
        multiList.add(Multiplication("七八五十六", true))
        multiList.add(Multiplication("七七四十九", true))
        multiList.add(Multiplication("七六四十二", false))
        multiList.add(Multiplication("七五三十五", false))
        multiList.add(Multiplication("七四二十八", false))
        multiList.add(Multiplication("七三二十一", false))
        multiList.add(Multiplication("七二十四", false))
        multiList.add(Multiplication("七一得七", false))
        multiList.add(Multiplication("八九七十二", true))
        multiList.add(Multiplication("八八六十四", true))
        multiList.add(Multiplication("八七五十六", false))
        multiList.add(Multiplication("八六四十八", false))
        multiList.add(Multiplication("八五四十", false))
        multiList.add(Multiplication("八四三十二", false))
        multiList.add(Multiplication("八三二十四", false))
        multiList.add(Multiplication("八二十六", false))
        multiList.add(Multiplication("八一得八", false))
        // This is the only true entry in the last block, since nine is the only second factor not
        // below nine.
        multiList.add(Multiplication("九九八十一", true))
        multiList.add(Multiplication("九八七十二", false))
        multiList.add(Multiplication("九七六十三", false))
        multiList.add(Multiplication("九六五十四", false))
        multiList.add(Multiplication("九五四十五", false))
        multiList.add(Multiplication("九四三十六", false))
        multiList.add(Multiplication("九三二十七", false))
        multiList.add(Multiplication("九二十八", false))
        multiList.add(Multiplication("九一得九", false))
        return multiList
    }

    /**
     * Returns the same 81 positions as getMultiCns, with the same flag at each index, written as
     * "axb=c". Because the two lists line up index by index, the same grid can switch spelling
     * without changing which cells are flagged.
     */
    fun getMultis(): MutableList<Multiplication> {
        val multiList = mutableListOf<Multiplication>()
        multiList.add(Multiplication("1x9=9", true))
        multiList.add(Multiplication("1x8=8", true))
        multiList.add(Multiplication("1x7=7", true))
        multiList.add(Multiplication("1x6=6", true))
        multiList.add(Multiplication("1x5=5", true))
        multiList.add(Multiplication("1x4=4", true))
        multiList.add(Multiplication("1x3=3", true))
        multiList.add(Multiplication("1x2=2", true))
        multiList.add(Multiplication("1x1=1", true))
        multiList.add(Multiplication("2x9=18", true))
        multiList.add(Multiplication("2x8=16", true))
        multiList.add(Multiplication("2x7=14", true))
        multiList.add(Multiplication("2x6=12", true))
        multiList.add(Multiplication("2x5=10", true))
        multiList.add(Multiplication("2x4=8", true))
        multiList.add(Multiplication("2x3=6", true))
        multiList.add(Multiplication("2x2=4", true))
        multiList.add(Multiplication("2x1=2", false))
        multiList.add(Multiplication("3x9=27", true))
        multiList.add(Multiplication("3x8=24", true))
        multiList.add(Multiplication("3x7=21", true))
        multiList.add(Multiplication("3x6=18", true))
        multiList.add(Multiplication("3x5=15", true))
        multiList.add(Multiplication("3x4=12", true))
        multiList.add(Multiplication("3x3=9", true))
        multiList.add(Multiplication("3x2=6", false))
        multiList.add(Multiplication("3x1=3", false))
        multiList.add(Multiplication("4x9=36", true))
        multiList.add(Multiplication("4x8=32", true))
        multiList.add(Multiplication("4x7=28", true))
        multiList.add(Multiplication("4x6=24", true))
        multiList.add(Multiplication("4x5=20", true))
        multiList.add(Multiplication("4x4=16", true))
        multiList.add(Multiplication("4x3=12", false))
        multiList.add(Multiplication("4x2=8", false))
        multiList.add(Multiplication("4x1=4", false))
        multiList.add(Multiplication("5x9=45", true))
        multiList.add(Multiplication("5x8=40", true))
        multiList.add(Multiplication("5x7=35", true))
        multiList.add(Multiplication("5x6=30", true))
        multiList.add(Multiplication("5x5=25", true))
        multiList.add(Multiplication("5x4=20", false))
        multiList.add(Multiplication("5x3=15", false))
        multiList.add(Multiplication("5x2=10", false))
        multiList.add(Multiplication("5x1=5", false))
        multiList.add(Multiplication("6x9=54", true))
        multiList.add(Multiplication("6x8=48", true))
        multiList.add(Multiplication("6x7=42", true))
        multiList.add(Multiplication("6x6=36", true))
        multiList.add(Multiplication("6x5=30", false))
        multiList.add(Multiplication("6x4=24", false))
        multiList.add(Multiplication("6x3=18", false))
        multiList.add(Multiplication("6x2=12", false))
        multiList.add(Multiplication("6x1=6", false))
        multiList.add(Multiplication("7x9=63", true))
        multiList.add(Multiplication("7x8=56", true))
        multiList.add(Multiplication("7x7=49", true))
        multiList.add(Multiplication("7x6=42", false))
        multiList.add(Multiplication("7x5=35", false))
        multiList.add(Multiplication("7x4=28", false))
        multiList.add(Multiplication("7x3=21", false))
        multiList.add(Multiplication("7x2=14", false))
        multiList.add(Multiplication("7x1=7", false))
        multiList.add(Multiplication("8x9=72", true))
        multiList.add(Multiplication("8x8=64", true))
        multiList.add(Multiplication("8x7=56", false))
        multiList.add(Multiplication("8x6=48", false))
        multiList.add(Multiplication("8x5=40", false))
        multiList.add(Multiplication("8x4=32", false))
        multiList.add(Multiplication("8x3=24", false))
        multiList.add(Multiplication("8x2=16", false))
        multiList.add(Multiplication("8x1=8", false))
        multiList.add(Multiplication("9x9=81", true))
        multiList.add(Multiplication("9x8=72", false))
        multiList.add(Multiplication("9x7=63", false))
        multiList.add(Multiplication("9x6=54", false))
        multiList.add(Multiplication("9x5=45", false))
        multiList.add(Multiplication("9x4=36", false))
        multiList.add(Multiplication("9x3=27", false))
        multiList.add(Multiplication("9x2=18", false))
        // Index 80, the last of the 9 * 9 entries.
        multiList.add(Multiplication("9x1=9", false))
        return multiList
    }

}
