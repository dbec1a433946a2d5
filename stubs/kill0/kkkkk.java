// Stand-in for a code protector's runtime (not rebuilt): the registration does nothing; the hidden bodies
// that a job calls are written as ordinary code in their own classes.
package kill0;

public final class kkkkk {
    public static void registerNativesForClass(int index, Class<?> type) {
    }
}
