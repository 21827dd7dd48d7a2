package app.video;

import C0.U_2;
import androidx.compose.runtime.MutableState;
import C0.p_2;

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
        U_2 u_2 = U_2.X;
        // Both states start as null and are filled later by the two launched jobs, which run
        // independently in the same scope.
        this.state = p_2.E(null, u_2);
        this.currentQuality = p_2.E(null, u_2);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelStateJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelQualityJob(this, null));
    }
}
