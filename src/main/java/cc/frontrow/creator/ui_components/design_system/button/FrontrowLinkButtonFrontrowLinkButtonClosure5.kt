/*
 * Holds every argument of one FrontrowLinkButton call, including the optional leading and trailing
 * icons, and calls FrontrowLinkButton again with them and the given composer.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class FrontrowLinkButtonFrontrowLinkButtonClosure5(
    private val modifier: Modifier,
    private val text: String,
    private val style: FrontrowLinkButtonStyle,
    private val size: FrontrowButtonSize,
    private val leadingIcon: kotlin.Int?,
    private val trailingIcon: kotlin.Int?,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, i: Int) {
        // Null icons are passed on as null. The stored changed flags get their lowest bit set and
        // pass through updateChangedFlags, default is unchanged, and the int argument is unused.
        FrontrowLinkButton(modifier, text, style, size, leadingIcon, trailingIcon, enabled, onClick, composer,
                updateChangedFlags(this.changed or 1), this.default)
    }
}
