// Stand-in for Compose's ComposableLambda: runs its block inside a group of its key, with the
// composer found among the arguments; it is invoked with two arguments or three.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class ComposableLambda implements Function2, Function3 {
    public final int key;
    public final Object block;

    public ComposableLambda(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    private static androidx.compose.runtime.Composer composerOf(Object... args) {
        for (Object arg : args) {
            if (arg instanceof androidx.compose.runtime.Composer) {
                return (androidx.compose.runtime.Composer) arg;
            }
        }
        throw new IllegalArgumentException("A composable lambda needs the composer");
    }

    @Override
    public Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = composerOf(first, second);
        // Opens a replaceable group; Compose opens a restart group so the lambda can recompose
        // alone.
        composer.startReplaceableGroup(key);
        try {
            return ((Function2) block).invoke(first, second);
        } finally {
            composer.end(false);
        }
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        androidx.compose.runtime.Composer composer = composerOf(first, second, third);
        composer.startReplaceableGroup(key);
        try {
            return ((Function3) block).invoke(first, second, third);
        } finally {
            composer.end(false);
        }
    }
}
