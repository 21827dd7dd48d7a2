/*
 * Chooses between a tall and a wide day screen from the space a BoxWithConstraints offers, and is
 * the content lambda that box invokes with its scope, the Composer and the changed flags. It reads
 * the max width and height, and only a strictly greater height gives the tall screen, so a square
 * area gets the wide layout. Both branches wrap a VideoPlayerSection in a composable lambda and
 * hand it to the chosen screen, together with the back, previous-day, next-day and click callbacks
 * and the title. Kind 1 frames the full video player for the tall screen, and kind 3 frames the
 * compact player for the wide one.
 */
package app.diary.ui2;

import adapters.ActivityAction;

import kotlin.jvm.internal.Intrinsics;

import dayscreen.TallDayScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import model.DayVideo;

import playback.PlayerController;

import androidx.compose.runtime.Composer;

import screens.DiaryScreens;

import units.ConstraintValues;

import kotlin.Unit;

public final class AdaptiveLayout implements Function3 {
    public final Function0 onBack;
    public final DayStepper previousDay;
    public final DayStepper nextDay;
    public final Function0 onClick;
    public final String title;
    public final DayVideo video;
    public final float padding;
    public final PlayerController controller;
    public final Function0 onRecord;
    public final Function0 onExport;
    public final ActivityAction listener;

    public AdaptiveLayout(
            Function0 onBack, DayStepper previousDay, DayStepper nextDay, Function0 onClick,
            String title, DayVideo video, float padding, PlayerController controller,Function0 onRecord,
            Function0 onExport, ActivityAction listener
    ) {
        this.onBack = onBack;
        this.previousDay = previousDay;
        this.nextDay = nextDay;
        this.onClick = onClick;
        this.title = title;
        this.video = video;
        this.padding = padding;
        this.controller = controller;
        this.onRecord = onRecord;
        this.onExport = onExport;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object aBoxWithConstraintsScope, Object aC, Object aChunky) {
        final BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) aBoxWithConstraintsScope;
        final Composer c = (Composer) aC;
        int changed = (int)aChunky;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Bits in 0xe hold what the caller knows about the scope argument. When they are all zero,
        // the composer is asked, and 4 (different) or 2 (same) is recorded.
        if ((changed & 0xe) == 0) {
            changed |= (c.changed(boxWithConstraintsScope) ? 4 : 2);
        }

        // Skips when the masked change flags equal 18 and the composer allows skipping, keeping
        // the previous output.
        if ((changed & 91) == 18 && c.getSkipping()) {
            c.skipToGroupEnd();

        } else {
            int j = ConstraintValues.maxWidth(boxWithConstraintsScope.constraints);
            int i = ConstraintValues.maxHeight(boxWithConstraintsScope.constraints);

            DayStepper previousDay = this.previousDay;
            DayStepper nextDay = this.nextDay;
            String title = this.title;
            DayVideo video = this.video;
            ActivityAction listener = this.listener;

            // Only a strictly taller area takes this branch. 1080 wide by 2400 high gives i > j
            // and the tall screen, while 1200 by 1200 falls to the wide one.
            if (i > j) {
                // Each branch opens its own replaceable group under a distinct key, so a change of
                // orientation swaps the subtree instead of reusing the other branch's slots. The
                // matching c.end closes it.
                c.startReplaceableGroup(-2080014016);
                // Fails with an exception if title is null, before any screen is built.
                Intrinsics.checkNotNull(title);

                float padding = this.padding;
                PlayerController controller = this.controller;
                Function0 onRecord = this.onRecord;
                Function0 onExport = this.onExport;

                // Kind 1 puts DiaryScreen.videoFrame around the full Widgets.videoPlayer. The
                // padding value goes into the section's aspectRatio slot, and onRecord and
                // onExport go into its onClick and onDismiss slots.
                Function2 touchRegionContent = new VideoPlayerSection(video, padding, controller, onRecord, onExport, listener, 1);
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(c, -1170805086, touchRegionContent);

                Function0 onBack = this.onBack;

                TallDayScreen.content(onBack, previousDay, nextDay, onClick, title, composableLambda, c, 196608);
                c.end(false);

            } else {
                c.startReplaceableGroup(-2079224322);
                Intrinsics.checkNotNull(title);

                float padding = this.padding;
                PlayerController controller = this.controller;
                Function0 onRecord = this.onRecord;
                Function0 onExport = this.onExport;

                // Kind 3 frames PlayerViews.compactPlayer instead, built from the same captured
                // values.
                Function2 handleRegionTouch = new VideoPlayerSection(video, padding, controller, onRecord, onExport, listener, 3);
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(c, 356988075, handleRegionTouch);

                Function0 onBack = this.onBack;

                // The wide screen receives the same callbacks and title as the tall one; only the
                // screen and the player section differ.
                DiaryScreens.wideDayScreen(onBack, previousDay, nextDay, onClick, title, composableLambda, c, 196608);
                c.end(false);
            }
        }

        return Unit.INSTANCE;
    }
}
