// Stand-in for AndroidX core's AutofillIdCompat: wraps a view's platform AutofillId.
package androidx.core.view.autofill;

import android.view.autofill.AutofillId;

public final class AutofillIdCompat {
    private final AutofillId autofillId;

    private AutofillIdCompat(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    public static AutofillIdCompat toAutofillIdCompat(AutofillId autofillId) {
        return new AutofillIdCompat(autofillId);
    }

    public AutofillId toAutofillId() {
        return autofillId;
    }
}
