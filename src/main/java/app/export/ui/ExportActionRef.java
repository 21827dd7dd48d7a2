/*
 * A Kotlin function reference whose receiver, inherited from FunctionReferenceImpl, is the object
 * acted on, with kind picking the action in invoke. Kind 0 deletes today's video file and
 * republishes the file list. Kind 1 validates the export inputs, then starts an export job. Kinds
 * 2 and 3 launch an activity launcher, kind 4 refreshes permission state, and kind 5 starts a
 * recording session job. Kind 6 and every other kind update ToggleState flags. A receiver of the
 * wrong type throws ClassCastException when invoke runs.
 */
package app.export.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import app.diary.export.DiaryExportViewModel;
import app.diary.export.ExportFailed;
import app.diary.export.ExportJob;
import app.diary.export.ExportStateObject;
import app.export.video.VideoFileStore;

import b.ActivityLauncher;

import d4.RequestedPermissions;

import java.time.LocalDate;

import j4.RecordingSession;
import j4.RecordingSessionJob;

import java.io.File;
import java.util.List;

import r4.ToggleState;

import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

public final class ExportActionRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ExportActionRef(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // super gets arity, receiver, owner class, name, signature and flags; only the final int
        // selects the branch, so the name strings do not change which action runs.
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExportViewModel exportViewModel = (ExportViewModel) this.receiver;
                exportViewModel.getClass();
                LocalDate now = LocalDate.now();
                Intrinsics.checkNotNull(now);
                VideoFileStore videoFileStore = exportViewModel.fileStore;
                videoFileStore.getClass();
                // The return value of File.delete is ignored, so a missing file for today is not
                // reported.
                videoFileStore.fileForDate(now).delete();
                // listFiles returns null when the directory is absent or cannot be read; mapping
                // that to an empty list keeps null out of the flow.
                File[] listFiles = videoFileStore.videoDir.listFiles();
                List asList = listFiles == null ? EmptyList.INSTANCE : ArraysKt.asList(listFiles);
                MutableStateFlow fileFlow = videoFileStore.files;
                fileFlow.getClass();
                // Republishing the rescanned listing lets collectors of files see that the deleted
                // file is gone.
                fileFlow.setValue(asList);
                return Unit.INSTANCE;
            case 1:
                DiaryExportViewModel diaryExportViewModel = (DiaryExportViewModel) this.receiver;
                List list = (List) diaryExportViewModel.exportFiles.getValue();
                ParcelableSnapshotMutableState mutableState = (ParcelableSnapshotMutableState) diaryExportViewModel.exportState;
                // The checks run in this order: files, then end date, then start date, and the
                // first one that fails sets the message. For example, with both dates unset the
                // state shows "End date is not set".
                if (list == null) {
                    mutableState.setValue(new ExportFailed("Selected videos could not be computed"));
                } else {
                    LocalDate localDate = (LocalDate) diaryExportViewModel.exportEnd.getValue();
                    if (localDate == null) {
                        mutableState.setValue(new ExportFailed("End date is not set"));
                    } else {
                        LocalDate localDate2 = (LocalDate) diaryExportViewModel.exportStart.getValue();
                        if (localDate2 == null) {
                            mutableState.setValue(new ExportFailed("Start date is not set"));
                        } else {
                            // The state resets to idle before the job starts, which clears any
                            // earlier ExportFailed.
                            mutableState.setValue(ExportStateObject.idleState);
                            // ExportJob gets the file list, then the start date, then the end
                            // date; localDate2 holds the start.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(diaryExportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportJob(diaryExportViewModel, list, localDate2, localDate, null));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ((ActivityLauncher) this.receiver).launch();
                return Unit.INSTANCE;
            case 3:
                ((ActivityLauncher) this.receiver).launch();
                return Unit.INSTANCE;
            case 4:
                RequestedPermissions requestedPermissions = (RequestedPermissions) this.receiver;
                // The whole permission value is replaced with a fresh collection, not patched.
                requestedPermissions.permissionsState.setValue(requestedPermissions.collectPermissions());
                return Unit.INSTANCE;
            case 5:
                RecordingSession recordingSession = (RecordingSession) this.receiver;
                BuildersKt.launch(recordingSession.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingSessionJob(recordingSession, null));
                return Unit.INSTANCE;
            case 6:
                ToggleState toggleState = (ToggleState) this.receiver;
                // primary becomes the negation of isActive; for example, if isActive returns true,
                // primary is set to false.
                Boolean bool = !toggleState.isActive();
                toggleState.primary.setValue(bool);
                return Unit.INSTANCE;
            default:
                ToggleState toggleState2 = (ToggleState) this.receiver;
                // This branch only ever sets secondary to true; nothing in this class sets it back
                // to false.
                toggleState2.secondary.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
