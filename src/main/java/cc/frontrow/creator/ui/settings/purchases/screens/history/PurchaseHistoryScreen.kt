/*
 * Renders the purchase history settings screen from the view model's state flow. A header with
 * back navigation sits above a body that shows one of four things: a spinner while loading, a
 * full-screen error with a retry handler, an empty-state message, or a lazy list of rows.
 * PurchaseHistoryItem draws each row from one PurchaseHistoryUIItem. A row holds a 56 dp thumbnail
 * or an initial letter, its text properties stacked vertically, and an optional price at the top
 * right.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import cc.frontrow.creator.R
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui.settings.components.SettingsHeaderComposable
import cc.frontrow.creator.ui.utils.toUIErrorReason
import cc.frontrow.creator.ui_components.composable.ErrorReason
import cc.frontrow.creator.ui_components.composable.FullScreenErrorComposable
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.data.model.purchase.PurchaseType
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import org.koin.androidx.compose.koinViewModel
import state.ErrorState
import state.LoadedState
import state.LoadingState

/**
 * Edge length of the square thumbnail box at the start of every row.
 */
private val PAYMENT_HISTORY_IMAGE_SIZE = 56.dp
/**
 * Size of a non-product image, drawn centered inside the 56 dp thumbnail box, which leaves 12 dp
 * of background on each side.
 */
private val PAYMENT_HISTORY_ICON_SIZE = 32.dp

/**
 * Defaults to a view model obtained from Koin, so callers only need to supply onBackClick.
 */
@Composable
fun PurchaseHistoryScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    viewModel: PurchaseHistoryViewModel = koinViewModel()
) {
    // Collecting the state flow makes the screen recompose whenever the view model publishes a new
    // state.
    val uiState by viewModel.uiState.collectAsState()

    // The insets padding comes before the background in the chain, so both the content and the
    // painted background sit inside the status bar, navigation bar and keyboard insets.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // matchParentSize gives the column the box's padded size, so the loading box's weight(1f)
        // has a bounded height to fill below the header and the spinner is centered in that
        // remaining space.
        Column(modifier = Modifier.matchParentSize()) {
            SettingsHeaderComposable(
                title = stringResource(R.string.payment_history),
                onBackClick = onBackClick
            )
            // Matching on a local copy of uiState lets each branch smart-cast and read that
            // state's own fields.
            when (val state = uiState) {
                is LoadingState -> Box(Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                is ErrorState -> {
                    // A missing error, or one for which toUIErrorReason yields null, falls back to
                    // UNEXPECTED_ERROR.
                    val reason: ErrorReason = state.error?.toUIErrorReason() ?: ErrorReason.UNEXPECTED_ERROR
                    // Keyed on viewModel, the same retry handler instance is reused across
                    // recompositions until the view model changes.
                    val onRetryClick = remember(viewModel) {
                        PurchaseHistoryScreenPurchaseHistoryScreenClosure2x1x1x1(viewModel)
                    }
                    FullScreenErrorComposable(
                        error = reason,
                        onClick = onRetryClick as () -> Unit
                    )
                }
                is LoadedState -> {
                    // An empty result shows a title, a caption and a button that leaves the
                    // screen, instead of an empty list.
                    if ((state.data as List<*>).isEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.xLarge),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(text = stringResource(R.string.history_empty_title), style = MaterialTheme.typography.titleMedium)
                            Text(text = stringResource(R.string.history_empty_caption), style = MaterialTheme.typography.bodyMedium)
                            // The cancel button reuses onBackClick, so it navigates the same way
                            // as the header's back arrow.
                            TextButton(onClick = onBackClick) { Text(text = stringResource(R.string.cancel)) }
                        }
                    } else {
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            // Each element becomes one PurchaseHistoryItem row, and rows are
                            // composed lazily as they scroll into view.
                            items(state.data as List<PurchaseHistoryUIItem>) { item ->
                                PurchaseHistoryItem(item)
                            }
                        }
                    }
                }
                // The view model never reports a completed state without data.
                else -> Unit
            }
        }
    }
}

/**
 * Lays out one history row: the thumbnail, a fixed gap, a text column weighted to take the
 * leftover width, and an optional price.
 */
@Composable
fun PurchaseHistoryItem(item: PurchaseHistoryUIItem) {
    Row(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.large)
            .padding(top = MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shaped background paints the placeholder behind the content, and the clip after it
        // trims the loaded image to the same shape.
        Box(
            modifier = Modifier
                .size(PAYMENT_HISTORY_IMAGE_SIZE)
                .background(
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    shape = MaterialTheme.shapes.medium
                )
                .clip(MaterialTheme.shapes.medium)
        ) {
            val url = item.imageUrl
            // A null or blank url falls through to the letter placeholder, so a whitespace-only
            // url is never requested.
            if (url != null && !url.isBlank()) {
                // The raw url is loaded as a cropped request
                val model: Any = ImageRequest.Builder(context = LocalContext.current)
                    .data(data = url)
                    .scale(scale = Scale.FILL)
                    .build()
                AsyncImage(
                    model = model,
                    contentDescription = null,
                    modifier = if (item.type == PurchaseType.Product) {
                        Modifier.matchParentSize()
                    } else {
                        Modifier
                            .size(PAYMENT_HISTORY_ICON_SIZE)
                            .align(Alignment.Center)
                    },
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    text = item.title.take(n = 1).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
        Spacer(
            modifier = Modifier
                .width(width = MaterialTheme.spacing.large)
        )
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(weight = 1.0f)
        ) {
            // Spacers go only between properties, so three properties get two xSmall gaps and a
            // single property gets none.
            item.properties.forEachIndexed { index, property ->
                if (index > 0) {
                    Spacer(
                        modifier = Modifier
                            .height(height = MaterialTheme.spacing.xSmall)
                    )
                }
                // Primary properties use onBackground with titleSmall and Normal ones use
                // onSurfaceVariant with bodyMedium. Every line is ellipsized to one row with font
                // padding removed, so the stacked lines sit tighter.
                Text(
                    text = property.text,
                    color = when (property.style) {
                        PurchaseProperty.PurchasePropertyStyle.Primary -> MaterialTheme.colorScheme.onBackground
                        PurchaseProperty.PurchasePropertyStyle.Normal -> MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = when (property.style) {
                        PurchaseProperty.PurchasePropertyStyle.Primary -> MaterialTheme.typography.titleSmall
                        PurchaseProperty.PurchasePropertyStyle.Normal -> MaterialTheme.typography.bodyMedium
                    }.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
        // The price appears only when formattedPrice is non-null, and it is pinned to the top of
        // the row rather than centered like the thumbnail.
        item.formattedPrice?.let { price ->
            Text(
                text = price,
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.large
                    )
                    .align(
                        alignment = Alignment.Top
                    ),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
