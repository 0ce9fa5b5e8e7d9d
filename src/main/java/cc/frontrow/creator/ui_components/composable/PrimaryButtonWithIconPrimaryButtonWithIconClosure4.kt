/*
 * Emits an optional icon, through U0_2.a, followed by the text, through e3_2.b, which takes a
 * style built from two composer locals and font u_2.v. When the flags and D() call for it, the
 * body runs a0 instead.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.O_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.e3_2
import androidx.compose.material3.s3_2
import androidx.compose.material3.u3
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.text.A_2
import androidx.compose.ui.text.font.u_2
import kotlin.jvm.internal.Lambda

internal class PrimaryButtonWithIconPrimaryButtonWithIconClosure4(
  private val icon: Int?,
  private val text: String,
  private val dirty: Int,
) : Lambda<Unit>(3), (i0_2, j_2, Int) -> Unit {
  override fun invoke(scope: i0_2, composer: j_2, flags: Int) {
    // Skips drawing only when flags masked with 0x51 is exactly 0x10 and D() is true. For example,
    // flags 0x10 with D() true takes the a0 branch.
    if (flags and 0x51 != 0x10 || !(composer as p_2).D()) {
      composer as p_2
      composer.g0(1512593529)
      if (icon != null) {
        U0_2.a(org.joda.convert.j_2.D(composer, icon), "", null, 0L, composer, 56, 12)
        androidx.compose.foundation.layout.a_2.d(composer,
            n0_2.o(androidx.compose.ui.l_2,
                cc.frontrow.creator.ui_components.theme.c_2.a(composer).e))
      }
      composer.v(false)
      // The expression dirty shr 9 and 14 moves dirty's text slot (bits 10 to 12) down to bits 1
      // to 3, the first-argument position, where text is passed. For example, 0x800 becomes 4.
      e3_2.b(
          text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          A_2.b((composer.l(u3.a) as s3_2).m, (composer.l(Q_2.a) as O_2).d(), 0L, u_2.v, null,
              0L, null, null, null, 16777210),
          composer,
          dirty shr 9 and 14,
          0,
          65534,
      )
    } else {
      composer.a0()
    }
  }
}
