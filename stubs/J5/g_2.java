// Stand-in for helpers R8 merged under one short name: the role the code reaches is below, one static method.
package J5;

import com.google.common.base.Preconditions;

public final class g_2 {
    private g_2() {
    }

    // Role: a state check (z checkState).
    public static void z(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }
}
