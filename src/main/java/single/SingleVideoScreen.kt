/*
 * Shows one record as a column: its formatted date, then either a player for its file or the
 * placeholder when the file is null.
 */
package single

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import dates.DisplayDateFormatter
import home.NoVideoPlaceholder
import model.VideoRecord
import playback.PlayerController
import playback.VideoPlayerController
import player.VideoPlayer

/** One day's video on its own: its date and its player, or the placeholder when it has none. */
object SingleVideoScreen {
    @JvmStatic
    fun SingleVideoDiaryContent(video: VideoRecord, player: PlayerController, composer: androidx.compose.runtime.Composer, changed: Int) {
        Column(Modifier) {
            Text(video.date.format(DisplayDateFormatter))
            // Copied to a local so the null check smart-casts it for VideoPlayer.
            val file = video.file
            // 9f / 16f passes a ratio of 0.5625; the player must be a VideoPlayerController, or
            // the cast throws.
            if (file == null) NoVideoPlaceholder() else VideoPlayer(file, 9f / 16f, player as VideoPlayerController)
        }
    }
}
