/*
 * Sets up a column card whose size comes from constructor parameters. textSize feeds both the
 * outer modifier and the label formatting, height goes into the background modifier, and square
 * forces a 1:1 ratio. It uses a medium header and, unlike the row and column variants, keeps the
 * base class's gradient. Its provider is a function from item to Int, not a ContentLookup.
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
import content.ContentItem
import images.formatLabel
import ratio.RatioSize
import theme.LocalShapes
import theme.LocalSpacing

class SolsaVexSizedItem(
    solsaVexProvider: (ContentItem) -> Int,
    role: UserRole?,
    onMoreOptionsClick: (ContentItem) -> Unit,
    val textSize: Float,
    val height: Float,
    val square: Boolean,
) : ContentActions<ContentItem>(solsaVexProvider, role, onMoreOptionsClick) {

    override fun getItemLayout(): PageItemLayout = PageItemLayout.COLUMN

    override fun getHeaderSize(): FrontrowContentHeaderSize = FrontrowContentHeaderSize.MEDIUM

    /**
     * When square is true, every item gets RatioSize(1f, 1f) whatever its content; otherwise the
     * base class decides. The flag is read on each call.
     */
    @Composable
    override fun sizeItem(item: ContentItem): RatioSize {
        return if (square) {
            RatioSize(1f, 1f)
        } else {
            super.sizeItem(item)
        }
    }

    @Composable
    override fun modifier(modifier: Modifier): Modifier =
        a_2.c(
            F0_2.u(b_2.y(modifier, LocalSpacing.current.itemSpacing, 0f, 2), textSize),
            LocalShapes.current.cardShape
        )

    @Composable
    override fun itemModifier(item: ContentItem): Modifier {
        val itemSpacing = LocalSpacing.current.itemSpacing
        return F0_2.w(b_2.x(Modifier, LocalSpacing.current.itemInset, itemSpacing))
    }

    @Composable
    override fun backgroundModifier(): Modifier =
        a_2.c(F0_2.h(F0_2.f(Modifier, 1f), height), LocalShapes.current.cardShape)

    /**
     * Passes the same textSize that modifier hands to F0_2.u, so the label and that modifier
     * always share one value.
     */
    @Composable
    override fun format(item: ContentItem): String = formatLabel(textSize, item.url.toString())
}
