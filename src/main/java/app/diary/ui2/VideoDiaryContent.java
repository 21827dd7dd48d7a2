/*
 * Restart block for DiaryScreen.fullVideoDiary. It holds every argument of one call and, when
 * Compose re-runs the scope, calls the screen again with them and the given Composer. Before the
 * call it checks that days, onRecordTodayVideoClick, exportFullVideo and videoPlayerController are
 * non-null. The other callbacks and listeners are passed as stored.
 */
package app.diary.ui2;

import adapters.ActivityAction;

import kotlin.jvm.internal.Intrinsics;

import diary.DiaryScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.util.List;

import playback.PlayerController;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class VideoDiaryContent implements Function2 {
    public final List days;
    public final int index;
    /**
     * Stored from the constructor's f1 argument and passed as the screen's third argument.
     */
    public final float progress;
    public final Function0 onRecordTodayVideoClick, onDeleteTodayVideoClick, openDayPicker, exportFullVideo;
    public final ActivityAction listener, navigator;
    public final PlayerController videoPlayerController;
    /**
     * Changed flags of the original call. Each restart sets their lowest bit through
     * updateChangedFlags, so the screen runs rather than skips.
     */
    public final int flags;
    public VideoDiaryContent(List days, int index, float f1, Function0 onRecordTodayVideoClick, Function0 onDeleteTodayVideoClick, Function0 openDayPicker, Function0 exportFullVideo, ActivityAction listener, ActivityAction navigator, PlayerController videoPlayerController, int changed) {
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
        final Composer c = (Composer) aC;
        final int changed = (int)aChunky;

        final List days = this.days;
        // Each of these checks fails with the quoted parameter name before the screen is called.
        Intrinsics.checkNotNullParameter(days, "$days");
        final int index = this.index;
        final float progress = this.progress;

        final Function0 onRecordTodayVideoClick = this.onRecordTodayVideoClick;
        Intrinsics.checkNotNullParameter(onRecordTodayVideoClick, "$onRecordTodayVideoClick");
        final Function0 onDeleteTodayVideoClick = this.onDeleteTodayVideoClick;
        final Function0 openDayPicker = this.openDayPicker;
        final Function0 exportFullVideo = this.exportFullVideo;

        Intrinsics.checkNotNullParameter(exportFullVideo, "$exportFullVideo");

        final ActivityAction listener = this.listener;
        // The navigator field is passed in the argument slot after listener.
        final ActivityAction playerController = this.navigator;

        final PlayerController videoPlayerController = this.videoPlayerController;
        Intrinsics.checkNotNullParameter(videoPlayerController, "$videoPlayerController");

        final int flags = this.flags;
        int n = RecomposeScopeImplKt.updateChangedFlags(flags|1);
        DiaryScreen.fullVideoDiary(
            days,
            index,
            progress,
            (Function0) onRecordTodayVideoClick,
            (Function0) onDeleteTodayVideoClick,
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
