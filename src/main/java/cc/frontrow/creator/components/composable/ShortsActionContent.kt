/*
 * Implements a three-argument function over a row scope, a composer and change flags, so one class
 * can stand in for several row content lambdas. The kind fixed at construction decides what
 * content must be: a no-argument click handler for 0 and 1, or a list of composable functions
 * otherwise, and a mismatch fails with a cast error at composition. Each branch first tests the
 * change flags together with the composer's C() result and calls S() instead of drawing when both
 * match.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/**
 * Row content chosen by [kind]: 0 and 1 render an icon button with a fixed icon and
 * description that uses [content] as its click handler; any other value lays out the
 * composable items in [content] inside a flow row, with a separator of [color] before
 * every item but the first.
 */
@Suppress("UNCHECKED_CAST")
internal class ShortsActionContent(
    private val content: Any?,
    private val color: Long,
    private val kind: Int,
) : sa.n_2<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // With changed = 0x10 the masked value is 0x10, so C() decides; with 0x11 the test
                // fails and the button is always drawn.
                if ((changed and 0x11) == 0x10 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    val description = com.google.firebase.b_2.X(composer, 2131951729)
                    SharedComposables.iconButton(
                        null, 0.0f, 2131231275, content as () -> Unit, color, description, composer, 0, 3
                    )
                }
            }

            1 -> {
                if ((changed and 0x11) == 0x10 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    val description = com.google.firebase.b_2.X(composer, 2131951853)
                    SharedComposables.iconButton(
                        null, 0.0f, 2131231317, content as () -> Unit, color, description, composer, 0, 3
                    )
                }
            }

            else -> {
                val rowScope: RowScope = scope as FlowRowScope
                var dirty = changed
                if ((changed and 6) == 0) {
                    // When bits 1 and 2 are clear, the flags gain 4 or 2 from f(rowScope); e.g.
                    // changed = 0x10 with f false gives 0x12, which the next test matches, while f
                    // true gives 0x14 and forces drawing.
                    dirty = changed or (if ((composer as ComposerImpl).f(rowScope)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    (content as List<*>).forEachIndexed { index, item ->
                        val itemContent = item as Function2<Composer, Int, Unit>
                        val composerImpl = composer as ComposerImpl
                        composerImpl.Y(1598144138)
                        if (index > 0) {
                            SharedComposables.separator(
                                rowScope.align(Modifier, androidx.compose.ui.b_2.w),
                                color,
                                composerImpl,
                                0,
                                0
                            )
                        }
                        composerImpl.q(false)
                        itemContent.invoke(composerImpl, 0)
                    }
                }
            }
        }
    }
}
