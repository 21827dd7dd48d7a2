/*
 * Replays one VideoDiaryScreen call with arguments captured when the object was built, so the
 * Compose runtime can call it again with a fresh Composer. The constructor stores thirteen values.
 * invoke null-checks the days list, both Function0 callbacks and the player controller, adjusts
 * the two saved flag masks, then forwards everything in the same order the constructor received
 * it. The Float offset, the LocalDate, the index and the three ActivityAction values go through
 * unchecked, so the Float and the LocalDate may be null.
 */
package app.export.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import Z3.VideoPlayerController;

import adapters.ActivityAction;

import app.diary.ui.ComposeHelpersKt;

import java.time.LocalDate;

import java.util.List;

import kotlin.Unit;

public final class DayListContent implements Function2 {
    public final List days;
    public final Float barlineOffset;
    public final LocalDate resolvedNow;
    public final int index;
    public final Function0 onRecordTodayVideoClick;
    public final ExportActionRef startDate;
    public final ActivityAction recording;
    public final ActivityAction date;
    public final Function0 exportFullVideo;
    public final ActivityAction playerAction;
    public final VideoPlayerController videoPlayerController;
    public final int changed;
    public final int defaults;

    /**
     * Parameters are listed in the exact order VideoDiaryScreen takes them, and the last two ints
     * are the saved changed and defaults masks, not screen data.
     */
    public DayListContent(List list, Float f, LocalDate localDate, int i, Function0 function0, ExportActionRef exportActionRef, ActivityAction activityAction, ActivityAction activityAction2, Function0 function02, ActivityAction activityAction3, VideoPlayerController videoPlayerController, int i2, int i3) {
        this.days = list;
        this.barlineOffset = f;
        this.resolvedNow = localDate;
        this.index = i;
        this.onRecordTodayVideoClick = function0;
        this.startDate = exportActionRef;
        this.recording = activityAction;
        this.date = activityAction2;
        this.exportFullVideo = function02;
        this.playerAction = activityAction3;
        this.videoPlayerController = videoPlayerController;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        List list = this.days;
        // checkNotNullParameter throws when the value is null and names it in the message, so a
        // missing list fails here rather than inside the screen.
        Intrinsics.checkNotNullParameter(list, "$days");
        Function0 function0 = this.onRecordTodayVideoClick;
        Intrinsics.checkNotNullParameter(function0, "$onRecordTodayVideoClick");
        ExportActionRef exportActionRef = this.startDate;
        ActivityAction activityAction = this.recording;
        ActivityAction activityAction2 = this.date;
        Function0 function02 = this.exportFullVideo;
        Intrinsics.checkNotNullParameter(function02, "$exportFullVideo");
        ActivityAction activityAction3 = this.playerAction;
        VideoPlayerController videoPlayerController = this.videoPlayerController;
        Intrinsics.checkNotNullParameter(videoPlayerController, "$videoPlayerController");
        // OR-ing 1 sets the low bit of the saved mask before updateChangedFlags rewrites it for
        // the repeat call; for example, a saved mask of 4 goes in as 5. The defaults mask at the
        // next step is passed without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        ComposeHelpersKt.VideoDiaryScreen(list, this.barlineOffset, this.resolvedNow, this.index, function0, exportActionRef, activityAction, activityAction2, function02, activityAction3, videoPlayerController, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
