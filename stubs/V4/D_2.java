// Stand-in for kotlinx.coroutines' launch under its short name: q(scope, context, start, block, mask) fills the
// context (mask bit 1) and start (bit 2) with their defaults and hands on to the served launch.
package V4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class D_2 {
    private D_2() {
    }

    public static r0_2 q(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return new r0_2(BuildersKt.launch(scope, context, start, block));
    }
}
