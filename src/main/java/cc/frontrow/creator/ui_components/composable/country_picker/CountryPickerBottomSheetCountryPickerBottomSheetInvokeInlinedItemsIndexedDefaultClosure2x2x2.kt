package cc.frontrow.creator.ui_components.composable.country_picker

// Default content type: every item has none.
class CountryPickerBottomSheetCountryPickerBottomSheetInvokeInlinedItemsIndexedDefaultClosure2x2x2(
    private val items: List<Any>
) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The read keeps the bounds check, so a bad index still throws even though null is
        // returned.
        items[index]
        return null
    }
}
