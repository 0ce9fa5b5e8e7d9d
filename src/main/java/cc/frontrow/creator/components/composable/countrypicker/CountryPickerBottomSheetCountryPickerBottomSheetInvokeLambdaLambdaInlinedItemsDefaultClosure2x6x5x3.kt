/*
 * Maps a list index to contentType's result for that item; out-of-range indexes throw.
 */
package cc.frontrow.creator.components.composable.countrypicker

class CountryPickerBottomSheetCountryPickerBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x6x5x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
