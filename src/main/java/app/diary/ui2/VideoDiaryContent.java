package app.diary.ui2;

import adapters.ActivityAction;

import checks.Checks;

import diary.DiaryScreen;

import functions.BiCallback;
import functions.Callback;

import java.util.List;

import playback.PlayerController;

import runtime.ComposerHelpers;
import runtime.UiComposer;

import kotlin.Unit;

/**
 * Restart block that re-invokes DiaryScreen.fullVideoDiary with the captured arguments.
 */
public final class VideoDiaryContent implements BiCallback {
    public final List days;
    public final int index;
    public final float progress;
    public final Callback onRecordTodayVideoClick, onDeleteTodayVideoClick, openDayPicker, exportFullVideo;
    public final ActivityAction listener, navigator;
    public final PlayerController videoPlayerController;
    public final int flags;
    /**
     * f1 is stored as progress and changed as flags.
     */
    public VideoDiaryContent(List days, int index, float f1, Callback onRecordTodayVideoClick, Callback onDeleteTodayVideoClick, Callback openDayPicker, Callback exportFullVideo, ActivityAction listener, ActivityAction navigator, PlayerController videoPlayerController, int changed) {
        this.days = days;
        this.index = index;
        this.progress = f1;
        this.onRecordTodayVideoClick = onRecordTodayVideoClick;
        this.onDeleteTodayVideoClick = onDeleteTodayVideoClick;
        this.openDayPicker = openDayPicker;
        this.exportFullVideo = exportFullVideo;
        this.listener = listener;
        this.navigator = navigator;
        this.videoPlayerController = videoPlayerController;
        this.flags = changed;
    }

    @Override
    public Object invoke(Object aC, Object aChunky) {
        final UiComposer c = (UiComposer) aC;
        // This per-call value is unused. The stored flags, with the lowest bit set and passed
        // through updateChangedFlags, are forwarded instead.
        final int changed = (int)aChunky;

        final List days = this.days;
        Checks.checkParameterNotNull(days, "$days");
        final int index = this.index;
        final float progress = this.progress;

        final Callback onRecordTodayVideoClick = this.onRecordTodayVideoClick;
        Checks.checkParameterNotNull(onRecordTodayVideoClick, "$onRecordTodayVideoClick");
        // Only days, onRecordTodayVideoClick, exportFullVideo and videoPlayerController are
        // null-checked. onDeleteTodayVideoClick, openDayPicker and both actions are passed on as
        // they are, possibly null.
        final Callback onDeleteTodayVideoClick = this.onDeleteTodayVideoClick;
        final Callback openDayPicker = this.openDayPicker;
        final Callback exportFullVideo = this.exportFullVideo;

        Checks.checkParameterNotNull(exportFullVideo, "$exportFullVideo");

        final ActivityAction listener = this.listener;
        // The navigator field goes into the argument slot after listener, here under the local
        // name playerController.
        final ActivityAction playerController = this.navigator;

        final PlayerController videoPlayerController = this.videoPlayerController;
        Checks.checkParameterNotNull(videoPlayerController, "$videoPlayerController");

        final int flags = this.flags;
        int n = ComposerHelpers.updateChangedFlags(flags|1);
        DiaryScreen.fullVideoDiary(
            days,
            index,
            progress,
            (Callback) onRecordTodayVideoClick,
            (Callback) onDeleteTodayVideoClick,
            openDayPicker,
            exportFullVideo,
            listener,
            playerController,
            videoPlayerController,
            c,
            n
        );

        return Unit.INSTANCE;
    }
}
