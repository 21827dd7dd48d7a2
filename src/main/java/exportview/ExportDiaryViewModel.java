/*
 * Keeps one player per view model, so playback outlives recomposition and configuration changes.
 */
package exportview;

import androidx.lifecycle.ViewModel;

import playback.VideoPlayerController;

/** The view of a finished export: the player the film plays in. */
public final class ExportDiaryViewModel extends ViewModel {
    public final VideoPlayerController playerController = new VideoPlayerController();
}
