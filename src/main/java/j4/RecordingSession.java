/*
 * Gives subclasses viewModelScope, so the jobs they launch are cancelled when the view model is
 * cleared.
 */
package j4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** A view model whose session jobs run in its own scope; app.session.SessionHost is the session. */
public abstract class RecordingSession extends ViewModel {
    public final CoroutineScope scope = ViewModelKt.getViewModelScope(this);
}
