/*
 * Holds two composable renderers for selector rows, each taking a scope, the item, a Modifier, the
 * composer and packed bit flags. ITEM_RENDERER fills in undecided flag groups and then either
 * skips or draws. It draws a Page as an uppercased section header styled from the theme locals and
 * a Container through J.g, and throws for anything else. VISIBILITY_RENDERER does the same flag
 * work for two arguments and hands its ContentVisibility to AccountDeletionUtils.VisibilityOption.
 */
package frontrow.ui.selector

import account.AccountDeletionUtils
import androidx.compose.foundation.layout.A0_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import app.ui.theme.AppTypographyScheme
import app.ui.theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import cc.frontrow.creator.data.model.ContentVisibility
import com.launchdarkly.sdk.android.J
import shortvideo.editor.Container
import shortvideo.editor.Page
import shortvideo.editor.ShortSelectionItem
import java.util.Locale

object SelectorItemRenderer {
    val ITEM_RENDERER: Function5<A0_2, ShortSelectionItem, Modifier, Composer?, Int, Unit> =
        object : Function5<A0_2, ShortSelectionItem, Modifier, Composer?, Int, Unit> {
            override fun invoke(
                p1: A0_2,
                p2: ShortSelectionItem,
                p3: Modifier,
                p4: Composer?,
                p5: Int
            ) {
                // Add the Compose "changed" bits for every argument the caller left undecided
                var hashbar: Int
                // p5 packs three bits per argument: bits 1-3 for p1, 4-6 for p2 and 7-9 for p3,
                // with bit 0 outside those groups.
                var p5hashbar = p5
                // Zero in the low two bits of p1's group means undecided; f(p1) then adds 4 if it
                // returns true or 2 if it returns false.
                if ((p5 and 0x6) == 0) {
                    hashbar =
                        if ((p4 as n_2).f(p1)) 4 else 2
                    p5hashbar = p5hashbar or hashbar
                }
                if ((p5 and 0x30) == 0) {
                    // p2's group works the same way: 32 when f(p2) is true, 16 otherwise.
                    p5hashbar = p5hashbar or if ((p4 as n_2).f(p2)) 32 else 16
                }
                // p3's group gets 256 or 128 by the same rule.
                if ((p5 and 0x180) == 0) {
                    hashbar =
                        if ((p4 as n_2).f(p3)) 256 else 128
                    p5hashbar = p5hashbar or hashbar
                }
                // Skips only when bit 0 is clear, bits 1, 4, 7 and 10 are all set and C() returns
                // true; for example p5 = 0 with every f false gives 146, and 146 and 0x493 is
                // 0x92, not 0x492, so the row is drawn.
                if ((p5hashbar and 0x493) != 1170 || !((p4 as n_2).C())) {
                    if (p2 !is Page) {
                        if (p2 !is Container) {
                            // Items that are neither a Page nor a Container end in a throw of the
                            // value h_2.p returns.
                            throw androidx.compose.ui.input.pointer.h_2.p(
                                -1918726529,
                                p4 as n_2,
                                false
                            )
                        } else {
                            (p4 as n_2).Y(-1918706641)
                            // Keeps p1's group in bits 1-3 and shifts p3's down from bits 7-9 to
                            // 4-6, because p3 is the second argument here; 146 becomes 2 + 16 =
                            // 18.
                            J.g(
                                p1,
                                p3,
                                p2.text,
                                p4,
                                p5hashbar and 0xe or (p5hashbar shr 0x3 and 0x70)
                            )
                            p4.q(false)
                        }
                    } else {
                        (p4 as n_2).Y(649073253)
                        // Uppercasing with Locale.ROOT keeps the header text the same whatever the
                        // device language is; the vertical padding comes from the spacing tokens,
                        // and the color and text style come from the section-header tokens, all
                        // read through k.
                        q3_2.b(
                            p2.text.uppercase(Locale.ROOT),
                            androidx.compose.foundation.layout.b_2.A(
                                p3,
                                0f,
                                (p4.k(ThemeLocals.LocalSpacing) as SpacingTokens).headerTopPadding,
                                0f,
                                (p4.k(ThemeLocals.LocalSpacing) as SpacingTokens).headerBottomPadding,
                                5
                            ),
                            (p4.k(
                                ThemeLocals.LocalColors
                            ) as ColorTokens).textColors.sectionHeader,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            (p4.k(
                                ThemeLocals.LocalTypography
                            ) as AppTypographyScheme).labels.sectionHeader,
                            p4,
                            0,
                            3120,
                            55288
                        )
                        p4.q(false)
                    }
                } else {
                    // Reached only when the skip test passes; this is the only call made on such a
                    // pass.
                    app.player2.S()
                }
            }
        }

    /**
     * Unlike ITEM_RENDERER, this fills flag groups only for p2 and p3, so p1's bits 1-3 stay as
     * the caller passed them.
     */
    val VISIBILITY_RENDERER: Function5<A0_2, ContentVisibility, Modifier, Composer?, Int, Unit> =
        object :
            Function5<A0_2, ContentVisibility, Modifier, Composer?, Int, Unit> {
            override fun invoke(
                p1: A0_2,
                p2: ContentVisibility,
                p3: Modifier,
                p4: Composer?,
                p5: Int
            ) {
                // Add the Compose "changed" bits for every argument the caller left undecided
                var p5v32: Int
                // When p2's group is undecided, the new bit is merged with p5; otherwise p5 is
                // copied unchanged.
                if ((p5 and 0x30) == 0) {
                    p5v32 =
                        if ((p4 as n_2).f(p2)) 32 else 16
                    p5v32 = p5v32 or p5
                } else p5v32 = p5
                if ((p5 and 0x180) == 0)
                    p5v32 =
                        p5v32 or
                                if ((p4 as n_2).f(p3)) 256 else 128
                // Skips only when bit 0 is clear, bits 4, 7 and 10 are set and C() returns true;
                // bit 1 takes no part in this test.
                if ((p5v32 and 0x491) != 0x490 || !
                            ((p4 as n_2).C())
                )
                    // VisibilityOption takes p3 before p2, so p2's group stays at bits 4-6 and
                    // p3's moves from 7-9 down to 1-3; p5 = 0 with both f false gives 144, which
                    // is passed as 16 + 2 = 18.
                    AccountDeletionUtils.VisibilityOption(p3, p2, p4, p5v32 and 0x70 or (p5v32 shr 0x6 and 0xe), 0)
                else
                    app.player2.S()
            }
        }
}
