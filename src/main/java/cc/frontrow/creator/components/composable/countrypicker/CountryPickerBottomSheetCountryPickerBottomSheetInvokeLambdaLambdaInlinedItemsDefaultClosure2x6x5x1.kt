/*
 * Lookup that returns null for every item, whatever it receives.
 */
package cc.frontrow.creator.components.composable.countrypicker

object CountryPickerBottomSheetCountryPickerBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x6x5x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
