/*
 * Loads the country list into the view model's countries state, then picks a selected country by
 * matching codes against the default language code. It runs as a suspend function value.
 */
package cc.frontrow.creator.ui.authentication

import android.content.Context
import cc.frontrow.creator.ui_components.composable.country_picker.utils.countryList
import cc.frontrow.creator.ui_components.composable.country_picker.utils.getDefaultLangCode
import kotlinx.coroutines.CoroutineScope

internal class AuthViewModelLoadCountriesClosure1x1(
    private val context: Context,
    private val viewModel: AuthViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = context.countryList()
        viewModel._countries.value = list
        val default = context.getDefaultLangCode()
        // Preselect the country matching the default language code, else the first one
        viewModel._selectedCountry.value = list.firstOrNull {
            // Both sides are lowercased, so a code "US" matches a default of "us". If the list is
            // empty, first() throws NoSuchElementException.
            it.code.lowercase() == default.lowercase()
        } ?: list.first()
    }
}
