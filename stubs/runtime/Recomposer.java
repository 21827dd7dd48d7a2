// Stand-in for Compose's recomposer: the live compositions. A state write outside composition schedules one
// recomposition of each; a write during a pass does so only when that pass has already read the state.
package runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public final class Recomposer {
    private static final List<Composition> live = new ArrayList<>();
    private static final Set<Object> readInPass = Collections.newSetFromMap(new IdentityHashMap<>());

    private Recomposer() {
    }

    static synchronized void add(Composition composition) {
        live.add(composition);
    }

    static synchronized void remove(Composition composition) {
        live.remove(composition);
    }

    /** Called when a pass starts: nothing is read yet. */
    static void passStarted() {
        readInPass.clear();
    }

    /** Called when a state is read. */
    public static void stateRead(Object state) {
        if (Composition.current() != null) {
            readInPass.add(state);
        }
    }

    /** Called after a state write. */
    public static void stateChanged(Object state) {
        if (Composition.current() != null && !readInPass.contains(state)) {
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
