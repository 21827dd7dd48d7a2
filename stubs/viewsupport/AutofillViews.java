// Stand-in for Compose's autofill view helper: prepare marks the view as important for autofill.
package viewsupport;

import android.view.View;

public final class AutofillViews {
    private AutofillViews() {
    }

    public static void prepare(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
