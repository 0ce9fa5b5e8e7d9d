/*
 * Repeatable body for PrimaryButtonWithIcon that takes text as an Int, which q2.a_2.w turns into
 * the String the other overload takes. It packs three bits per argument into default4 and fills in
 * defaulted arguments. It then stores a copy of itself on the x() result so the same values are
 * used again.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.internal.Lambda

internal class PrimaryButtonWithIconPrimaryButtonWithIconClosure2(
  private val modifier: o_2,
  private val onClick: () -> Unit,
  private val icon: Int?,
  private val text: Int,
  private val changed: Int,
  private val defaultMask: Int,
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
  override fun invoke(composer: j_2, flags: Int) {
    var modifier = modifier
    var onClick = onClick
    var icon = icon
    val text = text
    val changed = w_2.b0(changed or 0x1)
    val defaultMask = defaultMask
    composer as p_2
    composer.h0(-149666784)
    // Work out which arguments changed; defaulted ones count as static
    val default1 = when {
      (defaultMask and 1) != 0 -> changed or 0x6
      (changed and 14) == 0 -> changed or if (composer.f(modifier)) 0x4 else 0x2
      else -> changed
    }
    // Each argument owns a three-bit slot: modifier 14, onClick 0x70, icon 0x380, text 0x1C00. A
    // defaulted argument gets the top two bits of its slot; otherwise the composer call chooses
    // the higher or lower bit. For example, defaultMask 2 adds 0x30.
    val default2 = if ((defaultMask and 2) != 0) {
      default1 or 0x30
    } else if ((changed and 0x70) == 0) {
      default1 or if (composer.h(onClick)) 0x20 else 0x10
    } else default1
    val default3 = if ((defaultMask and 4) != 0) {
      default2 or 0x180
    } else if ((changed and 0x380) == 0) {
      default2 or if (composer.f(icon)) 0x100 else 0x80
    } else default2

    val default4 = if ((defaultMask and 8) != 0) {
      0xC00 or default3
    } else if ((changed and 0x1C00) == 0) {
      default3 or if (composer.d(text)) 0x800 else 0x400
    } else default3

    // This test matches only when each slot holds its lower bit (0x2 + 0x10 + 0x80 + 0x400 =
    // 1170), bits 0, 3, 6, 9 and 12 are clear, and D() is true. In that case a0 runs and
    // PrimaryButtonWithIcon is not called.
    if ((default4 and 5851) == 1170 && composer.D()) {
      composer.a0()
    } else {
      modifier = if ((defaultMask and 1) != 0) androidx.compose.ui.l_2 else modifier
      onClick = if ((defaultMask and 2) != 0) ({}) else onClick
      icon = if ((defaultMask and 4) != 0) null else icon
      // Only the first three slots are forwarded, and defaultMask is passed as 0, because defaults
      // were filled in above and text is replaced by its resolved value.
      PrimaryButtonWithIcon(modifier, onClick, icon, q2.a_2.w(composer, text), composer,
          default4 and 14 or (default4 and 112) or (default4 and 896),
          0
      )
    }
    val endRestartGroup = composer.x()
    if (endRestartGroup != null) {
      endRestartGroup.d = PrimaryButtonWithIconPrimaryButtonWithIconClosure2(modifier, onClick, icon, text,
          changed, defaultMask)
    }
  }
}
