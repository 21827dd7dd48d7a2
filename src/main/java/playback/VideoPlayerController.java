package playback;

/** The player under the name the video player composable takes. */
public class VideoPlayerController extends PlayerController {
}
