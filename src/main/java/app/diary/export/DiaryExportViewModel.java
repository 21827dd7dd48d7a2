/*
 * Sets up the export screen's state in the constructor. The entries list, the export range and the
 * export status are mutable Compose state, and four values are derived from them through
 * DiaryStateGetter. A derived value recomputes when a state it reads changes, so setting
 * exportStart or exportEnd refreshes exportFiles and exportFileCount. A ViewModelInitJob coroutine
 * is launched in viewModelScope at construction, and progress is exposed through a read-only
 * shared flow.
 */
package app.diary.export;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;

import app.export.video.ExportFiles;
import app.pipeline.PipelineHolder;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Holds the state of the diary export screen: the diary entries, the chosen
 * export range and the files that fall into it.
 */
public final class DiaryExportViewModel extends ViewModel {
    public final ExportFiles repository;
    public final PipelineHolder exporter;
    public final MutableState entries;
    public final State fileCount;
    public final MutableState exportState;
    public final MutableState exportStart;
    public final MutableState exportEnd;
    public final State exportFiles;
    public final State exportFileCount;
    public final State lastEntryDate;
    public final MutableSharedFlow progress;
    public final SharedFlow progressState;

    public DiaryExportViewModel(ExportFiles repository, PipelineHolder exporter) {
        super();
        this.repository = repository;
        this.exporter = exporter;

        EmptyList emptyList = EmptyList.INSTANCE;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.entries = SnapshotStateKt.mutableStateOf(emptyList, policy);
        this.fileCount = SnapshotStateKt.derivedStateOf(new DiaryStateGetter(this, 0));
        // The status starts as loadingState. Both ends of the range start unset, so exportFiles
        // stays null until both are set.
        this.exportState = SnapshotStateKt.mutableStateOf(ExportStateObject.loadingState, policy);
        this.exportStart = SnapshotStateKt.mutableStateOf(null, policy);
        this.exportEnd = SnapshotStateKt.mutableStateOf(null, policy);
        this.exportFiles = SnapshotStateKt.derivedStateOf(new DiaryStateGetter(this, 1));
        this.exportFileCount = SnapshotStateKt.derivedStateOf(new DiaryStateGetter(this, 2));
        this.lastEntryDate = SnapshotStateKt.derivedStateOf(new DiaryStateGetter(this, 3));
        // Replay 1 gives each new collector the latest progress value. With no extra buffer and
        // SUSPEND, emit waits for slow collectors instead of dropping values.
        MutableSharedFlow progress = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.progress = progress;
        this.progressState = FlowKt.asSharedFlow(progress);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelInitJob(this, null));
    }
}
