package app.export.video;

/** The recording's tick handler under the name RecordingStarter gives it: PrefActionLambda's kinds do the work. */
public final class RecordingCallback implements I4.c_2 {
    private final PrefActionLambda action;

    public RecordingCallback(Object target, int kind, Object extra) {
        this.action = new PrefActionLambda(target, kind, extra);
    }

    @Override
    public final Object c(Object tick) {
        return this.action.c(tick);
    }
}
