/*
 * Renders a content item as a fixed-size row card: a 170 by 96 dp bordered thumbnail with a small
 * header and a two-line description. It has no variants, so every override returns one fixed
 * result. Only the aspect ratio still depends on the item, switching on its content type. The
 * thumbnail width requested in formatTitle, the box in borderModifier and the height in decorate
 * share the same 170 and 96 figures.
 */
package solsavex

import androidx.compose.foundation.border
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
import cards.PageItemHeader
import cc.frontrow.creator.components.designsystem.card.PageItemLayout
import cc.frontrow.creator.components.designsystem.header.FrontrowContentHeaderSize
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.user.UserRole
import content.ContentItem
import pagelist.ListSpacing
import pagelist.defaultListSpacing
import app.player.PageContentCallbackLambda
import ratio.AspectRatio
import app.subscription.LambdaDispatcher
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import thumbnails.sizedThumbnailUrl

class PageRowItem(
    solsaVexProvider: LambdaDispatcher,
    role: UserRole?,
    onMoreOptionsClick: PageContentCallbackLambda
) : ConditionalSelections<ContentItem>(solsaVexProvider, role, onMoreOptionsClick) {

    private val layout: PageItemLayout = PageItemLayout.ROW

    @Composable
    override fun formatTitle(item: ContentItem): String {
        // Returns the thumbnail URL at width 170. A null thumbnailUrl is passed on as null rather
        // than turned into text.
        return sizedThumbnailUrl(170, item.thumbnailUrl?.toString())
    }

    @Composable
    override fun renderItem(item: ContentItem) {
        // Fixed-width card with no outer modifier or top padding, a label-sized description capped
        // at two lines, an emphasized header and no trailing content. The more-options callback is
        // bound to this item.
        PageItemCard(
            item = item,
            modifier = Modifier,
            fixedWidth = true,
            contentDescriptionFontStyle = LocalTypography.current.label.regular,
            headerFontStyle = LocalTypography.current.body.emphasis,
            solsaVexProvider = solsaVexProvider,
            showFrame = true,
            onMoreOptionsClick = { onMoreOptionsClick(item) },
            maxLines = 2,
            trailingContent = null
        )
    }

    @Composable
    override fun renderHeader(modifier: Modifier, item: ContentItem) {
        // No onClick is passed, so the header uses PageItemHeader's own default. Its SMALL size
        // matches getHeaderSize.
        PageItemHeader(
            content = item,
            modifier = modifier,
            size = FrontrowContentHeaderSize.SMALL,
            role = role
        )
    }

    override fun getHeaderSize(): FrontrowContentHeaderSize = FrontrowContentHeaderSize.SMALL

    override fun getLayout(): PageItemLayout = layout

    /**
     * Routes through computeAspectRatio so that the SHORT override below applies to both calls.
     */
    @Composable
    override fun getAspectRatio(item: ContentItem): AspectRatio = computeAspectRatio(item)

    @Composable
    override fun computeAspectRatio(item: ContentItem): AspectRatio {
        return when (item.contentType) {
            // Short-form items get the pair 16/9 and 9/16 (about 1.78 and 0.5625). Every other
            // type uses the superclass ratio.
            ContentType.SHORT -> AspectRatio(16f / 9f, 9f / 16f)
            else -> super.computeAspectRatio(item)
        }
    }

    @Composable
    override fun createItemSpec(): ListSpacing = defaultListSpacing()

    @Composable
    override fun decorate(modifier: Modifier): Modifier {
        // The 96 dp row height matches the thumbnail box height in borderModifier.
        return modifier.fillMaxWidth(1f).clip(LocalShapes.current.card).height(96.dp)
    }

    @Composable
    override fun paddingFor(item: ContentItem): Modifier {
        return Modifier.padding(start = LocalSpacing.current.horizontalPadding)
    }

    @Composable
    override fun borderModifier(): Modifier {
        // The border is drawn before the clip, so the 1 dp stroke follows the card shape around
        // the 170 by 96 dp thumbnail.
        return Modifier
            .size(170.dp, 96.dp)
            .border(
                width = 1.dp,
                color = LocalColors.current.stroke.alwaysWhiteDefault,
                shape = LocalShapes.current.card
            )
            .clip(LocalShapes.current.card)
    }

    /**
     * Spacing follows the theme's contentSpacing instead of a fixed dp value.
     */
    @Composable
    override fun getSpacing(): Dp = LocalSpacing.current.contentSpacing
}
