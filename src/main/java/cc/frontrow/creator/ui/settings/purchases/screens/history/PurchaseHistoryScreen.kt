package cc.frontrow.creator.ui.settings.purchases.screens.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.material3.Text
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
import androidx.work.AppTheme
import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.ErrorReason
import cc.frontrow.creator.components.composable.PageContainerLoading
import cc.frontrow.creator.components.composable.PageEmptyList
import cc.frontrow.creator.components.composable.PageError
import cc.frontrow.creator.components.composable.PageTitleBar
import cc.frontrow.creator.data.model.purchase.PurchaseType
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import imaging.productImageModel
import org.joda.convert.toErrorReason
import org.koin.androidx.compose.koinViewModel
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppTypography
import state.ErrorState
import state.LoadedState
import state.LoadingState

/**
 * Full-screen payment history: a title bar above a body that follows the view model state and
 * shows loading, an error with retry, an empty page, or the list.
 */
@Composable
fun PurchaseHistoryScreen(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    viewModel: PurchaseHistoryViewModel = koinViewModel()
) {
    // Collected as state so each new value from the view model recomposes the body.
    val uiState by viewModel.uiState.collectAsState()

    // Status bar, navigation bar and keyboard insets come before the background, so the background
    // fills only the padded area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .background(LocalAppColors.current.background.base.primary)
    ) {
        // The column fills the box so the title bar stays on top and the body takes the rest.
        Column(modifier = Modifier.matchParentSize()) {
            PageTitleBar(
                title = stringResource(R.string.payment_history),
                onBackClick = onBackClick
            )
            // Binding to a local keeps the smart cast valid inside each branch.
            when (val state = uiState) {
                is LoadingState -> PageContainerLoading()
                is ErrorState -> {
                    val reason: ErrorReason = toErrorReason(state.error)
                    // Keyed on the view model so the retry lambda is built once per view model,
                    // not on every recomposition.
                    val onRetryClick = remember(viewModel) {
                        PurchaseHistoryScreenPurchaseHistoryScreenClosure2x1x1x1(viewModel)
                    }
                    PageError(
                        errorReason = reason,
                        onRetryClick = onRetryClick as () -> Unit
                    )
                }
                is LoadedState -> {
                    // An empty list shows the empty page, whose button does the same as the title
                    // bar back action.
                    if ((state.data as List<*>).isEmpty()) {
                        PageEmptyList(
                            title = stringResource(R.string.history_empty_title),
                            caption = stringResource(R.string.history_empty_caption),
                            buttonText = stringResource(R.string.cancel),
                            onButtonClick = onBackClick
                        )
                    } else {
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            // Rows are composed lazily, so only the visible ones are built.
                            items(state.data as List<PurchaseHistoryUIItem>) { item ->
                                PurchaseHistoryItem(item)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One purchase row: a square thumbnail, a column of property lines, and an optional price on the
 * right.
 */
@Composable
fun PurchaseHistoryItem(item: PurchaseHistoryUIItem) {
    Row(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.paddingLarge)
            .padding(top = AppTheme.dimens.paddingNormal),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Background and clip use the same shape so the image corners match the placeholder tile.
        Box(
            modifier = Modifier
                .size(AppTheme.dimens.paymentHistoryImageSize)
                .background(
                    color = AppTheme.colors.background.base.secondary,
                    shape = AppTheme.shapes.medium
                )
                .clip(AppTheme.shapes.medium)
        ) {
            val url = item.imageUrl
            // A null or blank url falls back to the first letter of the title in upper case; an
            // empty title shows no letter.
            if (url != null && !url.isBlank()) {
                // Products get a sized model, everything else a cropped request for the raw url
                val model: Any = if (item.type == PurchaseType.Product) {
                    productImageModel(AppTheme.dimens.productImageSize, url)
                } else {
                    ImageRequest.Builder(context = LocalContext.current)
                        .data(data = url)
                        .scale(scale = Scale.FILL)
                        .build()
                }
                AsyncImage(
                    model = model,
                    contentDescription = null,
                    modifier = if (item.type == PurchaseType.Product) {
                        // Product images fill the whole tile; other types are drawn as a smaller
                        // icon in the centre.
                        Modifier.matchParentSize()
                    } else {
                        Modifier
                            .size(AppTheme.dimens.paymentHistoryIconSize)
                            .align(Alignment.Center)
                    },
                    contentScale = ContentScale.Crop
                )
            } else {
                Text(
                    text = item.title.take(n = 1).uppercase(),
                    modifier = Modifier.align(Alignment.Center),
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.styles.label
                )
            }
        }
        Spacer(
            modifier = Modifier
                .width(width = AppTheme.dimens.paddingLarge)
        )
        // Weight 1 gives the properties the space between thumbnail and price, so long text is cut
        // with an ellipsis instead of pushing the price out.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(weight = 1.0f)
        ) {
            // Spacing is added only between properties, never before the first one.
            item.properties.forEachIndexed { index, property ->
                if (index > 0) {
                    Spacer(
                        modifier = Modifier
                            .height(height = LocalAppDimens.current.paddingTiny)
                    )
                }
                // Each property is one line; font padding is turned off so stacked lines sit close
                // together.
                Text(
                    text = property.text,
                    color = when (property.style) {
                        PurchaseProperty.PurchasePropertyStyle.Primary -> LocalAppColors.current.text.primary
                        PurchaseProperty.PurchasePropertyStyle.Normal -> LocalAppColors.current.text.secondary
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = when (property.style) {
                        PurchaseProperty.PurchasePropertyStyle.Primary -> LocalAppTypography.current.styles.bodyStrong
                        PurchaseProperty.PurchasePropertyStyle.Normal -> LocalAppTypography.current.styles.body
                    }.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
        // Without a price nothing is drawn and the property column takes the freed width.
        item.formattedPrice?.let { price ->
            Text(
                text = price,
                modifier = Modifier
                    .padding(
                        start = LocalAppDimens.current.paddingLarge
                    )
                    .align(
                        alignment = Alignment.Top
                    ),
                color = LocalAppColors.current.text.primary,
                style = LocalAppTypography.current.styles.caption
            )
        }
    }
}
