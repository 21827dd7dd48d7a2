/*
 * Export state for a failed export that carries an error message. Two instances are equal when
 * their messages are equal, and toString shows the message.
 */
package app.diary.export;

import kotlin.jvm.internal.Intrinsics;

public final class ExportFailed implements ExportState {
    public final String message;

    public ExportFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportFailed)) {
            return false;
        }
        ExportFailed other = (ExportFailed) o;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.message + ")";
    }
}
