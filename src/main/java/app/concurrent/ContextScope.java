package app.concurrent;

import V4.B_2;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements B_2 {
    public final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext n() {
        return this.context;
    }

    /**
     * Shows only the held context, so two scopes with equal contexts print the same.
     */
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
