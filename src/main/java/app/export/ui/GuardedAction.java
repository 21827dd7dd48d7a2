/*
 * A no-argument action chosen by kind. Kind 0 returns a new MutableState holding false with
 * structural equality, kinds 1 and 2 throw NotImplementedError, and any other kind returns Unit.
 * Any throwable raised in the switch passes through sneakyThrow and is rethrown as the same
 * object.
 */
package app.export.ui;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import kotlin.NotImplementedError;

import kotlin.Unit;

public final class GuardedAction implements Function0 {
    public final int kind;

    public GuardedAction(int i) {
        this.kind = i;
    }

    @Override // Function0
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Each call builds a separate state object, so two callers never share one
                    // flag.
                    return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                case 1:
                    throw new NotImplementedError();
                case 2:
                    throw new NotImplementedError();
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows the original throwable unchanged; the unchecked cast only hides a checked type from the compiler.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
