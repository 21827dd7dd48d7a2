// Stand-in for Kotlin's closeFinally under its short name: x closes, keeping the cause's failure first.
package D;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class g_2 {
    private g_2() {
    }

    public static void x(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
