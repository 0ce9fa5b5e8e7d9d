/*
 * Maps a list index to key(items[index]); an index outside the bounds of items throws from
 * List.get.
 */
package cc.frontrow.creator.ui.settings.language

class LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableInvokeInlinedItemsDefaultClosure3x2(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
