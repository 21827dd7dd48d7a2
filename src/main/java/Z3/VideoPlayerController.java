package Z3;

/** The player as the calendar's view model makes it; every player name reads it. */
public final class VideoPlayerController extends playback.VideoPlayerController {
}
