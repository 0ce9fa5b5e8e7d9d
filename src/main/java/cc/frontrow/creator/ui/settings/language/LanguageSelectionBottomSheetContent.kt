/*
 * Draws the language picker inside a caller's column: a title and a gap, then a body chosen by the
 * view model's load state. Each view model flow is collected with the lifecycle, so updates stop
 * while the screen is below started. An error shows a toast whose retry reloads the list, and
 * loading shows a centered spinner. The loaded branch passes the filtered list, the selection and
 * a LanguageSelectionHandler onward.
 */
package cc.frontrow.creator.ui.settings.language

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.e
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.ErrorToast
import org.joda.convert.V
import theme.spacing
import theme.specs
import uistate.ErrorState
import uistate.InvalidatePageContainerItemsTrigger
import uistate.LoadingState

@Composable
fun ColumnScope.LanguageSelectionBottomSheetContent(
    viewModel: LanguageSelectionViewModel,
    onDismiss: () -> Unit,
    dismissOnSelect: Boolean,
) {
    val searchQuery by viewModel.searchQuery.collectAsStateWithLifecycle()
    val displayLanguages by viewModel.displayLanguages.collectAsStateWithLifecycle()
    val selectedLanguage by viewModel.selectedLanguage.collectAsStateWithLifecycle()
    val loadState by viewModel.loadState.collectAsStateWithLifecycle()
    val selectLanguageState by viewModel.selectLanguageState.collectAsStateWithLifecycle()

    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.sheetHorizontalPadding)
            .padding(bottom = MaterialTheme.spacing.pageGap),
        style = MaterialTheme.specs.typography.defaultContent.title.copy(
            color = MaterialTheme.specs.colors.frontRow.contentPrimary,
        ),
        text = stringResource(R.string.common_select_language_app),
    )
    Spacer(modifier = Modifier.height(MaterialTheme.spacing.sectionGap))
    when (val state = loadState) {
        is ErrorState -> {
            // Retry calls getLanguages, which first sets LoadingState, so this branch switches to
            // the spinner.
            ErrorToast(
                errorReason = V(state.error),
                onRetry = { viewModel.getLanguages() },
            )
        }

        is LoadingState -> {
            // weight(1f) makes the spinner box take the column's remaining height, which needs the
            // ColumnScope receiver.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }

        is InvalidatePageContainerItemsTrigger -> {
            // Keyed on all three inputs, so the handler is rebuilt only when one of them changes,
            // and the same callback instance is reused across recompositions.
            val onSelect = remember(viewModel, dismissOnSelect, onDismiss) {
                LanguageSelectionHandler(viewModel, dismissOnSelect, onDismiss)
            }
            // The query and onQueryChange form the search round trip: typing updates searchQuery,
            // which after the debounce updates displayLanguages.
            e(
                searchQuery,
                viewModel::onQueryChange,
                selectedLanguage,
                displayLanguages,
                onSelect,
                selectLanguageState,
            )
        }
    }
}
