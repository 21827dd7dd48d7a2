/*
 * Holds three state flows, one per batch loader, each starting empty. publish replaces a slot's
 * value with an unmodifiable copy, so later changes to the caller's list never reach collectors.
 * An index outside the three slots throws.
 */
package app.reader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The items each batch loader has read so far, by the loader's slot (0 to 2). */
public final class ReaderState {
    public final List<MutableStateFlow<List<Object>>> slots = List.of(
            StateFlowKt.MutableStateFlow(Collections.emptyList()),
            StateFlowKt.MutableStateFlow(Collections.emptyList()),
            StateFlowKt.MutableStateFlow(Collections.emptyList()));

    public void publish(int index, List<?> items) {
        slots.get(index).setValue(Collections.unmodifiableList(new ArrayList<>(items)));
    }
}
