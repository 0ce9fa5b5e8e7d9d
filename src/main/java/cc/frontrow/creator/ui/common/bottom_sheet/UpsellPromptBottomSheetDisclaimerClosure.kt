/*
 * Stores a modifier, disclaimer text and two flag words, and each invoke calls Disclaimer with
 * them and the supplied Composer, setting bit 0 of changed before passing it.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier

internal class UpsellPromptBottomSheetDisclaimerClosure(private val modifier: Modifier, private val disclaimer: String, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        Disclaimer(this.modifier, this.disclaimer, composer, w_2.a0(this.changed or 1), this.defaults)
    }
}
