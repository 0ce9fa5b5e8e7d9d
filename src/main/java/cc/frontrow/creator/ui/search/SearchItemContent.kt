/*
 * Renders the fixed, non-result rows of the search list, with one class serving five different
 * item bodies picked by the index it was built with. invoke first derives dirty flags from the
 * item scope and skips the whole body when nothing changed and the composer allows skipping.
 * Otherwise it emits that item's content, reading spacing values from ThemeLocals.LocalSpacedBy
 * through the composer. Index 0 draws a DefaultDivider and index 1 draws DimensionHelpers.Content.
 * Index 2 and the else branch each draw SearchTitleText, and index 3 draws TextWithDividers.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.F0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.components.composable.DefaultDivider
import cc.frontrow.creator.components.composable.TextWithDividers
import common.DimensionHelpers
import functions.ComposableFunction3
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

/**
 * index only selects a branch in invoke: 0 to 3 each have their own branch, while 4 and any other
 * value fall through to the else branch.
 */
class SearchItemContent(@JvmField val index: Int) :
    ComposableFunction3<androidx.compose.foundation.lazy.b_2, Composer, Int, Unit> {
    /**
     * One shared instance per index lets callers hand over the same object every time instead of
     * building a new one.
     */
    companion object {
        @JvmField
        val EmptySpacerItem: SearchItemContent = SearchItemContent(0)

        @JvmField
        val TitleItem: SearchItemContent = SearchItemContent(1)

        @JvmField
        val MessageItem: SearchItemContent = SearchItemContent(2)

        @JvmField
        val LabelItem: SearchItemContent = SearchItemContent(3)

        @JvmField
        val FooterItem: SearchItemContent = SearchItemContent(4)
    }

    override fun invoke(itemScope: androidx.compose.foundation.lazy.b_2, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // When bits 6 of changed are clear, the scope's state is unknown, so it is checked
                // here: with changed = 0 and an unchanged scope, dirty becomes 2, and 2 and 0x13
                // gives 2, not 18, so the body is composed. With changed = 18, 18 and 6 is 2, so
                // dirty stays 18, and 18 and 0x13 gives 18, so the body can be skipped.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // Nothing to recompose when the item scope is unchanged and the composer can skip.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    DefaultDivider(
                        androidx.compose.foundation.lazy.b_2.a(itemScope, F0_2.h(modifier, RoundedCornerShape24), null, 7),
                        0L,
                        composer,
                        0,
                        2
                    )
                    // The cast to SpacingTokens fails at runtime if LocalSpacedBy provides any
                    // other type, and reading it through consume ties this item to that local's
                    // current value.
                    val spacingLocal = ThemeLocals.LocalSpacedBy
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        F0_2.q(modifier, (composer.consume(spacingLocal) as SpacingTokens).sectionSpacing)
                    )
                }
            }

            1 -> {
                // The flag handling is the same as in index 0; only the emitted content differs.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val widthModifier = F0_2.h(modifier, RoundedCornerShape24)
                    val spacingLocal = ThemeLocals.LocalSpacedBy
                    // sectionSpacing is the only non-zero value passed to b_2.A here; the other
                    // three floats are 0.
                    DimensionHelpers.Content(
                        androidx.compose.foundation.lazy.b_2.a(
                            itemScope,
                            androidx.compose.foundation.layout.b_2.A(widthModifier, 0.0f, (composer.consume(spacingLocal) as SpacingTokens).sectionSpacing, 0.0f, 0.0f, 13),
                            null,
                            7
                        ),
                        composer,
                        0
                    )
                    // This ends the same way as index 0, using sectionSpacing again.
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        F0_2.q(modifier, (composer.consume(spacingLocal) as SpacingTokens).sectionSpacing)
                    )
                }
            }

            2 -> {
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val spacingLocal = ThemeLocals.LocalSpacedBy
                    // The text comes from com.google.firebase.b_2.X given a fixed integer, and
                    // itemSpacing is the one spacing value passed to b_2.y.
                    SearchTitleText(
                        androidx.compose.foundation.lazy.b_2.a(
                            itemScope,
                            androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, (composer.consume(spacingLocal) as SpacingTokens).itemSpacing, 1),
                            null,
                            7
                        ),
                        com.google.firebase.b_2.X(composer, 2131952165),
                        composer,
                        0
                    )
                }
            }

            3 -> {
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val spacingLocal = ThemeLocals.LocalSpacedBy
                    // This matches index 2 but draws TextWithDividers with different text, and
                    // passes sectionSpacing where index 2 passes itemSpacing.
                    TextWithDividers(
                        androidx.compose.foundation.lazy.b_2.a(
                            itemScope,
                            androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, (composer.consume(spacingLocal) as SpacingTokens).sectionSpacing, 1),
                            null,
                            7
                        ),
                        com.google.firebase.b_2.X(composer, 2131952136),
                        composer,
                        0
                    )
                }
            }

            else -> {
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val spacingLocal = ThemeLocals.LocalSpacedBy
                    // LocalSpacedBy is consumed twice, once for titleSpacing and once for
                    // itemSpacing, so both values come from the same theme tokens.
                    SearchTitleText(
                        androidx.compose.foundation.lazy.b_2.a(
                            itemScope,
                            androidx.compose.foundation.layout.b_2.A(
                                modifier,
                                0.0f,
                                (composer.consume(spacingLocal) as SpacingTokens).titleSpacing,
                                0.0f,
                                (composer.consume(spacingLocal) as SpacingTokens).itemSpacing,
                                5
                            ),
                            null,
                            7
                        ),
                        com.google.firebase.b_2.X(composer, 2131952166),
                        composer,
                        0
                    )
                }
            }
        }
    }
}
