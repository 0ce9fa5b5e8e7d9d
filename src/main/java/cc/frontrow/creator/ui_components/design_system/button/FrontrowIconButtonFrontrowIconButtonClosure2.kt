/*
 * Holds every argument of one FrontrowIconButton call and calls FrontrowIconButton again with
 * them, using the composer it receives.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class FrontrowIconButtonFrontrowIconButtonClosure2(
    private val modifier: Modifier,
    private val icon: kotlin.Int,
    private val style: FrontrowIconButtonStyle,
    private val size: FrontrowButtonSize,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, i: Int) {
        // The incoming int is ignored. The stored changed flags get their lowest bit set and pass
        // through updateChangedFlags, while default is passed on unchanged.
        FrontrowIconButton(modifier, icon, style, size, this.enabled, onClick, composer, updateChangedFlags(this.changed or 1), this.default)
    }
}
