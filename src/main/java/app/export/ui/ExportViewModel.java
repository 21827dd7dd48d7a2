/*
 * Holds the export screen's Compose snapshot state: a selected date that starts null, a selected
 * video list that starts empty, a page index at 0, and a date derived from the first selected
 * video. Video files come from the file store, and the player controller is created once per
 * instance. The constructor fills every field before it launches the two coroutines on
 * viewModelScope. Those coroutines receive this instance and run until the ViewModel is cleared.
 */
package app.export.ui;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.DerivedSnapshotState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import Z3.VideoPlayerController;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.export.video.VideoFileStore;
import app.pipeline.PipelineHolder;
import app.pipeline.SourceFilter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ExportViewModel extends ViewModel {
    public final DerivedSnapshotState dateRange;
    public final VideoFileStore fileStore;
    public final ParcelableSnapshotMutableIntState pageIndex;
    public final VideoPlayerController playerController = new VideoPlayerController();
    public final ParcelableSnapshotMutableState selectedDate;
    public final ParcelableSnapshotMutableState selectedVideos;
    public final SourceFilter sourceFilter;
    public final PipelineHolder videoSource;

    public ExportViewModel(PipelineHolder pipelineHolder, SourceFilter sourceFilter, VideoFileStore videoFileStore) {
        this.videoSource = pipelineHolder;
        this.sourceFilter = sourceFilter;
        this.fileStore = videoFileStore;
        // With the structural policy, setting a value equal to the current one does not notify
        // readers, so rewriting the same list causes no recomposition.
        SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
        this.selectedDate = SnapshotStateKt.mutableStateOf(null, structuralPolicy);
        this.selectedVideos = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, structuralPolicy);
        // The derived value is computed by DerivedStateCompute kind 0: the first selected entry's
        // date, or today.
        this.dateRange = SnapshotStateKt.derivedStateOf(new DerivedStateCompute(0, this));
        this.pageIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        // Both jobs start only after every field is assigned, so they never see an uninitialised
        // state field.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoadJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateRangeJob(this, null));
    }
}
