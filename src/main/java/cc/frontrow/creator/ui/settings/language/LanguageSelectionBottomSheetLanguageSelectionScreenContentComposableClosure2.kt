/*
 * A Language callback that ignores its argument and does nothing when invoked.
 */
package cc.frontrow.creator.ui.settings.language

import cc.frontrow.creator.data.model.localization.Language

internal object LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableClosure2 : (Language) -> Unit {
    override fun invoke(it: Language) {}
}
