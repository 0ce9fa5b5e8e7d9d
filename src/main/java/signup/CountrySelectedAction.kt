/*
 * Callback that stores the picked country in the view model's selected-country state; both variant
 * branches make the same assignment, so variant does not change the result.
 */
package signup

import cc.frontrow.creator.ui.authentication.AuthViewModel
import country.Country

class CountrySelectedAction(
    val viewModel: AuthViewModel,
    val variant: Int,
) : (Country) -> Unit {

    override fun invoke(country: Country) {
        when (variant) {
            0 -> {
                viewModel.selectedCountryState.value = country
            }
            else -> {
                viewModel.selectedCountryState.value = country
            }
        }
    }
}
