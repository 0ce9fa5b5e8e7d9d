/*
 * Builds the preview pieces a container uses to draw one page item. A container reads the abstract
 * provider's layout and calls its modifier and slot hooks, and each hook can be overridden per
 * subclass. The default thumbnail overlays pick what to show from the item's concrete type: a
 * draft or livestream label top-start, a product discount top-end, a video duration bottom-end.
 * All three default overlays take their inset from one padding hook. The top-level helpers build
 * the description and the details row. For a live livestream, the details row shows a viewer count
 * collected from the provider's per-id flow.
 */
package cc.frontrow.creator.ui.common.pageitem.provider

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.ui_components.composable.pageitem.PageItemLayout
import cc.frontrow.creator.ui_components.theme.spacing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.ui.shop.components.PriceComposable
import cc.frontrow.creator.ui.utils.discountPercent
import cc.frontrow.creator.ui.utils.formatServerTime
import cc.frontrow.creator.ui.utils.timeSinceString
import cc.frontrow.creator.ui.utils.toShortenedViews
import cc.frontrow.creator.ui.utils.toStringLabel
import cc.frontrow.creator.ui.utils.toTimeString
import cc.frontrow.creator.ui_components.composable.DotSeparator
import cc.frontrow.creator.ui_components.composable.animation.WheelAnimation
import cc.frontrow.creator.ui_components.composable.pageitem.LabelDraft
import cc.frontrow.creator.ui_components.composable.pageitem.LivestreamStateLabel
import cc.frontrow.creator.ui_components.composable.pageitem.PageItemProductDiscountComposable
import cc.frontrow.creator.ui_components.composable.pageitem.PageItemVideoDurationComposable
import cc.frontrow.creator.ui_components.theme.accent02
import cc.frontrow.creator.ui_components.theme.textTertiary

/**
 * Base for container item previews; subclasses supply the layout and override hooks, and every
 * hook defaults to no extra styling or content. solsaVexProvider maps an item id to a
 * viewer-count flow and defaults to an empty flow that emits nothing.
 */
abstract class BaseContainerItemPreviewProvider(
    val solsaVexProvider: (itemId: String) -> Flow<Int> = { emptyFlow() },
) {
    // Subclasses must supply this, because the base class has no default layout.
    abstract val layout: PageItemLayout

    /**
     * 整個 item 外面的容器 modifier
     */
    @Composable
    open fun rootContainerModifier(modifier: Modifier): Modifier = modifier

    /**
     * 縮圖和 layer 的 modifier
     */
    @Composable
    open fun thumbnailContainerModifier(): Modifier = Modifier

    /**
     * 縮圖 lock 標誌相關
     */
    @Composable
    open fun lockedContentIconModifier(): Modifier = Modifier.size(40.dp)

    /**
     * 縮圖上層左上角的 content
     */
    @Composable
    open fun ThumbnailTopStartContent(modifier: Modifier, item: PageItemContent) {
        // Padding is added after the caller's modifier, so overriding
        // thumbnailContentDefaultPadding changes the inset of all three default corner overlays at
        // once.
        DefaultThumbnailTopStartContent(item, modifier.padding(thumbnailContentDefaultPadding()))
    }

    // Shared inset for every default corner overlay, which defaults to the theme's large spacing.
    @Composable
    protected open fun thumbnailContentDefaultPadding(): Dp = MaterialTheme.spacing.large

    /**
     * 縮圖上層右上角的 content
     */
    @Composable
    open fun ThumbnailTopEndContent(modifier: Modifier, item: PageItemContent) {
        // Uses the same inset as the top-start corner, so the corner badges stay aligned.
        DefaultThumbnailTopEndContent(item, modifier.padding(thumbnailContentDefaultPadding()))
    }

    /**
     * 縮圖上層右下角的 content
     */
    @Composable
    open fun ThumbnailBottomEndContent(modifier: Modifier, item: PageItemContent) {
        // Shown only for videos that have a duration; other types get an empty slot.
        DefaultThumbnailBottomEndContent(item, modifier.padding(thumbnailContentDefaultPadding()))
    }

    // The default returns a bare Modifier, which ignores the item and adds no styling to the side
    // area.
    @Composable
    open fun sideContainerModifier(item: PageItemContent): Modifier {
        return Modifier
    }

    // The default draws nothing, so subclasses without a side area need not override it.
    @Composable
    open fun SideContent(item: PageItemContent) {
    }
}

@Composable
private fun DefaultThumbnailTopStartContent(
    content: PageItemContent,
    modifier: Modifier = Modifier,
) {
    // The visibility check runs before the type check, so a draft livestream shows only the draft
    // label and never its state label.
    val visibility = content.visibility
    when {
        visibility.isDraft -> {
            LabelDraft(modifier)
        }

        // Items that are neither drafts nor livestreams fall through the when and draw nothing in
        // this corner.
        content is Livestream -> {
            // Only the LIVE state sets isLive, while the label text comes from toStringLabel for
            // every state.
            LivestreamStateLabel(
                modifier = modifier,
                text = content.state.toStringLabel(),
                isLive = content.state == LivestreamState.LIVE,
            )
        }
    }
}

@Composable
private fun DefaultThumbnailTopEndContent(content: PageItemContent, modifier: Modifier = Modifier) {
    when (content) {
        is Product -> {
            if (content.compareAtPrice != null) {
                // The badge appears only when the compare-at price is strictly higher. A product
                // priced the same as its compare-at price, or with no compare-at price, shows no
                // badge.
                if (content.price < content.compareAtPrice) {
                    PageItemProductDiscountComposable(
                        modifier,
                        content.price.discountPercent(content.compareAtPrice!!),
                    )
                }
            }
        }

        else -> {}
    }
}

@Composable
private fun DefaultThumbnailBottomEndContent(
    content: PageItemContent,
    modifier: Modifier = Modifier,
) {
    when (content) {
        is Video -> {
            // A video with a null duration gets no badge, and every non-video type draws nothing
            // here.
            if (content.duration != null) {
                PageItemVideoDurationComposable(modifier, content.duration.toTimeString())
            }
        }
        else -> {}
    }
}

// Upcoming livestreams show their scheduled date; everything else shows its non-blank description.
@Composable
fun PageItemContent.typeAwareDescription(): String? {
    // A missing publishedAt is still passed on as the format argument, so the formatted date can
    // be null.
    return if (this is Livestream && this.state == LivestreamState.UPCOMING) {
        stringResource(R.string.livestream_upcoming_date_label).format(
            this.publishedAt?.formatServerTime(),
        )
    } else {
        // A null or blank description gives null, so callers can leave out the line completely.
        if (!this.description.isNullOrBlank()) this.description else null
    }
}

@Composable
fun PageItemContent.DefaultDetailsContent(
    solsaVexProvider: (String) -> Flow<Int>,
    appendStringType: Boolean = false,
) {
    // This style is used only for the type label; the other texts set the same style and colour
    // inline.
    val typography = MaterialTheme.typography.bodySmall.copy(
        color = MaterialTheme.colorScheme.textTertiary,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 20.dp),
    ) {
        // toStringType returns text only for livestreams and videos, so products get no prefix
        // even when appendStringType is set.
        if (appendStringType) {
            toStringType(content = this@DefaultDetailsContent)?.let { stringValue ->
                Text(
                    text = stringValue,
                    style = typography,
                )
            }
        }
        when (val content = this@DefaultDetailsContent) {
            is Video -> {
                // The separator goes between the type prefix and the view count. It appears only
                // when a prefix was drawn.
                if (appendStringType) {
                    DotSeparator(
                        modifier = Modifier
                            .align(Alignment.CenterVertically),
                    )
                }
                Text(
                    text = content.views.toShortenedViews(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.textTertiary,
                )

                // This separator always appears for videos, between the view count and the age.
                DotSeparator(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                )

                // timeSinceString gets the current context's resources, so the age text follows
                // the active locale.
                Text(
                    text = content.createdAt.timeSinceString(LocalContext.current.resources),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            is Product -> {
                // Products never show a type prefix or separators, only the price row.
                PriceComposable(price = content.price, compareAtPrice = content.compareAtPrice)
            }

            is Livestream -> {
                // Livestreams that are not live add nothing after the optional type label.
                if (content.state == LivestreamState.LIVE) {
                    if (appendStringType) {
                        DotSeparator(
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                        )
                    }
                    // The count starts at activeViewerCount, or 0 when that is null, and keeps
                    // that value until the flow emits. With the default empty flow, it never
                    // changes.
                    val watching = solsaVexProvider(content.id).collectAsStateWithLifecycle(
                        initialValue = content.activeViewerCount ?: 0,
                    )
                    Row {
                        // WheelAnimation draws the count again each time a new value comes from
                        // the flow.
                        WheelAnimation(
                            targetState = watching.value,
                        ) { count ->
                            Text(text = count.toString())
                        }
                        Spacer(modifier = Modifier.width(MaterialTheme.spacing.small))
                        Text(
                            text = stringResource(R.string.livestream_watching),
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.accent02),
                            maxLines = 1,
                        )
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * Gives the type label used as the details-row prefix. Every type other than livestream and video
 * returns null, so the caller draws no prefix.
 */
@Composable
private fun toStringType(content: PageItemContent): String? {
    return when (content) {
        is Livestream -> stringResource(id = R.string.livestream)
        is Video -> stringResource(id = R.string.label_video)
        else -> null
    }
}
