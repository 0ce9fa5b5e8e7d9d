package cc.frontrow.creator.ui_components.composable.country_picker

// Maps a list index to the item key produced by the given key function.
class CountryPickerBottomSheetCountryPickerBottomSheetInvokeInlinedItemsIndexedDefaultClosure2x2x1(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) :
    Function1<Int, Any> {
    /**
     * An index outside items throws IndexOutOfBoundsException; keys must stay unique across the
     * list.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
