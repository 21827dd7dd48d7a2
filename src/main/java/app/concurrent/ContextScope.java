package app.concurrent;

import V4.B_2;

public final class ContextScope implements B_2 {
    public final z4.i_2 context;

    public ContextScope(z4.i_2 context) {
        this.context = context;
    }

    @Override
    public final z4.i_2 n() {
        return this.context;
    }

    /**
     * Shows only the held context, so two scopes with equal contexts print the same.
     */
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
