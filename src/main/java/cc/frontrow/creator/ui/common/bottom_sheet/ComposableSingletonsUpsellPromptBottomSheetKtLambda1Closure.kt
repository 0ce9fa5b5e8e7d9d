/*
 * Provides a fixed composable body that renders UpsellPromptLocked. Its modifier chain is built
 * with n0_2.d and g.e, using r_2.c and z_2.a, and its UpsellData describes a season pass offer.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.foundation.g
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.l_2
import kotlin.jvm.functions.Function2
import org.joda.money.Money
import upsell.UpsellData

internal object ComposableSingletonsUpsellPromptBottomSheetKtLambda1Closure : Function2<j_2, Int, Unit> {
  override fun invoke(composer: j_2, changed: Int) {
    if ((changed and 0xb) != 2 || !(composer as p_2).D()) {
      val slot = q_2.a
      // Money.parse reads "USD 12.99" as currency code USD with amount 12.99, and a string it
      // cannot parse would throw while this body runs. The three nulls and the values 448 and 24
      // go straight to UpsellPromptLocked.
      UpsellPromptLocked(
        g.e(
          n0_2.d(l_2.a, 1f),
          r_2.c,
          z_2.a
        ),
        UpsellData(
          "Riverside Season Pass is Now Available",
          null,
          null,
          null,
          "You can't purchase through the app. View season pass benefits below.",
          null,
          "description",
          Money.parse("USD 12.99"),
          "Buy now",
          null
        ),
        null,
        null,
        null,
        composer,
        448,
        24
      )
    } else {
      (composer as p_2).a0()
    }
  }
}
