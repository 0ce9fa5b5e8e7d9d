/*
 * Holds every argument of one ClickIndicationIcon call so the call can be repeated later. On
 * invoke it passes the same values back with the given composer, w_2.b0(changed or 1) and the
 * stored defaultMask. The flags argument is not used.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.graphics.painter.b_2
import androidx.compose.ui.o_2
import kotlin.jvm.internal.Lambda

internal class ClickIndicationIconClickIndicationIconClosure4(
  private val modifier: o_2,
  private val painter: b_2,
  private val contentDescription: String?,
  private val color: Long,
  private val pressColor: Long,
  private val onClick: () -> Unit,
  private val enabled: Boolean,
  private val changed: Int,
  private val defaultMask: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
  override fun invoke(composer: j_2, flags: Int) {
    ClickIndicationIcon(modifier, painter, contentDescription, color, pressColor, onClick, enabled,
        composer, w_2.b0(changed or 1), defaultMask)
  }
}
