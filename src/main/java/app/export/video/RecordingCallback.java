/*
 * Builds a PrefActionLambda from the three constructor arguments and forwards every tick to it,
 * returning whatever it returns. It keeps no state of its own.
 */
package app.export.video;

import kotlin.jvm.functions.Function1;

/** The recording's tick handler under the name RecordingStarter gives it: PrefActionLambda's kinds do the work. */
public final class RecordingCallback implements Function1 {
    private final PrefActionLambda action;

    public RecordingCallback(Object target, int kind, Object extra) {
        this.action = new PrefActionLambda(target, kind, extra);
    }

    @Override
    public final Object invoke(Object tick) {
        return this.action.invoke(tick);
    }
}
