/*
 * Holds the camera screen's Compose state: the settings store plus two snapshot states, both
 * starting as null. The constructor launches two coroutines in the view model scope, so they run
 * until the view model is cleared. Both are handed this instance, which is why the store and both
 * states are assigned before the launches.
 */
package app.video;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.export.video.VideoSettingsStore;

import kotlin.coroutines.EmptyCoroutineContext;

public final class CameraViewModel extends ViewModel {
    public final VideoSettingsStore source;
    public final MutableState state;
    public final MutableState currentQuality;

    public CameraViewModel(VideoSettingsStore videoSettingsStore) {
        this.source = videoSettingsStore;
        // With structural equality, writing a value equal to the current one records no change, so
        // no recomposition follows.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.state = SnapshotStateKt.mutableStateOf(null, policy);
        this.currentQuality = SnapshotStateKt.mutableStateOf(null, policy);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelStateJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelQualityJob(this, null));
    }
}
