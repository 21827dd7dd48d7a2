package app.diary.ui2;

import adapters.ActivityAction;

import checks.Checks;

import dayscreen.TallDayScreen;

import functions.BiCallback;
import functions.Callback;
import functions.TriCallback;

import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;

import layouts.ConstraintsScope;

import model.DayVideo;

import playback.PlayerController;

import runtime.UiComposer;

import screens.DiaryScreens;

import units.ConstraintValues;

import kotlin.Unit;

/**
 * BoxWithConstraints content that chooses a tall or a wide day screen from the measured maximum
 * size.
 */
public final class AdaptiveLayout implements TriCallback {
    public final Callback onBack;
    public final DayStepper previousDay;
    public final DayStepper nextDay;
    public final Callback onClick;
    public final String title;
    public final DayVideo video;
    public final float padding;
    public final PlayerController controller;
    public final Callback onRecord;
    public final Callback onExport;
    public final ActivityAction listener;

    public AdaptiveLayout(
            Callback onBack, DayStepper previousDay, DayStepper nextDay, Callback onClick,
            String title, DayVideo video, float padding, PlayerController controller,Callback onRecord,
            Callback onExport, ActivityAction listener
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
        final ConstraintsScope boxWithConstraintsScope = (ConstraintsScope) aBoxWithConstraintsScope;
        final UiComposer c = (UiComposer) aC;
        int changed = (int)aChunky;
        Checks.checkParameterNotNull(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller supplied no change bits for the scope, they are computed here: 4 if the
        // scope changed, 2 if not.
        if ((changed & 0xe) == 0) {
            changed |= (c.changed(boxWithConstraintsScope) ? 4 : 2);
        }

        // Skips only when the flags masked with 91 equal 18 and the composer allows skipping.
        // Otherwise it lays out again.
        if ((changed & 91) == 18 && c.isSkipping()) {
            c.skipToGroupEnd();

        } else {
            int j = ConstraintValues.maxWidth(boxWithConstraintsScope.constraints);
            int i = ConstraintValues.maxHeight(boxWithConstraintsScope.constraints);

            DayStepper previousDay = this.previousDay;
            DayStepper nextDay = this.nextDay;
            String title = this.title;
            DayVideo video = this.video;
            ActivityAction listener = this.listener;

            // Only a strictly taller area uses the tall screen. For example, 1080x1920 is tall,
            // while 1080x1080 and 1920x1080 go to the wide screen.
            if (i > j) {
                c.startGroup(-2080014016);
                // title must be non-null in both branches; a null title throws here before
                // anything is emitted.
                Checks.checkNotNull(title);

                float padding = this.padding;
                PlayerController controller = this.controller;
                Callback onRecord = this.onRecord;
                Callback onExport = this.onExport;

                // padding fills VideoPlayerSection's aspectRatio parameter, and onRecord and
                // onExport fill its onClick and onDismiss. Kind 1 frames the full player.
                BiCallback touchRegionContent = new VideoPlayerSection(video, padding, controller, onRecord, onExport, listener, 1);
                ComposableBlock composableLambda = ComposableBlocks.create(c, -1170805086, touchRegionContent);

                Callback onBack = this.onBack;

                // Both screens get the same arguments in the same order with the same flag value.
                // Only the screen and the framed player differ.
                TallDayScreen.content(onBack, previousDay, nextDay, onClick, title, composableLambda, c, 196608);
                c.endGroup(false);

            } else {
                c.startGroup(-2079224322);
                Checks.checkNotNull(title);

                float padding = this.padding;
                PlayerController controller = this.controller;
                Callback onRecord = this.onRecord;
                Callback onExport = this.onExport;

                // Kind 3 frames the compact player, unlike kind 1 in the tall branch.
                BiCallback handleRegionTouch = new VideoPlayerSection(video, padding, controller, onRecord, onExport, listener, 3);
                ComposableBlock composableLambda = ComposableBlocks.create(c, 356988075, handleRegionTouch);

                Callback onBack = this.onBack;

                DiaryScreens.wideDayScreen(onBack, previousDay, nextDay, onClick, title, composableLambda, c, 196608);
                c.endGroup(false);
            }
        }

        return Unit.INSTANCE;
    }
}
