/*
 * Builds the rows of a lazy country list as a function object that a lazy column can take as its
 * content. Each call to invoke reads the current search text from the shared mutable state. When
 * that text is not empty, it narrows the given countries through searchCountry, then emits one
 * clickable row per remaining country. A click goes to a remembered handler built from the
 * selection and dismiss callbacks plus that row's country. Thin dividers separate the rows, so
 * none follows the last one.
 */
package cc.frontrow.creator.ui_components.composable.country_picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.country_picker.data.Country
import cc.frontrow.creator.ui_components.composable.country_picker.utils.getFlags
import cc.frontrow.creator.ui_components.composable.country_picker.utils.searchCountry
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.spacing

import java.util.Locale

/**
 * Fills the country list, filtered by the current search text.
 */
internal class CountryPickerBottomSheetCountryPickerBottomSheetClosure2x2(
    private val countries: List<Country>,
    private val searchValueState: MutableState<String>,
    private val onItemSelected: (Country) -> Unit,
    private val onDismissRequest: () -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * The search text is read on every call, so the rows shown follow whatever value the state
     * holds when the content is built.
     */
    override fun invoke(lazyColumnScope: LazyListScope) {
        // An empty search text skips searchCountry and shows the full list in its given order.
        val filteredCountries = if (searchValueState.value.isEmpty()) {
            countries
        } else {
            countries.searchCountry(searchValueState.value)
        }
        lazyColumnScope.itemsIndexed(filteredCountries) { index, country ->
            Row(
                modifier = Modifier
                    .clickable(
                        onClick = remember(onItemSelected, country, onDismissRequest) {
                            CountryPickerBottomSheetCountryPickerBottomSheetClosure2x2x1x1x1(
                                onItemSelected,
                                country,
                                onDismissRequest
                            )
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The country code is lowercased with the device's default locale before getFlags
                // turns it into the text shown in a 20 dp box.
                Text(
                    text = getFlags(country.code.lowercase(Locale.getDefault())),
                    modifier = Modifier
                        .padding(start = MaterialTheme.spacing.xxLarge)
                        .size(20.dp),
                )
                // Weight 1f gives this label all the width left after the flag. The label joins
                // dial code and name with one space, and a single ellipsized line keeps long names
                // from making the row taller.
                Text(
                    text = "${country.dialCode} ${country.name}",
                    modifier = Modifier
                        .padding(start = MaterialTheme.spacing.small, end = MaterialTheme.spacing.xxLarge)
                        .padding(vertical = MaterialTheme.spacing.medium)
                        .weight(1f),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.neutral500
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // With three filtered countries lastIndex is 2, so dividers follow rows 0 and 1 only.
            // An empty filtered list emits no rows and no dividers.
            if (index != filteredCountries.lastIndex) {
                Divider(
                    modifier = Modifier.contentModifier(),
                    color = Color.LightGray,
                    thickness = 0.5.dp
                )
            }
        }
    }
}
