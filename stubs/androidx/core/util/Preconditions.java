// Stand-in for AndroidX core's Preconditions: checkNotNull gives its argument back, or throws
// NullPointerException with the message.
package androidx.core.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
