/*
 * Forwards each query string it receives unchanged to the view model's onQueryChange, returning
 * nothing.
 */
package cc.frontrow.creator.ui.settings.language

internal class LanguageSelectionBottomSheetLanguageSelectionBottomSheetClosure2x2x1x3(
    private val viewModel: LanguageSelectionViewModel,
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onQueryChange(query)
    }
}
