/*
 * Wraps one country choice as a no-argument callback that reports the captured country and then
 * calls the dismiss callback.
 */
package cc.frontrow.creator.ui_components.composable.country_picker

import cc.frontrow.creator.ui_components.composable.country_picker.data.Country

// Selects the country, then closes the sheet.
internal class CountryPickerBottomSheetCountryPickerBottomSheetClosure2x2x1x1x1(
    private val onItemSelected: (Country) -> Unit,
    private val country: Country,
    private val onDismissRequest: () -> Unit
) :
    Function0<Unit> {
    override fun invoke() {
        onItemSelected(country)
        // Runs second, so the selection is reported before any dismissal handling.
        onDismissRequest()
    }
}
