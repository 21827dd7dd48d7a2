// Stand-in for Compose foundation's Spacer under the name the code gives it; videoPlayer, merged into this short
// class, is the app's day player (player.PlayerViews).
package widgets;

public final class Widgets {
    private Widgets() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        composer.emitLeaf(-72882467, "Spacer", modifier);
    }

    public static void videoPlayer(model.DayVideo video, float aspectRatio, playback.PlayerController controller,
            kotlin.jvm.functions.Function0 onRecord, kotlin.jvm.functions.Function0 onDelete, adapters.ActivityAction listener, Object modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        player.PlayerViews.compactPlayer(video, aspectRatio, controller, onRecord, onDelete, listener, modifier, composer, changed);
    }
}
