/*
 * Maps a list index to the key function's result for that item; out-of-range indexes throw.
 */
package cc.frontrow.creator.components.composable.countrypicker

class CountryPickerBottomSheetCountryPickerBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x6x5x2(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
