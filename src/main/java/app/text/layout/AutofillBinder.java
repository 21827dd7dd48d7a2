/*
 * Ties a View to an AutofillNodeTree owner and to the platform AutofillManager, which it looks up
 * once from the view's context in the constructor. Construction also marks the view important for
 * autofill, so the system includes it when it builds the autofill structure.
 */
package app.text.layout;

import android.content.Context;
import android.view.autofill.AutofillManager;

import android.view.View;

public final class AutofillBinder implements AutofillSupport {
    public final View view;
    public final AutofillNodeTree owner;
    public final AutofillManager autofillManager;

    public AutofillBinder(final View view, final AutofillNodeTree viewTreeOwner) {
        this.view = view;
        this.owner = viewTreeOwner;
        final Context context = view.getContext();
        AutofillManager service = context.getSystemService(AutofillManager.class);
        // getSystemService returns null when no autofill manager is available; the constructor
        // then throws instead of keeping a null field.
        if(service == null) throw new IllegalStateException("Autofill service could not be located.");
        autofillManager = service;
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

}
