/*
 * A text callback that ignores the string it is given.
 */
package cc.frontrow.creator.ui.settings.language

internal object LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableClosure : (String) -> Unit {
    override fun invoke(text: String) {}
}
