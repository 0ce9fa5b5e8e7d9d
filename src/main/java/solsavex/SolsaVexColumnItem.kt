/*
 * Sets up the column form of a content card on top of ContentActions. Items use a column layout
 * and a small header. The gradient runs from columnGradientStart to gradientEnd. The modifiers are
 * built from the theme's spacing and card shape. Each @Composable override reads LocalSpacing or
 * LocalShapes, so it has to run inside composition. The lookup, role and more-options callback go
 * to the base class unchanged.
 */
package solsavex

import android.content.res.Resources
import android.util.TypedValue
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
import images.formatWidth
import style.GradientColors
import theme.LocalShapes
import theme.LocalSpacing

class SolsaVexColumnItem(
    solsaVexProvider: ContentLookup,
    role: UserRole?,
    onMoreOptionsClick: (ContentItem) -> Unit,
) : ContentActions<ContentItem>(solsaVexProvider, role, onMoreOptionsClick) {

    override fun getItemLayout(): PageItemLayout = PageItemLayout.COLUMN

    override fun getHeaderSize(): FrontrowContentHeaderSize = FrontrowContentHeaderSize.SMALL

    @Composable
    override fun gradientColors() = GradientColors(
        LocalSpacing.current.columnGradientStart,
        LocalSpacing.current.gradientEnd
    )

    @Composable
    override fun modifier(modifier: Modifier): Modifier {
        return a_2.c(F0_2.d(modifier, 0.5f), LocalShapes.current.cardShape)
    }

    @Composable
    override fun itemModifier(item: ContentItem): Modifier {
        // Builds the same inset and spacing chain as SolsaVexSizedItem.itemModifier.
        val itemSpacing = LocalSpacing.current.itemSpacing
        return F0_2.w(b_2.x(Modifier, LocalSpacing.current.itemInset, itemSpacing))

    }

    @Composable
    override fun backgroundModifier(): Modifier =
        a_2.c(F0_2.f(Modifier, 1f), LocalShapes.current.cardShape)

    /**
     * The target width is worked out in raw pixels from the system display metrics. The spacing is
     * converted from dp and cut to an Int before it is multiplied by four. Example: a 1080 px
     * screen with 4 dp spacing at density 2.75 gives 1080 / 2 = 540 and 11 * 4 = 44, so the width
     * is 496. A null item.url reaches formatWidth as null.
     */
    @Composable
    override fun format(item: ContentItem): String {
        val url = item.url?.toString()
        val itemSpacing = LocalSpacing.current.itemSpacing
        // Half the screen width minus four item spacings, in pixels
        return formatWidth(
            Resources.getSystem().displayMetrics.widthPixels / 2 -
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    itemSpacing,
                    Resources.getSystem().displayMetrics
                ).toInt() * 4,
            url
        )
    }

    /**
     * A fixed value that does not follow LocalSpacing; it is larger than the row variant's 6.
     */
    @Composable
    override fun spacing(): Float = 8f

}
