/*
 * Renders a country chooser as a full-height modal bottom sheet, shown only while show is true.
 * The sheet stacks a close button, a centered title, a search field and a lazy list. The search
 * text lives in a state holder that the field writes to. The list-content builder receives that
 * holder along with the countries and both callbacks. Dismissal goes through onDismissRequest
 * whether it comes from the close button or from the sheet itself, so the caller must set show to
 * false to hide it.
 */
package cc.frontrow.creator.ui_components.composable.country_picker

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.TextInputSearch
import cc.frontrow.creator.ui_components.composable.country_picker.data.Country
import cc.frontrow.creator.ui_components.theme.neutral150
import cc.frontrow.creator.ui_components.theme.neutral300
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.spacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryPickerBottomSheet(
    modifier: Modifier = Modifier,
    show: Boolean,
    onItemSelected: (Country) -> Unit,
    onDismissRequest: () -> Unit,
    countries: List<Country>
) {
    // Remembered outside the show check, so the typed query survives while the sheet is hidden and
    // reappears when it is shown again, as long as this composable stays in composition.
    val searchValue = remember { mutableStateOf("") }

    // skipPartiallyExpanded opens the sheet straight to full height, with no half-expanded stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (show) {
        // The empty dragHandle lambda draws no handle, leaving the close button as the visible way
        // to dismiss.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            sheetState = bottomSheetState,
            containerColor = MaterialTheme.colorScheme.neutral50,
            dragHandle = { },
            modifier = modifier.fillMaxSize()
        ) {
            // Uses the same callback the sheet calls on a swipe or outside tap, so every dismissal
            // path reaches the caller the same way.
            IconButton(
                modifier = Modifier.align(Alignment.End),
                onClick = onDismissRequest
            ) {
                Icon(
                    imageVector = Icons.Rounded.Cancel,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.neutral300
                )
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .contentModifier(),
                text = stringResource(R.string.phone_picker_select_country),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.neutral500
                ),
                textAlign = TextAlign.Center
            )
            // Controlled field: its text comes from searchValue and each edit writes back into it,
            // which recomposes everything reading that state.
            TextInputSearch(
                modifier = Modifier
                    .fillMaxWidth()
                    .contentModifier()
                    .padding(
                        top = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.large
                    ),
                text = searchValue.value,
                onTextChanged = {
                    searchValue.value = it
                },
                label = R.string.phone_picker_search,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = MaterialTheme.colorScheme.neutral500,
                    unfocusedTextColor = MaterialTheme.colorScheme.neutral500,
                    focusedBorderColor = MaterialTheme.colorScheme.neutral500,
                    unfocusedBorderColor = MaterialTheme.colorScheme.neutral150
                )
            )
            // Gets the state object itself rather than its value, so the list content reads the
            // current query whenever it recomposes.
            LazyColumn(
                content = CountryPickerBottomSheetCountryPickerBottomSheetClosure2x2(
                    countries,
                    searchValue,
                    onItemSelected,
                    onDismissRequest
                )
            )
        }
    }
}
