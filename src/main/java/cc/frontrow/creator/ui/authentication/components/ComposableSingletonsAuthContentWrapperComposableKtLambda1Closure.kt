/*
 * Supplies a fixed slot body for a composable that takes a v_2 scope, which the body never reads,
 * and shows the string "Login screen content" through d3_2.b.
 */
package cc.frontrow.creator.ui.authentication.components

import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import functions.ComposableSlot

internal object ComposableSingletonsAuthContentWrapperComposableKtLambda1Closure : ComposableSlot<v_2, j_2, Int, Unit> {
  override fun invoke(
    scope: v_2,
    composer: j_2,
    changed: Int,
  ) {
    // The text is drawn unless the change bits masked by 0x51 equal 16 and D() on the composer
    // returns true; in that case only a0() runs.
    if ((changed and 0x51) != 16 || !(composer as p_2).D()) {
      val slot = q_2.a
      d3_2.b("Login screen content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    } else {
      (composer as p_2).a0()
    }
  }
}
