package cc.frontrow.creator.ui.settings.language

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.localization.Language
import cc.frontrow.creator.ui.utils.toUIErrorReason
import cc.frontrow.creator.ui_components.composable.BoxWithIcon
import cc.frontrow.creator.ui_components.composable.FullScreenErrorComposable
import cc.frontrow.creator.ui_components.composable.TextInputSearch
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import state.ErrorState
import state.LoadedState
import state.LoadingState
import state.ScreenState

/**
 * This is a full-height sheet (skipPartiallyExpanded by default) for picking the app language. The
 * view model is resolved through Koin unless the caller passes one in.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun LanguageSelectionBottomSheet(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit = {},
    viewModel: LanguageSelectionViewModel = koinViewModel<LanguageSelectionViewModel>(),
) {
    val scope = rememberCoroutineScope()
    // The initial values cover the gap before the flows emit. There is no selected-language header
    // until a language is loaded, and the list is empty.
    val displayLanguages by viewModel.displayLanguages.collectAsStateWithLifecycle(emptyList())
    val selectedLanguage by viewModel.selectedLanguage.collectAsStateWithLifecycle(null)
    val searchValue by viewModel.searchQuery.collectAsStateWithLifecycle()
    val screenState by viewModel.loadState.collectAsStateWithLifecycle()
    val languageUpdateState by viewModel.selectLanguageState.collectAsStateWithLifecycle()

    // Hide the sheet first, then notify the caller once the animation completes
    val dismissDialog = { scope.launch { state.hide() }.invokeOnCompletion { onDismiss() } }

    // A swipe or scrim tap calls onDismiss directly, since the sheet is already hiding itself. The
    // close button instead goes through dismissDialog to animate first.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        sheetState = state,
        shape = RoundedCornerShape(
            topStart = MaterialTheme.sizing.medium,
            topEnd = MaterialTheme.sizing.medium
        ),
        containerColor = MaterialTheme.colorScheme.neutral500,
        tonalElevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.neutral500)
                .padding(bottom = MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.xLarge)
                    .weight(1f),
                text = stringResource(id = R.string.label_choose_your_language),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold
                )
            )
            BoxWithIcon(
                modifier = Modifier
                    .padding(
                        end = MaterialTheme.spacing.xLarge
                    )
                    .border(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.neutral600,
                        shape = CircleShape
                    ),
                onclickAction = { dismissDialog() },
                icon = R.drawable.ic_close_line,
                iconSize = 32.dp,
                iconTint = MaterialTheme.colorScheme.onBackground
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = MaterialTheme.spacing.large)
        ) {
            // Any other ScreenState renders nothing, leaving only the header with its close
            // button.
            when (screenState) {
                is ErrorState -> {
                    // Retry reloads both the list and the current selection, because both feed
                    // this screen and either may have failed.
                    FullScreenErrorComposable(
                        error = (screenState as ErrorState).let { it.error ?: Exception(it.message) }.toUIErrorReason(),
                        onClick = {
                            viewModel.getLanguages()
                        },
                    )
                }
                is LoadingState -> {
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                }
                is LoadedState -> {
                    // The list and selection come from separate flows, so they may update
                    // independently of screenState. This branch only decides when they are shown.
                    LanguageSelectionScreenContentComposable(
                        searchValue = searchValue,
                        onSearchChanged = { viewModel.onQueryChange(it) },
                        selectedLanguage = selectedLanguage,
                        languages = displayLanguages,
                        onLanguageSelected = remember(viewModel, onDismiss) { LanguageSelectionHandler(viewModel, false, onDismiss) },
                        languageUpdateState = languageUpdateState
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * This shows the search field above one scrolling list containing the optional current language, a
 * section title, and all matching languages. Selection is reported back as a Language, and the
 * caller does the update.
 */
@Composable
private fun LanguageSelectionScreenContentComposable(
    searchValue: String = "",
    onSearchChanged: (String) -> Unit = {},
    selectedLanguage: Language? = null,
    languages: List<Language> = emptyList(),
    onLanguageSelected: (Language) -> Unit = {},
    languageUpdateState: ScreenState<Unit>? = null
) {
    // Remembers which row was tapped, so only that row shows a spinner while languageUpdateState
    // is IsLoading. It is saveable, so a tap in progress keeps its spinner across configuration
    // change. The empty string matches no real code, so no row is marked before the first tap.
    var clickedCode by rememberSaveable {
        mutableStateOf("")
    }

    TextInputSearch(
        modifier = Modifier
            .contentModifier()
            .padding(bottom = MaterialTheme.spacing.large),
        shape = MaterialTheme.shapes.small,
        text = searchValue,
        label = R.string.search_screen_input_placeholder,
        onTextChanged = onSearchChanged,
    )

    // The header item with "All languages" is always emitted, so it still shows when the search
    // matches nothing.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Show selected language at the top if it exists
        if (selectedLanguage != null) {
            item {
                SelectedLanguageComposable(
                    language = selectedLanguage
                )
            }
        }

        // Show the rest of the languages
        item {
            Text(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.xLarge)
                    .padding(
                        top = MaterialTheme.spacing.large,
                        bottom = MaterialTheme.spacing.medium
                    ),
                text = stringResource(id = R.string.label_all_languages).uppercase(),
                style = MaterialTheme.typography.labelLarge.copy(
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    letterSpacing = 1.44.sp
                )
            )
        }

        // Rows are keyed by bcp47, so Compose keeps each row's state attached to its language
        // while search filtering reorders or removes entries. Two languages with the same bcp47
        // would give a duplicate key, which LazyColumn rejects at runtime.
        items(
            items = languages,
            key = { it.code }
        ) { language ->
            LanguageSelectionBottomSheetItemComposable(
                modifier = Modifier,
                language = language,
                loading = languageUpdateState is LoadingState && clickedCode == language.code,
                onItemSelect = {
                    // Ignore clicks while a language update is in progress
                    if (languageUpdateState !is LoadingState) {
                        clickedCode = language.code
                        onLanguageSelected(it)
                    }
                }
            )
        }
    }
}

/**
 * This renders the current-language section title and a highlighted row with a check mark. It has
 * no click handler, so reselecting the current language goes through the full list below.
 */
@Composable
private fun SelectedLanguageComposable(
    language: Language
) {
    Text(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.xLarge)
            .padding(
                top = MaterialTheme.spacing.large,
                bottom = MaterialTheme.spacing.medium
            ),
        text = stringResource(id = R.string.label_current_language).uppercase(),
        style = MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
            letterSpacing = 1.44.sp
        )
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.small
            )
            .background(
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                shape = MaterialTheme.shapes.small
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.medium)
                .padding(start = MaterialTheme.spacing.medium),
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
        )

        Text(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.large)
                .padding(vertical = MaterialTheme.spacing.medium)
                .weight(1f),
            text = language.displayName,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onBackground
            )
        )
    }
}

/**
 * One row of the full list: the language's display name, with a small spinner while the tap on
 * this row is being applied. A tap hands the row's language to onItemSelect.
 */
@Composable
private fun LanguageSelectionBottomSheetItemComposable(
    modifier: Modifier = Modifier,
    language: Language,
    loading: Boolean,
    onItemSelect: (Language) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemSelect(language) }
            .padding(horizontal = MaterialTheme.spacing.xLarge, vertical = MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = language.displayName,
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.onBackground
            )
        )
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp))
        }
    }
}
