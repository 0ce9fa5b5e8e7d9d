/*
 * Maps a list index to contentType(items[index]), which may be null; out-of-range indices throw
 * from List.get.
 */
package cc.frontrow.creator.ui.settings.language

class LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableInvokeInlinedItemsDefaultClosure3x3(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
