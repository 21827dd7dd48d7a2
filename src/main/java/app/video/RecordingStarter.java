/*
 * Starts a video recording into the MediaStore video collection and launches a coroutine that
 * watches its duration. invoke first cancels the held watcher job and closes the held recording.
 * It then builds output options with a timestamped name, checks the audio permission and its app
 * op, and reserves a new recording id on the CameraX Recorder under the Recorder's lock. The
 * resulting Recording is stored on the VideoRecorder. A new watcher is launched in the recorder's
 * scope and kept in its job holder, so the next start or a release can cancel it. State changes go
 * through a StateSetter in mode 0.
 */
package app.video;

import androidx.compose.runtime.MutableState;

import androidx.camera.video.Recorder;
import androidx.camera.core.Logger;
import androidx.camera.video.MediaStoreOutputOptions;
import androidx.camera.video.MediaSpec;
import androidx.camera.video.Recording;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.util.Preconditions;
import R.v_2;

import kotlinx.coroutines.Job;

import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.MediaStore;

import app.export.video.RecordingCallback;
import app.timer.DurationWatcher;
import app.timer.TickerEmitter;
import app.zoom.SwitchingConsumer;

import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;
import kotlin.sequences.Sequence;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

public final /* synthetic */ class RecordingStarter implements Function0 {
    public final /* synthetic */ VideoRecorder recorder;
    public final /* synthetic */ long durationMillis;
    public final /* synthetic */ MutableState stateHolder;

    public /* synthetic */ RecordingStarter(VideoRecorder videoRecorder, long durationMillis, MutableState stateSetter) {
        this.recorder = videoRecorder;
        this.durationMillis = durationMillis;
        this.stateHolder = stateSetter;
    }

    @Override
    public final Object invoke() {
        // Stays 0 (granted) unless the check below sets -1 or -2.
        int permissionResult = 0;
        VideoRecorder videoRecorder = this.recorder;
        MutableState setState = this.stateHolder;
        Intrinsics.checkNotNullParameter(videoRecorder, "$videoRecorder");
        // Writes CameraState values into the screen's state; it is passed to both the recording
        // listener and the limit callback.
        StateSetter stateUpdate = new StateSetter(setState, 0);
        // The previous watcher and recording are discarded first, so the recorder never holds two
        // of either.
        Job startJob = (Job) videoRecorder.jobHolder.job;
        if (startJob != null) {
            startJob.cancel(null);
        }
        Recording activeRecording = videoRecorder.recording;
        if (activeRecording != null) {
            activeRecording.close();
        }
        // Cleared before the new start, so a throw below leaves no closed Recording stored.
        videoRecorder.recording = null;
        // The pattern has millisecond precision, so two starts in the same millisecond get the
        // same name; Locale.US keeps the digits ASCII whatever the device locale.
        String videoFileName = "VideoDiary-"
                + new SimpleDateFormat(videoRecorder.dateFormatPattern, Locale.US).format(Long.valueOf(System.currentTimeMillis()));
        ContentValues videoContent = new ContentValues();
        videoContent.put("_display_name", videoFileName);
        videoContent.put("mime_type", "video/mp4");
        int sdkInt = Build.VERSION.SDK_INT;
        // relative_path is a MediaStore column from API 29 on, hence the check for greater than
        // 28; older devices use the collection's default location.
        if (sdkInt > 28) {
            videoContent.put("relative_path", "Movies/VideoDiary");
        }
        ContentResolver contentResolver = videoRecorder.context.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Preconditions.checkNotNull(contentResolver, "Content resolver can't be null.");
        Preconditions.checkNotNull(uri, "Collection Uri can't be null.");
        if (MediaStoreOutputOptions.EMPTY_CONTENT_VALUES == null) {
            throw new NullPointerException("Null contentValues");
        }
        MediaStoreOutputOptions pendingRecording = new MediaStoreOutputOptions(new MediaStoreOutputOptions.MediaStoreOutputOptionsInternal(0L, 0L, contentResolver, uri, videoContent));
        Recorder recorder = videoRecorder.videoCapture.getOutput();
        Context context = androidx.camera.core.impl.utils.ContextUtil.getApplicationContext(videoRecorder.context);
        // The permission below is checked for this process's own pid and uid.
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // Audio permission check: 0 granted, -1 permission denied, -2 denied by app op
        checkPermission:
        {
            noPackage:
            {
                // A result other than -1 means granted; a denial skips this block and ends with
                // permissionResult -1.
                if (context.checkPermission("android.permission.RECORD_AUDIO", myPid, myUid) != -1) {
                    String permissionOp;
                    // Below API 23 the op stays null, which ends the check with result 0.
                    if (sdkInt >= 23) {
                        permissionOp = H.a_2.m();
                    } else {
                        permissionOp = null;
                    }
                    if (permissionOp == null) {
                        break checkPermission;
                    }
                    // If the package name is null, the first package sharing the uid is used; if
                    // there is none, the result is -1.
                    if (packageName == null) {
                        String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                        if (packagesForUid == null || packagesForUid.length <= 0) {
                            break noPackage;
                        }
                        packageName = packagesForUid[0];
                    }
                    int ownUid = android.os.Process.myUid();
                    String ownPackageName = context.getPackageName();
                    int opMode;
                    // Same uid and package means this process is checking itself.
                    if (ownUid == myUid && Objects.equals(ownPackageName, packageName)) {
                        // From API 29 the calling uid must pass and then this uid with the op
                        // package name; a missing AppOpsManager counts as mode 1, which does not
                        // grant.
                        if (sdkInt >= 29) {
                            AppOpsManager manager = AppOpsManagerCompat.Api29Impl.getSystemService(context);
                            int callingUid = Binder.getCallingUid();
                            if (manager == null) {
                                opMode = 1;
                            } else {
                                opMode = manager.checkOpNoThrow(permissionOp, callingUid, packageName);
                            }
                            if (opMode == 0) {
                                String opPackageName = AppOpsManagerCompat.Api29Impl.getOpPackageName(context);
                                if (manager != null) {
                                    opMode = manager.checkOpNoThrow(permissionOp, myUid, opPackageName);
                                } else {
                                    opMode = 1;
                                }
                            }
                        } else if (sdkInt >= 23) {
                            opMode = H.a_2.l((AppOpsManager) H.a_2.i(context), permissionOp, packageName);
                        } else {
                            opMode = 1;
                        }
                    } else if (sdkInt >= 23) {
                        opMode = H.a_2.l((AppOpsManager) H.a_2.i(context), permissionOp, packageName);
                    } else {
                        opMode = 1;
                    }
                    // Only mode 0 (MODE_ALLOWED) grants; any other mode, for example MODE_IGNORED
                    // (1), gives -2.
                    permissionResult = opMode == 0 ? 0 : -2;
                    break checkPermission;
                }
            }
            permissionResult = -1;
        }
        // Only an outright permission denial throws; an app-op refusal (-2) lets the start
        // continue.
        if (permissionResult == -1) {
            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
        }
        // Fails unless the recorder's audio channel count is nonzero.
        J5.g_2.z("The Recorder this recording is associated to doesn't support audio.", ((MediaSpec) Recorder.getObservableData(recorder.mMediaSpec)).audioSpec.channelCount != 0);

        ExecutorService executor = videoRecorder.executor;
        // Recording events reach this consumer on the recorder's single-thread executor; the
        // consumer is given stateUpdate.
        SwitchingConsumer callback = new SwitchingConsumer(videoRecorder, 5, stateUpdate);
        Preconditions.checkNotNull(executor, "Listener Executor can't be null.");

        long recordingId;
        IOException startError;
        Recorder.RecordingRecord ongoingRecording;
        int errorCode;
        // Id allocation and the state transition share the Recorder's lock, so concurrent starts
        // get distinct ids and a consistent state.
        synchronized (recorder.mLock) {
            // Ids grow by one per attempt (last id 4 gives 5), even when this start then fails.
            recordingId = recorder.mLastGeneratedRecordingId + 1L;
            recorder.mLastGeneratedRecordingId = recordingId;
            checkState:
            {
                started:
                {
                    // Ordinals 1 and 2 take the pending record and 4 and 5 the active one, which
                    // makes the start throw below as already in progress; ordinals outside the
                    // listed cases leave no recording and error code 0.
                    switch (recorder.mState.ordinal()) {
                        case 0:
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            {
                                Recorder.State currentState = recorder.mState;
                                Recorder.State idle = Recorder.State.IDLING;
                                if (currentState == idle) {
                                    J5.g_2.z("Expected recorder to be idle but a recording is either pending or in progress.",
                                            recorder.mActiveRecordingRecord == null && recorder.mPendingRecordingRecord == null);
                                }
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    // The record is created and initialized before it becomes
                                    // pending; an IOException here becomes error code 5 instead of
                                    // a throw.
                                    Recorder.RecordingRecord newRecording = new Recorder.RecordingRecord(pendingRecording, executor, callback, recordingId);
                                    newRecording.initializeRecording(context);
                                    recorder.mPendingRecordingRecord = newRecording;
                                    Recorder.State stateAfterStart = recorder.mState;
                                    // From IDLING or ERROR the state moves to PENDING_RECORDING
                                    // and a task is queued on the sequential executor with mode 0
                                    // or 1; from any other accepted state only the state changes.
                                    if (stateAfterStart == idle) {
                                        recorder.setState(Recorder.State.PENDING_RECORDING);
                                        Executor sequentialExecutor = recorder.mSequentialExecutor;
                                        errorCode = 0;
                                        sequentialExecutor.execute(new v_2(recorder, 0));
                                        break started;
                                    }
                                    errorCode = 0;
                                    if (stateAfterStart == Recorder.State.ERROR) {
                                        recorder.setState(Recorder.State.PENDING_RECORDING);
                                        recorder.mSequentialExecutor.execute(new v_2(recorder, 1));
                                        break started;
                                    }
                                    recorder.setState(Recorder.State.PENDING_RECORDING);
                                    break started;
                                } catch (IOException e) {
                                    startError = e;
                                    ongoingRecording = null;
                                    errorCode = 5;
                                    break checkState;
                                }
                            }
                        case 1:
                        case 2:
                            {
                                // getClass() throws a NullPointerException right away if there is
                                // no pending record.
                                ongoingRecording = recorder.mPendingRecordingRecord;
                                ongoingRecording.getClass();
                                break;
                            }
                        case 4:
                        case 5:
                            ongoingRecording = recorder.mActiveRecordingRecord;
                            break;
                        default:
                            errorCode = 0;
                            break started;
                    }
                    startError = null;
                    errorCode = 0;
                    break checkState;
                }
                // Reached on a successful start or an unlisted state: nothing is in progress and
                // there is no error.
                ongoingRecording = null;
                startError = null;
            }
        }
        // Thrown after the lock is released; the Recorder keeps only the consumed id.
        if (ongoingRecording != null) {
            throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
        }
        Recording startedRecording;
        // A failed start still yields a Recording, flagged true, after a record for it is
        // finalized with the error code and cause.
        if (errorCode != 0) {
            Logger.e("Recorder", "Recording was started when the Recorder had encountered error " + startError);
            recorder.finalizePendingRecording(new Recorder.RecordingRecord(pendingRecording, executor, callback, recordingId), errorCode, startError);
            startedRecording = new Recording(recorder, recordingId, pendingRecording, true);
        } else {
            startedRecording = new Recording(recorder, recordingId, pendingRecording, false);
        }
        // Stored even when the start failed, so a toggle or release will close it.
        videoRecorder.recording = startedRecording;
        A.l_2 jobHolder = videoRecorder.jobHolder;
        app.concurrent.ContextScope scope = videoRecorder.scope;
        // Built around stateUpdate and the new recording, and handed to the watcher with the
        // limit.
        RecordingCallback onLimitReached = new RecordingCallback(stateUpdate, 2, startedRecording);
        int durationField = T4.a_2.W;
        DurationUnit milliseconds = DurationUnit.MILLISECONDS;
        // For example a durationMillis of 60000 gives a 60-second limit, checked on ticks 100 ms
        // apart.
        long limitDuration = DurationKt.toDuration(this.durationMillis, milliseconds);
        long tickInterval = DurationKt.toDuration(100L, milliseconds);
        // The holder still refers to the job cancelled at the start of invoke; cancelling an
        // already cancelled or finished Job has no effect.
        Job previousJob = (Job) jobHolder.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The tick counter runs from 0 up to Long.MAX_VALUE, so the sequence never runs out in
        // practice.
        LongRange tickRange = new LongRange(0L, Long.MAX_VALUE);
        Sequence tickSequence = CollectionsKt.asSequence(tickRange);
        Y2.c_2 tickSource = new Y2.c_2(1, tickSequence);
        TickerEmitter ticker = new TickerEmitter(tickInterval, null);
        A.MappedFlow tickFlow = new A.MappedFlow(tickSource, 26, ticker);
        A.l_2 ticks = new A.l_2(15, tickFlow);
        // The new job replaces the holder's reference; the watcher also receives the holder
        // itself.
        jobHolder.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DurationWatcher(ticks, limitDuration, onLimitReached, jobHolder, null));
        return Unit.INSTANCE;
    }
}
