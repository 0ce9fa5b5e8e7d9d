/*
 * Restart body that calls FrontrowRegularButton again with the arguments kept from the first call,
 * so a recomposition can redraw the button without its caller. It ignores the incoming changed
 * value and rebuilds flags from the stored changedFlags, while defaultFlags are passed through
 * unchanged.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class FrontrowRegularButtonFrontrowRegularButtonClosure3(
    private val modifier: Modifier,
    private val text: String,
    private val style: FrontrowRegularButtonStyle,
    private val size: FrontrowButtonSize,
    private val leadingIcon: ButtonScope?,
    private val trailingIcon: ButtonScope?,
    private val showProgress: Boolean,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        FrontrowRegularButton(
            modifier = modifier,
            text = text,
            style = style,
            size = size,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            showProgress = showProgress,
            enabled = enabled,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0x1),
            defaultFlags = defaultFlags,
        )
    }
}
