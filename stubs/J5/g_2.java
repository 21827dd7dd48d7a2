// Stand-in for AndroidX's Preconditions under its short name, one role of this merged short class: Guava's checks.
package J5;

import com.google.common.base.Preconditions;

public final class g_2 {
    // Role: preconditions (w checkNotNull, z checkState).
    public static void w(Object value, String message) {
        Preconditions.checkNotNull(value, message);
    }

    public static void z(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
