/*
 * Draws an upsell prompt in a modal bottom sheet, along with the content for one offer, using
 * small text composables for the title, subtitle, header, description and price line.
 * UpsellPromptBottomSheet gets its view model from Koin, logs the screen event, starts a fetch for
 * the given upsell id, and passes null to onOfferSelected when it leaves composition. It supplies
 * an upsell-screen AnalyticsTracker through LocalAnalyticsTracker, which DownloadItemContent reads
 * to log button clicks when composed beneath it. DownloadItemContent lays out a ContentDetail from
 * top to bottom, skips each optional part whose field is null, and opens the purchase link through
 * openAppLink.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import analytics.LocalAnalyticsTracker
import analytics.AnalyticsTracker
import analytics.EventsTracker
import android.net.Uri
import androidx.activity.compose.LocalActivity
import applink.openAppLink
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.frontrow.creator.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import cc.frontrow.creator.components.designsystem.bottomsheet.ListBottomSheetItem
import cc.frontrow.creator.components.designsystem.button.ButtonStyleText
import cc.frontrow.creator.components.designsystem.button.ButtonStyleOutlined
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.data.rudder.events.UpsellPromptScreenEvent
import cc.frontrow.creator.managers.menu.admin.AdminMenuImpl
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.admin.OpenInEditorAction
import cc.frontrow.creator.managers.menu.admin.RetryUploadAction
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.media.MediaPlayerHost
import coil.compose.AsyncImage
import app.video.ContentItemBase
import app.contentinfo.ContentDetail
import download.DownloadState
import org.joda.money.Money
import org.joda.money.format.MoneyFormatterBuilder
import org.koin.compose.viewmodel.koinViewModel
import share.ShareItemManager
import app.subscription2.Subscription
import app.ui.theme.AppTypographyScheme
import theme.FrontrowTheme
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.compose.koinInject

@Composable
fun DescriptionText(modifier: Modifier, text: String) {
    // The style sets only a colour, so font size and weight come from the surrounding text style.
    Text(
        modifier = modifier,
        text = text,
        style = TextStyle(color = MaterialTheme.colorScheme.onSurfaceVariant),
    )
}

@Composable
fun HeaderText(modifier: Modifier = Modifier, text: String) {
    // The caller's modifier comes first and the medium vertical padding is added after it, so the
    // padding always applies on top of whatever the caller passes.
    Text(
        text = text,
        modifier = modifier.padding(vertical = MaterialTheme.spacing.medium),
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Bold,
        lineHeight = 22.sp,
        style = MaterialTheme.typography.titleLarge,
    )
}

@Composable
fun SubtitleText(modifier: Modifier, text: String) {
    // fillMaxWidth(0.6f) limits the text to 60% of the available width, so centred lines wrap
    // sooner than the title's 80%.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(0.6f),
        style = MaterialTheme.typography.bodyLarge,
        lineHeight = 19.2.sp,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun PriceRow(modifier: Modifier = Modifier, price: Money) {
    Row(
        modifier = modifier.padding(vertical = MaterialTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The formatter writes the localized currency symbol and then the amount, with no space
        // between them, and the result fills the upsell_price_format string. A new formatter is
        // built on every recomposition.
        Text(
            text = String.format(
                LocalContext.current.resources.getString(R.string.upsell_price_format),
                // Builds the money formatter used for the price label
                MoneyFormatterBuilder().apply {
                    appendCurrencySymbolLocalized()
                    appendAmount()
                }.toFormatter().print(price),
            ),
            modifier = Modifier.alignByBaseline(),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )

        // A medium horizontal gap keeps the formatted price apart from the period label. Both
        // texts align by baseline, so their different font sizes share one text line.
        Spacer(Modifier.width(MaterialTheme.spacing.medium))

        Text(
            text = LocalContext.current.resources.getString(R.string.upsell_price_period),
            modifier = Modifier.alignByBaseline(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun TitleText(modifier: Modifier, text: String) {
    // fillMaxWidth(0.8f) caps the title at 80% of the available width, with the text centred
    // inside that box.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(0.8f),
        style = MaterialTheme.typography.headlineSmall,
        lineHeight = 30.8.sp,
        fontWeight = FontWeight.Bold,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpsellPromptBottomSheet(
    modifier: Modifier = Modifier,
    upsellId: String,
    sheetState: SheetState,
    onDismiss: () -> Unit,
) {
    // This same view model instance is passed down to FrontrowBottomSheetContent, so the fetch
    // started here and the content read shared state.
    val viewModel = koinViewModel<UpsellBottomSheetViewModel>()

    val eventsTracker: EventsTracker = koinInject()
    // Keyed on Unit, the screen event is tracked once each time the sheet enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { eventsTracker.track(UpsellPromptScreenEvent) }

    DisposableEffect(viewModel) {
        onDispose {
            // This runs when the sheet leaves composition, or when the view model instance changes
            // and the effect restarts.
            viewModel.onOfferSelected(null)
        }
    }

    // Keyed on upsellId, so a new id cancels the running fetch coroutine and starts another. An
    // unchanged id does not fetch again on recomposition.
    LaunchedEffect(
        key1 = upsellId,
        block = { viewModel.fetchUpsell(upsellId) },
    )

    // remember keyed on eventsTracker keeps one AnalyticsTracker for the UPSELL screen across
    // recompositions. Every composable inside the sheet that reads LocalAnalyticsTracker logs
    // against that screen.
    CompositionLocalProvider(LocalAnalyticsTracker provides remember(eventsTracker) { AnalyticsTracker(eventsTracker, ButtonScreen.UPSELL) }) {
        // The system dismiss request and the content's close icon both call the same onDismiss.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
        ) {
            // Loading, the error with its retry, or the upsell, under a close icon.
            FrontrowBottomSheetContent(
                modifier = Modifier,
                tracker = LocalAnalyticsTracker.current,
                onClose = onDismiss,
                viewModel = viewModel,
                triggerId = upsellId,
            )
        }
    }
}

@Composable
fun DownloadItemContent(
    modifier: Modifier = Modifier,
    item: ContentDetail,
    mediaPlayerHost: MediaPlayerHost?,
    onRemove: () -> Unit,
    onClick: (Boolean) -> Unit,
) {
    // The activity, not the sheet window's context, so that the app's own links open in the app.
    val context = LocalActivity.current ?: LocalContext.current
    // This is read from the nearest LocalAnalyticsTracker provider, so click events carry
    // whichever screen that provider set.
    val analytics = LocalAnalyticsTracker.current
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.large)
            .padding(bottom = MaterialTheme.spacing.large)
            .verticalScroll(rememberScrollState()),
    ) {
        TitleText(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = item.title,
        )
        // This is a fixed 30 dp gap, not a spacing token from the theme.
        Spacer(Modifier.height(30.dp))

        val uri = item.thumbnailURL
        // The preview is the thumbnail uri; if it is null, no media and no spacer are drawn.
        if (uri != null) {
            // The aspect ratio is 16 divided by 9, so a 360 dp wide image is 202.5 dp tall. If
            // loading fails, the placeholder drawable is shown instead.
            AsyncImage(
                model = uri.toString(),
                contentDescription = "Thumbnail",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f),
                error = painterResource(R.drawable.ic_thumbnail_placeholder),
            )
            Spacer(Modifier.height(MaterialTheme.spacing.large))
        }

        // The disclaimer is drawn as a centred subtitle, and its trailing spacer appears only when
        // a disclaimer exists.
        item.disclaimer?.let { subtitle ->
            SubtitleText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = subtitle,
            )
            Spacer(Modifier.height(MaterialTheme.spacing.large))
        }

        // clip comes before background so the fill takes the rounded shape. padding comes after it
        // so the inset lies inside the coloured card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(MaterialTheme.spacing.large),
        ) {
            HeaderText(text = item.descriptionHeading)
            DescriptionText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = item.description,
            )
            // The gap above the price is drawn only together with the price, so a card without a
            // price ends at the description.
            item.price?.let { price ->
                Spacer(Modifier.height(MaterialTheme.spacing.medium))
                PriceRow(price = price)
            }
        }

        Spacer(Modifier.height(MaterialTheme.spacing.xLarge))

        // Both buttons sit inside this let, so a null purchaseButtonText hides the purchase button
        // and the "no thanks" button together.
        item.purchaseButtonText?.let { title ->
            FrontrowButton(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = ButtonStyleOutlined,
                onClick = remember(analytics, item, context) {
                    {
                        // The click is tracked even when purchaseURL is null. In that case nothing
                        // is opened.
                        analytics.trackButtonClick(ButtonName.PRIMARY_ACTION)
                        // The URL goes through toString and Uri.parse to become an android.net.Uri
                        // for openAppLink.
                        item.purchaseURL?.let { openAppLink(Uri.parse(it.toString()), context, null, null) }
                    }
                },
            )
            Spacer(Modifier.height(MaterialTheme.spacing.medium))

            // The tracking call runs before onRemove, so the NO_THANKS event is logged before the
            // caller reacts.
            FrontrowButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.upsell_no_thanks),
                style = ButtonStyleText,
                onClick = {
                    analytics.trackButtonClick(ButtonName.NO_THANKS)
                    onRemove()
                },
            )
        }
    }
}
