/*
 * A no-argument callback that calls getLanguages on the held view model each time.
 */
package cc.frontrow.creator.ui.settings.language

internal class LanguageSelectionBottomSheetLanguageSelectionBottomSheetClosure2x2x1x1(
    private val viewModel: LanguageSelectionViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.getLanguages()
    }
}
