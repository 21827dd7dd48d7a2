/*
 * Settles a single decision per instance by compare-and-set, so concurrent callers of perform all
 * return the same value. The first caller to replace NO_DECISION wins, and later callers take the
 * stored value.
 */
package app.concurrent;

import app.concurrent.ConcurrentMarkers;
import app.concurrent.OpDescriptor;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.Symbol;

public abstract class LockFreeLazy extends OpDescriptor {
    public static final AtomicReferenceFieldUpdater consensusUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLazy.class, Object.class, "_consensus$volatile");
    private volatile Object _consensus$volatile = ConcurrentMarkers.NO_DECISION;

    @Override
    public final Object perform(Object proposal) {
        AtomicReferenceFieldUpdater updater = consensusUpdater;
        Object result = updater.get(this);
        Symbol undecided = ConcurrentMarkers.NO_DECISION;
        if (result == undecided) {
            // The decision is computed before the compare-and-set, and a losing caller's decision
            // is discarded. The consensus is read again because another thread may have decided in
            // the meantime.
            Symbol decision = this.createDecision(proposal);
            result = updater.get(this);
            if (result == undecided) {
                do {
                    if (updater.compareAndSet(this, undecided, decision)) {
                        result = decision;
                        this.onDecided(proposal, result);
                        return result;
                    }
                } while (updater.get(this) == undecided);
                result = updater.get(this);
            }
        }
        this.onDecided(proposal, result);
        return result;
    }

    /**
     * perform calls this on every path with the settled value, whether or not this caller's
     * decision won.
     */
    public abstract void onDecided(Object proposal, Object consensus);

    public abstract Symbol createDecision(Object proposal);
}
