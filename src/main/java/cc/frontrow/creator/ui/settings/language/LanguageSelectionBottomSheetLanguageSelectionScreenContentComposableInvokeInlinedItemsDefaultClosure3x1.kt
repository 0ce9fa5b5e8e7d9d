/*
 * Maps any item, null included, to null, ignoring its argument entirely.
 */
package cc.frontrow.creator.ui.settings.language

object LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableInvokeInlinedItemsDefaultClosure3x1 : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
