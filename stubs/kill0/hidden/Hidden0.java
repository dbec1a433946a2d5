// Stand-in for a code protector's runtime (not rebuilt): its class initialisers do nothing.
package kill0.hidden;

public final class Hidden0 {
    public static void special_clinit_8_00(Class<?> type) {
    }

    public static void special_clinit_11_240(Class<?> type) {
    }

    public static void special_clinit_12_290(Class<?> type) {
    }

    public static void special_clinit_18_00(Class<?> type) {
    }

    public static void special_clinit_19_110(Class<?> type) {
    }

    public static void special_clinit_20_00(Class<?> type) {
    }

    public static void special_clinit_22_210(Class<?> type) {
    }

    public static void special_clinit_23_50(Class<?> type) {
    }
}
