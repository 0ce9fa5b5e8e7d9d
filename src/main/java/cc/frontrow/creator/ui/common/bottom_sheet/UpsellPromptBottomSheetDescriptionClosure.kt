/*
 * Holds a modifier, description text and two Compose flag words, and each invoke calls Description
 * with them and the Composer it receives, after setting bit 0 of changed.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier

internal class UpsellPromptBottomSheetDescriptionClosure(private val modifier: Modifier, private val description: String, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        Description(this.modifier, this.description, composer, w_2.a0(this.changed or 1), this.defaults)
    }
}
