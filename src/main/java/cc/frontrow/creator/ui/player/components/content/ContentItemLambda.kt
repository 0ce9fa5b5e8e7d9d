/*
 * Supplies the composable body of a lazy list item in three variants picked by an integer kind: an
 * empty body, a divider, and a title block. The companion object holds one shared instance per
 * variant. invoke receives the item scope, the Composer and an integer as untyped arguments, which
 * each branch casts before use.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.f
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.work.t
import cc.frontrow.creator.components.composable.composedModifier
import functions.ComposableFunction3
import shapes.CornerShapes
import kotlin.Unit

// Lazy list item content; kind selects which body runs.
class ContentItemLambda(val kind: Int) : ComposableFunction3<Any?, Any?, Any?, Any?> {
    /**
     * If a caller passes arguments of other types, the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 and 1 have their own branches; 2, and any other value, falls through to the
        // title branch.
        return when (val kind = kind) {
            0 -> {
                p1 as LazyItemScope
                p2 as Composer
                (p3 as Int)
                // Skip when the inputs are unchanged and the composer allows skipping.
                if (p3 and 0x11 == 0x10 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    b_2.e(p2, Modifier)
                }
                Unit
            }

            1 -> {
                p1 as LazyItemScope
                p2 as Composer
                (p3 as Int)
                if (p3 and 0x11 == 0x10 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The divider is delegated to ContentItems.ItemDivider, given the Composer and
                    // 0.
                    ContentItems.ItemDivider(p2, 0)
                }
                Unit
            }

            else -> {
                p1 as LazyItemScope
                p2 as Composer
                (p3 as Int)
                if (p3 and 0x11 == 0x10 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The title modifier is built in stages, each wrapping the one before. The
                    // first is b_2.A with sectionSpacing. Next comes f.f with the secondary
                    // surface background and the corner shape. Then b_2.A takes contentSpacing and
                    // sectionSpacing, and b_2.y takes contentSpacing. Reordering the stages
                    // changes what each one wraps.
                    val modifier = composedModifier(
                        b_2.A(
                            Modifier,
                            0f,
                            t.C(p2).sectionSpacing,
                            0f,
                            0f,
                            13,
                        ),
                    )
                    val background = t.y(p2).surface.secondary.background
                    // The first two radii are sectionSpacing and the last two are zero. With a
                    // sectionSpacing of 16, that gives two 16-unit corners and two square ones.
                    val borderShape = CornerShapes.cornerShape(t.C(p2).sectionSpacing, t.C(p2).sectionSpacing, 0f, 0f, 12)
                    val backgroundBorder = f.f(modifier, background, borderShape)
                    val height = t.C(p2).sectionSpacing
                    val textModifier = b_2.y(
                        b_2.A(
                            backgroundBorder,
                            0f,
                            t.C(p2).contentSpacing,
                            0f,
                            height,
                            5,
                        ),
                        t.C(p2).contentSpacing,
                        0f,
                        2,
                    )
                    // The text is drawn with the primary colour from t.y(p2).text and the style
                    // t.D(p2).title.regular. Every other argument of q3_2.b is a fixed zero, null
                    // or false value.
                    val str = com.google.firebase.b_2.X(p2, 0x7f130452)
                    val textChange = t.y(p2).text
                    q3_2.b(
                        str,
                        textModifier,
                        textChange.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        t.D(p2).title.regular,
                        p2,
                        0,
                        0,
                        0xfff8,
                    )
                }
                Unit
            }
        }
    }

    /**
     * Callers reuse these instances. TITLE_ITEM has kind 2, so it runs the else branch.
     */
    companion object {
        val EMPTY_ITEM = ContentItemLambda(0)
        val DIVIDER_ITEM = ContentItemLambda(1)
        val TITLE_ITEM = ContentItemLambda(2)
    }
}
