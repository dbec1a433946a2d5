// Stand-in for a code protector's runtime (not rebuilt): the registration does nothing.
package kill0;

public final class NativeRegistry {
    public static void registerNativesForClass(int index, Class<?> type) {
    }
}
