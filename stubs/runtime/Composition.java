// Stand-in for Compose's composition and its host: composes content (a composable taking the composer and its
// changed flags) over a root node with the host's composition locals, recomposes the whole of it on the main looper
// after a state write, and keeps a coroutine scope for its effects that ends with it. dump(), click(label) and pinch(label,
// scale) act on the screen as it is now.
package runtime;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.PersistentCompositionLocalMap;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import node.UiNode;

public final class Composition {
    private static Composition composing;

    public final androidx.compose.runtime.Composer composer = new androidx.compose.runtime.Composer();
    public final UiNode root = new UiNode();
    public final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PersistentCompositionLocalMap locals;
    private final Function2 content;
    private boolean scheduled;
    private boolean disposed;

    public Composition(PersistentCompositionLocalMap locals, Function2 content) {
        this.locals = locals;
        this.content = content;
        root.kind = "Root";
        Recomposer.add(this);
        compose();
    }

    /** The composition whose pass is running, or null. */
    public static Composition current() {
        return composing;
    }

    public void compose() {
        Composition outer = composing;
        composing = this;
        Recomposer.passStarted();
        try {
            composer.compose(root, locals, () -> content.invoke(composer, 0));
        } finally {
            composing = outer;
        }
    }

    /** Schedules one recomposition on the main looper, unless one is pending. */
    public void invalidate() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        handler.post(() -> {
            synchronized (this) {
                scheduled = false;
                if (disposed) {
                    return;
                }
            }
            compose();
        });
    }

    public void dispose() {
        synchronized (this) {
            disposed = true;
        }
        Recomposer.remove(this);
        composer.dispose();
        CoroutineScopeKt.cancel(scope, null);
        root.children.clear();
    }

    public String dump() {
        return root.dump();
    }

    public void click(String label) {
        root.click(label);
    }

    public void pinch(String label, float scale) {
        root.pinch(label, scale, scope);
    }
}
