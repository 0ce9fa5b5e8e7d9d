/*
 * Maps each Language to its code, so languages sharing a code yield the same value.
 */
package cc.frontrow.creator.ui.settings.language

import cc.frontrow.creator.data.model.localization.Language

internal object LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableClosure3x2 : (Language) -> Any? {
    override fun invoke(it: Language): Any {
        return it.code
    }
}
