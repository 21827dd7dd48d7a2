/*
 * Failed camera state holding an error code and an optional throwable, with value equality over
 * both fields.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

public final class Failed implements CameraState {
    public final int errorCode;
    public final Throwable exception;

    public Failed(int errorCode, Throwable exception) {
        this.errorCode = errorCode;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (this.errorCode != failed.errorCode) {
            return false;
        }
        // areEqual accepts nulls, so two failures with the same code and no exception are equal;
        // throwables are compared by their own equals.
        return Intrinsics.areEqual(this.exception, failed.exception);
    }

    @Override
    public final int hashCode() {
        // Kotlin data-class hash scheme: for example, code 3 with no exception gives 3 * 31 + 0 =
        // 93.
        int i = this.errorCode * 31;
        Throwable th = this.exception;
        return i + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(errorCode=" + this.errorCode + ", exception=" + this.exception + ")";
    }
}
