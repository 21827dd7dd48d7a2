/*
 * Keeps the duration choice in Compose-observable int state and, on save, writes it to the
 * settings store from a coroutine tied to this view model's lifetime.
 */
package settings;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.export.video.VideoSettingsStore;
import app.export.video.VideoStoreTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

/** The video duration being chosen, in whole seconds (at least 1), and its saving to the settings. */
public class SettingsViewModel extends ViewModel {
    public final VideoSettingsStore store;
    /**
     * Starts at 1, so a screen left untouched saves one second.
     */
    public final ParcelableSnapshotMutableIntState selection = SnapshotIntStateKt.mutableIntStateOf(1);

    public SettingsViewModel(VideoSettingsStore store) {
        this.store = store;
    }

    /** Stores the chosen duration; the settings keep it as milliseconds. */
    public final void save() {
        // Read before launching, so the coroutine saves the value chosen at the moment of the call
        // even if the selection changes while it runs.
        Integer seconds = selection.getValue();
        // viewModelScope cancels the save if the view model is cleared before it completes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new VideoStoreTask(store).run(seconds, (Continuation) continuation));
    }
}
