/*
 * A fun interface that takes a lambda; both arguments may be null.
 */
package flow

import android.util.Size
import video.PreviewTransform

/** Told the chosen size and its preview's transform when the user goes on. */
fun interface SizeSelectionListener {
    fun onNext(size: Size?, transform: PreviewTransform?)
}
