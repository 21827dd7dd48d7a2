/*
 * Builds the video player area of a day screen in one of four forms chosen by kind. Kind 0 draws
 * the full Widgets.videoPlayer and kind 2 the PlayerViews.compactPlayer, passing the stored video,
 * aspect ratio, controller, callbacks and listener straight through. Kind 1 wraps a fresh inner
 * section of kind 0 in a composable lambda and gives it to DiaryScreen.videoFrame. Any kind other
 * than 0, 1 or 2 does the same with an inner section of kind 2, so the frame hosts the player.
 * Every branch skips its body when the masked changed flags equal 2 and the composer allows
 * skipping.
 */
package app.diary.ui2;

import adapters.ActivityAction;

import diary.DiaryScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import model.DayVideo;

import playback.PlayerController;

import player.PlayerViews;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import widgets.Widgets;

public final class VideoPlayerSection implements Function2 {
    public final int kind;
    public final DayVideo video;
    /**
     * AdaptiveLayout fills this slot with its padding value.
     */
    public final float aspectRatio;
    public final PlayerController controller;
    /**
     * AdaptiveLayout fills these with its onRecord and onExport callbacks.
     */
    public final Function0 onClick, onDismiss;
    public final ActivityAction listener;
    public VideoPlayerSection(DayVideo video, float aspectRatio, PlayerController controller, Function0 onClick, Function0 onDismiss, ActivityAction listener, int kind) {
        this.kind = kind;
        this.video = video;
        this.aspectRatio = aspectRatio;
        this.controller = controller;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object aC, Object aChanged) {
        switch (this.kind) {
            case 0: {
                final Composer c = (Composer) aC;
                final int changed = (int)aChanged;
                // Runs the body unless the masked bits equal 2 and the composer is skipping; in
                // that case the last output stays.
                if ((changed & 11) != 2 || !c.getSkipping()) {
                    final DayVideo video = this.video;

                    final Function0 onDismiss = this.onDismiss;
                    final ActivityAction navigator = this.listener;

                    Widgets.videoPlayer(
                        video,
                        aspectRatio,
                        controller,
                        onClick,
                        onDismiss,
                        navigator,
                        null,
                        c,
                        8
                    );
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                final Composer c = (Composer) aC;
                final int changed = (int)aChanged;
                if ((changed & 11) != 2 || !c.getSkipping()) {
                    final DayVideo video = this.video;
                    final ActivityAction listener = this.listener;

                    // A new inner section is built on each run. It copies every field but switches
                    // kind to 0, the full player.
                    final Function2 cardExpandedContent = new VideoPlayerSection(
                        video, aspectRatio, controller, onClick, onDismiss, listener,
                        0
                    );

                    // The lambda is registered under a fixed key at this call site and handed to
                    // videoFrame, which hosts the inner section.
                    final ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(
                        c,
                        -1662387139,
                        cardExpandedContent
                    );

                    DiaryScreen.videoFrame(video, composableLambda, c);
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                final Composer c = (Composer) aC;
                final int changed = (int)aChanged;
                if ((changed & 11) != 2 || !c.getSkipping()) {
                    final DayVideo video = this.video;
                    final Function0 onDismiss = this.onDismiss;
                    final ActivityAction listener = this.listener;

                    PlayerViews.compactPlayer(
                        video, aspectRatio, controller, onClick, onDismiss, listener,
                        null, c, 8
                    );
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                final Composer c = (Composer) aC;
                final int changed = (int)aChanged;
                if ((changed & 11) != 2 || !c.getSkipping()) {
                    final DayVideo video = this.video;
                    final ActivityAction listener = this.listener;

                    // Same wrapping as kind 1, but the inner section is kind 2, the compact
                    // player.
                    final Function2 sectionContent = new VideoPlayerSection(
                        video, aspectRatio, controller, onClick, onDismiss, listener, 2
                    );

                    final ComposableLambda composableLambda = ComposableLambdaKt.composableLambda(
                        c,
                        -1182890064,
                        sectionContent
                    );

                    DiaryScreen.videoFrame(video, composableLambda, c);
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
