/*
 * Renders a content item as a page card whose look is chosen by the integer variant. Variant 0
 * gives a compact card with a small fixed-size bordered thumbnail. Every other value gives a
 * framed, padded card whose image is sized to the screen width. Each override of
 * ConditionalSelections switches on variant, and several fall back to the superclass outside one
 * case, so the base class supplies those values. The variant is fixed at construction, so one
 * instance keeps one look.
 */
package solsavex

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cards.PageItemCard
import cards.PageItemContent
import cards.PageItemHeader
import cc.frontrow.creator.components.designsystem.card.PageItemLayout
import cc.frontrow.creator.components.designsystem.header.FrontrowContentHeaderSize
import cc.frontrow.creator.data.model.user.UserRole
import content.ContentItem
import pagelist.ListSpacing
import pagelist.defaultListSpacing
import style.ItemStyle
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import thumbnails.sizedImageUrl
import thumbnails.sizedThumbnailUrl

/**
 * Variant is read in every when block below. Values other than 0 and 1 behave like 1 everywhere
 * except the layout field and getHeaderSize, where they behave like 0.
 */
class PageCardItem(
    solsaVexProvider: (ContentItem) -> Int,
    role: UserRole?,
    onMoreOptionsClick: (ContentItem) -> Unit,
    private val variant: Int
) : ConditionalSelections<ContentItem>(solsaVexProvider, role, onMoreOptionsClick) {

    // Variant 1 lays items out as a column, every other variant as a row.
    private val layout: PageItemLayout = when (variant) {
        0 -> PageItemLayout.ROW
        1 -> PageItemLayout.COLUMN
        else -> PageItemLayout.ROW
    }

    @Composable
    override fun formatTitle(item: ContentItem): String {
        return when (variant) {
            // Returns an image URL rather than text: the compact card asks for its thumbnail at
            // the fixed width 128.
            0 -> sizedThumbnailUrl(128, item.thumbnailUrl.toString())
            else -> {
                // Image sized to the screen width minus the horizontal padding on both sides.
                val baseTitle = item.thumbnailUrl.toString()
                // Width comes from the system display metrics, not from the composable's measured
                // size, and both it and the converted padding are in pixels.
                val widthPx = Resources.getSystem().displayMetrics.widthPixels
                val padding = LocalSpacing.current.horizontalPadding
                // The dp padding is converted to pixels and truncated by toInt. For example, a
                // 1080 px screen with 16 dp padding at density 2.75 gives 44 px, so 1080 - 88 =
                // 992 px is requested.
                val paddingPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    padding.value,
                    Resources.getSystem().displayMetrics
                ).toInt()
                val availableWidth = widthPx - paddingPx * 2
                sizedImageUrl(availableWidth, baseTitle)
            }
        }
    }

    @Composable
    override fun renderItem(item: ContentItem) {
        when (variant) {
            0 -> {
                // The compact card has no frame and keeps the card's default font styles.
                PageItemCard(
                    item = item,
                    modifier = Modifier.padding(top = LocalSpacing.current.itemSpacing),
                    solsaVexProvider = solsaVexProvider,
                    showFrame = false,
                    onMoreOptionsClick = { onMoreOptionsClick(item) }
                )
            }
            else -> {
                // The framed card uses a smaller description font and turns useSolsaVex on. Both
                // branches pad the top by itemSpacing and bind the more-options callback to this
                // item.
                PageItemCard(
                    item = item,
                    modifier = Modifier.padding(top = LocalSpacing.current.itemSpacing),
                    contentDescriptionFontStyle = LocalTypography.current.body.small,
                    useSolsaVex = true,
                    solsaVexProvider = solsaVexProvider,
                    showFrame = true,
                    onMoreOptionsClick = { onMoreOptionsClick(item) }
                )
            }
        }
    }

    @Composable
    override fun renderWithModifier(modifier: Modifier, item: ContentItem) {
        when (variant) {
            // The compact variant draws no extra content body here.
            0 -> {}
            else -> {
                // Content is inset by getSpacing(), which in this branch is the superclass value.
                PageItemContent(
                    content = item,
                    modifier = modifier.padding(getSpacing()),
                    style = ItemStyle.COMPACT
                )
            }
        }
    }

    @Composable
    override fun renderHeader(modifier: Modifier, item: ContentItem) {
        when (variant) {
            0 -> {
                // The compact variant always uses a small header whose click does nothing. Other
                // variants defer to the superclass header.
                PageItemHeader(
                    content = item,
                    modifier = modifier,
                    size = FrontrowContentHeaderSize.SMALL,
                    role = role,
                    onClick = {}
                )
            }
            else -> super.renderHeader(modifier, item)
        }
    }

    /**
     * Only variant 1 forces a MEDIUM header; every other value reports the superclass size.
     */
    override fun getHeaderSize(): FrontrowContentHeaderSize {
        return when (variant) {
            1 -> FrontrowContentHeaderSize.MEDIUM
            else -> super.getHeaderSize()
        }
    }

    override fun getLayout(): PageItemLayout = layout

    @Composable
    override fun createItemSpec(): ListSpacing = defaultListSpacing()

    @Composable
    override fun decorate(modifier: Modifier): Modifier {
        // In the wide branch padding comes before clip, so the card shape is cut from the inset
        // area rather than the full width.
        return when (variant) {
            // Compact rows are a fixed 72 dp tall, matching the 72 dp thumbnail box in
            // borderModifier.
            0 -> modifier.fillMaxWidth(1f).clip(LocalShapes.current.card).height(72.dp)
            else -> modifier
                .fillMaxWidth(1f)
                .padding(horizontal = LocalSpacing.current.horizontalPadding)
                .clip(LocalShapes.current.card)
        }
    }

    @Composable
    override fun paddingFor(item: ContentItem): Modifier {
        return when (variant) {
            // Compact rows only inset the start edge, while the wide variant pads every side
            // inside the full width.
            0 -> Modifier.padding(start = LocalSpacing.current.horizontalPadding)
            else -> Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = LocalSpacing.current.itemSpacing,
                    vertical = LocalSpacing.current.contentSpacing
                )
        }
    }

    @Composable
    override fun borderModifier(): Modifier {
        return when (variant) {
            0 -> {
                // The border is drawn before clipping, so the 1 dp stroke follows the card shape
                // around the fixed 128 by 72 dp box.
                Modifier
                    .size(128.dp, 72.dp)
                    .border(
                        width = 1.dp,
                        color = LocalColors.current.stroke.alwaysWhiteDefault,
                        shape = LocalShapes.current.card
                    )
                    .clip(LocalShapes.current.card)
            }
            else -> {
                // The wide thumbnail fills whatever space its parent gives it, clipped to the card
                // shape.
                Modifier
                    .fillMaxSize(1f)
                    .clip(LocalShapes.current.card)
            }
        }
    }

    @Composable
    override fun getSpacing(): Dp {
        return when (variant) {
            // The compact variant uses 6 dp. Inside this class getSpacing is read only by the wide
            // branch of renderWithModifier.
            0 -> 6.dp
            else -> super.getSpacing()
        }
    }
}
