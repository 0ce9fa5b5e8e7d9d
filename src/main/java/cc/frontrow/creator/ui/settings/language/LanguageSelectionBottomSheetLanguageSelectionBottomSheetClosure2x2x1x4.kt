/*
 * Handles a chosen Language by building a fresh LanguageSelectionHandler on each call and invoking
 * it with that language.
 */
package cc.frontrow.creator.ui.settings.language

import cc.frontrow.creator.data.model.localization.Language

internal class LanguageSelectionBottomSheetLanguageSelectionBottomSheetClosure2x2x1x4(
    private val viewModel: LanguageSelectionViewModel,
) : (Language) -> Unit {
    override fun invoke(language: Language) {
        LanguageSelectionHandler(viewModel, false) {}.invoke(language)
    }
}
