// Stand-in for kotlinx.coroutines' launch under the name the code gives it: hands on to D_2.q.
package V4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Coroutines {
    private Coroutines() {
    }

    public static r0_2 launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return D_2.q(scope, context, start, block, mask);
    }
}
