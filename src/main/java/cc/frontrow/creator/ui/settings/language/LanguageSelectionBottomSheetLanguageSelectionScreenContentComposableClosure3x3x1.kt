/*
 * Selection action for the captured Language: unless the language update state is loading, it
 * reports the language through onLanguageSelected and then records its code in clickedCode.
 */
package cc.frontrow.creator.ui.settings.language

import androidx.compose.runtime.MutableState

import cc.frontrow.creator.data.model.localization.Language
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.common.isLoading

internal class LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableClosure3x3x1(
    private val languageUpdateState: ScreenState<Unit>,
    private val onLanguageSelected: (Language) -> Unit,
    private val language: Language,
    private val clickedCode: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Ignore clicks while a language update is in progress
        if (!languageUpdateState.isLoading()) {
            onLanguageSelected(language)
            // Recorded only after the callback returns, so if onLanguageSelected throws,
            // clickedCode keeps its previous value.
            clickedCode.value = language.code
        }
    }
}
