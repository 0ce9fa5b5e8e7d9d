/*
 * Sets up the row form of a content card: a row layout, an extra-small header and a gradient from
 * gradientStart to gradientEnd. Its modifiers and label formatting use the fixed sizes 102 and 58,
 * not screen-based values. Leading and trailing content are overridden with empty bodies, so
 * neither slot emits anything for a row item.
 */
package solsavex

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.a_2
import cc.frontrow.creator.components.designsystem.card.PageItemLayout
import cc.frontrow.creator.components.designsystem.header.FrontrowContentHeaderSize
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui.container.ContentLookup
import content.ContentItem
import images.formatLabel
import style.GradientColors
import theme.LocalShapes
import theme.LocalSpacing

class SolsaVexRowItem(
    solsaVexProvider: ContentLookup,
    role: UserRole?,
    onMoreOptionsClick: (ContentItem) -> Unit
) : ContentActions<ContentItem>(solsaVexProvider, role, onMoreOptionsClick) {
    override fun getItemLayout(): PageItemLayout = PageItemLayout.ROW

    override fun getHeaderSize(): FrontrowContentHeaderSize = FrontrowContentHeaderSize.EXTRA_SMALL

    @Composable
    override fun gradientColors() = GradientColors(
        LocalSpacing.current.gradientStart,
        LocalSpacing.current.gradientEnd
    )

    @Composable
    override fun modifier(modifier: Modifier): Modifier =
        F0_2.h(F0_2.f(modifier, 1f), 58f)

    @Composable
    override fun itemModifier(item: ContentItem): Modifier =
        b_2.A(Modifier, LocalSpacing.current.itemPadding, 0f, 0f, 0f, 14)

    @Composable
    override fun backgroundModifier(): Modifier =
        a_2.c(F0_2.r(Modifier, 102f, 58f), LocalShapes.current.cardShape)

    /**
     * Emits no composables, so a row item's leading slot stays empty; trailingContent below does
     * the same.
     */
    @Composable
    override fun leadingContent(modifier: Modifier, item: ContentItem) {
    }

    @Composable
    override fun trailingContent(modifier: Modifier, item: ContentItem) {
    }

    /**
     * Uses the same 102 as the first size argument in backgroundModifier, so the label does not
     * depend on screen width, unlike SolsaVexColumnItem.format.
     */
    @Composable
    override fun format(item: ContentItem): String = formatLabel(102f, item.url.toString())

    @Composable
    override fun spacing(): Float = 6f
}
