/*
 * Holds every argument of one PlayerOverlayUpNext call so the call can be repeated later. On
 * invoke it passes the same values back to PlayerOverlayUpNext together with the given composer,
 * w_2.b0(changed or 1) and the stored defaultMask. The flags argument is not used.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.internal.Lambda

internal class PlayerOverlayUpNextPlayerOverlayUpNextClosure4(
  private val modifier: o_2,
  private val upNextRecommendation: c3.b_2?,
  private val onPlayNextItem: () -> Unit,
  private val onCancelTimer: () -> Unit,
  private val isLandscape: Boolean,
  private val shouldStartUpNext: Boolean,
  private val changed: Int,
  private val defaultMask: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
  override fun invoke(composer: j_2, flags: Int) {
    PlayerOverlayUpNext(
        modifier, upNextRecommendation, onPlayNextItem, onCancelTimer, isLandscape,
            shouldStartUpNext, composer, w_2.b0(changed or 1), defaultMask)
  }
}
