/*
 * Builds, once when the class loads, the list of main-dispatcher factories, which holds one
 * AndroidDispatcherFactory. A failure while creating it is rethrown as ServiceConfigurationError.
 * The iterator is wrapped as a sequence limited to one pass and then copied into the list.
 */
package app.concurrent;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class MainDispatcherLoader {
    public static final List mainDispatcherFactories;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable exception) {
            throw new ServiceConfigurationError(exception.getMessage(), exception);
        }
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = SequencesKt.asSequence(iterator);
        mainDispatcherFactories = SequencesKt.toList(SequencesKt.constrainOnce(sequence));
    }
}
