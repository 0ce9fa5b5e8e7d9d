/*
 * Renders the button's label. It loads the up_next_recommendation_cancel_label string, takes field
 * m of the w7_2 read from composition local y7_2.a as the style, and passes both to f7_2.b.
 */
package cc.frontrow.creator.ui.player.components.controls.up_next

import androidx.compose.foundation.layout.h1_2
import androidx.compose.material3.f7_2
import androidx.compose.material3.w7_2
import androidx.compose.material3.y7_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import androidx.compose.runtime.x2_2

import kotlin.jvm.internal.Lambda

internal object UpNextButtonLambda1 : Lambda<Unit>(3), Function3<h1_2, i_2, Int, Unit> {
  override fun invoke(buttonScope: h1_2, composer: i_2, changed: Int) {
    // The mask 0x51 gives 16 for changed = 16 but 17 for changed = 17, so only the first case,
    // with D() also true, calls a0() in place of drawing the label.
    if ((changed and 0x00000051) == 16 && (composer as o).D()) {
      composer.a0()
    } else {
      val traceManager = p.a
      val text = h9.a.n0(net.comeandsee.thechosen.R.string.up_next_recommendation_cancel_label, composer)
      val localTypography: x2_2 = y7_2.a
      val style = ((composer as o).l(localTypography) as w7_2).m
      f7_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
    }
  }
}
