/*
 * Picks what a day shows. Today's date, checked with LocalDate.now() on each composition, gets
 * UiUtils.TodayVideo with a no-file flag, plus Delete when a file exists. A past day shows its
 * file in VideoPlayer, or NoVideoPlaceholder when it has none.
 */
package player

import adapters.ActivityAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.ui.common.UiUtils
import home.NoVideoPlaceholder
import model.DayVideo
import playback.PlayerController
import playback.VideoPlayerController
import video.TodayVideoState
import java.time.LocalDate

/** A day's player: today's slot (record, placeholder or player, and Delete) or a past day's video. */
object PlayerViews {
    @JvmStatic
    fun compactPlayer(
        video: DayVideo,
        aspectRatio: Float,
        player: PlayerController,
        onRecord: Function0<*>,
        onDelete: Function0<*>,
        listener: ActivityAction?,
        modifier: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // A modifier of any other type, or null, falls back to the empty Modifier.
        Column((modifier as? Modifier) ?: Modifier) {
            val file = video.file
            if (video.date == LocalDate.now()) {
                // The player is cast here, so the caller must pass a VideoPlayerController.
                UiUtils.TodayVideo(TodayVideoState(file, file == null), aspectRatio, player as VideoPlayerController, { onRecord.invoke() }, Modifier)
                if (file != null) Text("Delete", Modifier.clickable { onDelete.invoke() })
            } else if (file != null) {
                VideoPlayer(file, aspectRatio, player as VideoPlayerController)
            } else {
                NoVideoPlaceholder()
            }
        }
    }
}
