/*
 * Draws the expanded section of the content-details screen for the type the caller passes. It can
 * show the comments from the view model's details, a list of featured products with localized
 * prices, or, by default, the item's title and description. The item is read from the view model's
 * content flow. No close button acts here: each one sends an action to the caller, which decides
 * what to collapse.
 */
package cc.frontrow.creator.ui.content_details.common

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.ui.content_details.ContentDetailsViewModel
import cc.frontrow.creator.ui.player.components.content.FullscreenVideoCommentsSection
import org.joda.money.format.MoneyFormatterBuilder
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.details.common.ExpandableSection as DetailsSection

/**
 * The details screen's expandable section, over the default one: the item's comments, or the merch it features
 * (each product opens its shop page), or its description; its close button collapses it.
 */
@Composable
fun ContentDetailsSection(
    modifier: Modifier,
    viewModel: ContentDetailsViewModel,
    expandedSection: DetailsSection.Type,
    userProfile: UserProfile?,
    onAction: (ContentDetailsAction) -> Unit,
) {
    // Null until the view model has an item, so every read below goes through a safe call and
    // falls back to empty text or an empty list.
    val item by viewModel.contentItemFlow.collectAsState()
    // The background is drawn across the whole column, so the section hides whatever is composed
    // beneath it.
    Column(modifier.background(MaterialTheme.colorScheme.background)) {
        when (expandedSection) {
            DetailsSection.Type.COMMENTS -> FullscreenVideoCommentsSection(
                commentsManager = viewModel.details.commentsManager,
                userProfile = userProfile,
                onCloseComments = { onAction(CloseCommentsClicked) },
            )
            DetailsSection.Type.MERCH -> {
                // Unlike the other two branches, this close reports CloseShopClicked.
                SectionTitle(stringResource(id = R.string.featured_merch)) { onAction(CloseShopClicked) }
                val content = item?.content
                // A Video with no featuredMerch falls through to the Livestream cast, which fails,
                // so orEmpty gives an empty list and the section shows only its title. Any other
                // content type gives the same empty list.
                val merch = (content as? Video)?.featuredMerch ?: (content as? Livestream)?.featuredMerch.orEmpty()
                val context = LocalContext.current
                merch.forEach { product ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable(enabled = product.openURL != null) {
                                // This only runs while openURL is non-null, because the clickable
                                // is disabled otherwise, so Uri.parse never gets null.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(product.openURL)))
                            }
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The weight gives the title all width left over after the price, which
                        // keeps the price at the row's end.
                        Text(text = product.title.orEmpty(), modifier = Modifier.weight(1f))
                        Text(
                            text = MoneyFormatterBuilder().appendCurrencySymbolLocalized().appendAmountLocalized()
                                .toFormatter().print(product.price)
                        )
                    }
                }
            }
            else -> {
                // The default branch covers every type except COMMENTS and MERCH. Its close sends
                // CloseCommentsClicked.
                SectionTitle(item?.title.orEmpty()) { onAction(CloseCommentsClicked) }
                Text(text = item?.description.orEmpty(), modifier = Modifier.padding(16.dp))
            }
        }
    }
}

/**
 * A title row with a trailing close icon. The title takes the remaining width, and the icon has no
 * content description.
 */
@Composable
private fun SectionTitle(title: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
        IconButton(onClick = onClose) {
            Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
        }
    }
}
