// Stand-in for Compose's recomposer: the live compositions; a state write outside composition schedules one
// recomposition of each.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class Recomposer {
    private static final List<Composition> live = new ArrayList<>();

    private Recomposer() {
    }

    static synchronized void add(Composition composition) {
        live.add(composition);
    }

    static synchronized void remove(Composition composition) {
        live.remove(composition);
    }

    /**
     * Called after a state write. A write made while a composition is composing belongs to that pass
     * and schedules nothing, so a value a pass keeps up to date does not start another pass.
     */
    public static void stateChanged() {
        if (Composition.current() != null) {
            return;
        }
        List<Composition> compositions;
        synchronized (Recomposer.class) {
            compositions = new ArrayList<>(live);
        }
        for (Composition composition : compositions) {
            composition.invalidate();
        }
    }
}
