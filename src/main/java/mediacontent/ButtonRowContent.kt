/*
 * Renders one clickable icon-label item per MediaContentButton as a list scaffold slot, passing
 * clicks on to onItemClick. The untyped invoke arguments are cast to modifier, tint, spacing,
 * composer and change bits. The change bits decide whether the whole row is skipped and are
 * remapped before being forwarded to ClickableIconLabel.
 */
package mediacontent

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import cc.frontrow.creator.components.composable.ComposableComponentsKt
import cc.frontrow.creator.ui.details.common.ButtonEvent
import cc.frontrow.creator.ui.player.shorts.ShortsActionRunner
import app.density.DpUtils
import scaffold.ListScaffoldSlot

class ButtonRowContent(
    val buttons: ArrayList<MediaContentButton>,
    val orientation: Orientation,
    val onItemClick: Function1<ButtonEvent, Unit>
) : ListScaffoldSlot {

    override fun invoke(itemModifier: Any?, sizing: Any?, spacing: Any?, composer: Any?, changed: Any?): Any? {
        val modifier = itemModifier as Modifier
        val tint = sizing as y_2
        val dp = spacing as DpUtils
        val currentComposer = composer as Composer
        val changedBits = (changed as Number).toInt()
        val composerImpl = currentComposer as n_2
        var dirty: Int
        // When an argument's group in changedBits is zero, dirty records a comparison instead: 4,
        // 32 or 256 when composerImpl reports a difference for modifier, tint or dp, else 2, 16 or
        // 128.
        if ((changedBits and 6) == 0) {
            dirty = (if (composerImpl.f(modifier)) 4 else 2) or changedBits
        } else {
            dirty = changedBits
        }
        if ((changedBits and 48) == 0) {
            dirty = dirty or (if (composerImpl.e(tint.a_3)) 32 else 16)
        }
        if ((changedBits and 384) == 0) {
            dirty = dirty or (if (composerImpl.c(dp.value)) 256 else 128)
        }
        // Example: changedBits 0 with no differences gives dirty 2|16|128 = 146, and 146 and 1171
        // is not 1170, so the buttons are emitted; skipping also needs bit 1024 from the caller.
        if ((dirty and 1171) == 1170 && composerImpl.C()) {
            composerImpl.S()
        } else {
            for (button in buttons) {
                val icon = button.icon
                var label: String? = button.text
                // Vertical rows show the label only when the button asks for it
                when (orientation.ordinal) {
                    0 -> if (!button.shouldShowLabel) {
                        label = null
                    }
                    // Horizontal rows keep the label whatever shouldShowLabel says.
                    1 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val contentDescription = com.google.firebase.b_2.X(currentComposer, button.contentDescriptionText)
                composerImpl.Y(-1409761482)
                val function1 = onItemClick
                val changedInstance = composerImpl.f(function1) or composerImpl.h(button)
                var onClick = composerImpl.O()
                // A new click action is built only when the callback or the button differs, or the
                // stored value equals i_2.a; otherwise the stored action is reused.
                if (changedInstance || onClick == i_2.a) {
                    onClick = ShortsActionRunner(8, button, function1)
                    composerImpl.i0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val function0 = onClick as Function0<Unit>
                composerImpl.q(false)
                // Shifting by 12 moves dirty's tint bits (0x70) to 0x70000 and its dp bits (0x380)
                // to 0x380000, the groups for ClickableIconLabel's sixth and seventh arguments,
                // while the modifier bits (0xe) stay in place.
                val shifted = dirty shl 12
                ComposableComponentsKt.ClickableIconLabel(
                    modifier,
                    icon,
                    button.iconTint,
                    label,
                    function0,
                    tint,
                    dp,
                    contentDescription,
                    composerImpl,
                    (shifted and 0x380000) or ((dirty and 0xe) or (shifted and 0x70000))
                )
            }
        }
        return Unit
    }
}
