/*
 * Builds the body of a list bottom sheet inside a v_2 scope: the data's title slot, then an
 * element sized from sectionSpacing, then one full-width clickable row per item, then a closing
 * element built from itemSpacing. Each row's click lambda is kept in the composer between passes
 * and rebuilt only when needed. A click runs the item's action and then dismissAfterAction. Each
 * row holds an optional icon followed by weighted text, both styled from ThemeLocals.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.foundation.g
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material.t1_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2

import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import helpers.ComposeHelpers
import painters.PainterLoader

import kotlinx.coroutines.DisposableHandle

// Sheet content: title slot, one clickable row per item, then bottom spacing.
internal class FrontrowListBottomSheetFrontrowListBottomSheetClosure3(
    private val data: ListBottomSheetData,
    private val dismissAfterAction: () -> DisposableHandle,
) : (v_2, Composer, Int) -> Unit {
    override fun invoke(sheetScope: v_2, composer: Composer, changed: Int) {
        // Nothing is emitted this pass only when the changed bits masked with 0x51 equal 16 and
        // D() returns true; a0() is called and the body returns. Any other case renders
        // everything.
        if ((changed and 0x51) == 16) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.D()) {
                skippingComposer.a0()
                return
            }
        }

        // The title slot is called first, with changed 0, so it sits above the rows.
        data.title.invoke(composer, 0)

        val modifier = l_2.a
        val composerImpl = composer as ComposerImpl
        androidx.compose.foundation.layout.a_2.d(
            composer,
            n0_2.f(modifier, (composerImpl.l(ThemeLocals.LocalDimens) as ThemeDimens).sectionSpacing),
        )

        composerImpl.g0(-722679801)
        // An empty items list emits no rows, but the title and both spacing elements still appear.
        for (item in data.items) {
            val fillWidth = n0_2.e(modifier, 1.0f)
            composerImpl.g0(511388516)
            // Kotlin's Boolean or does not short-circuit, so f runs for both item and
            // dismissAfterAction on every pass, even when the first already reports a change.
            val inputsChanged = composerImpl.f(item) or composerImpl.f(dismissAfterAction)
            var onClick = composerImpl.I()
            // A new lambda is built and stored with s0 when either input changed or the value I()
            // returns is i_2.a; otherwise the lambda from an earlier pass is reused.
            if (inputsChanged || onClick === androidx.compose.runtime.i_2.a) {
                // Runs the item's own action, then hides the sheet.
                val itemAction: () -> Unit = {
                    item.onClick()
                    dismissAfterAction()
                }
                // item.onClick always runs before the hide starts, and the DisposableHandle
                // returned by dismissAfterAction is not kept.
                onClick = itemAction
                composerImpl.s0(onClick)
            }
            composerImpl.v(false)
            // onClick holds whatever I() returned, so it is cast before g.k takes it along with
            // the full-width modifier.
            @Suppress("UNCHECKED_CAST")
            val clickable = g.k(fillWidth, false, onClick as () -> Unit, 7)
            val rowModifier = androidx.compose.foundation.layout.a_2.z(
                clickable,
                (composerImpl.l(ThemeLocals.LocalDimens) as ThemeDimens).itemPadding,
            )

            // Row with vertically centered children.
            val verticalAlignment = androidx.compose.ui.a_2.k
            composerImpl.g0(693286680)
            val measurePolicy = h0_2.a(k_2.a, verticalAlignment, composer)
            composerImpl.g0(-1323940314)
            val compositeKeyHash = w_2.F(composer)
            val localMap = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.h.b
            val rowContent = r_2.q(rowModifier)
            // The row is emitted only when the composer's a field is a d_2; otherwise w_2.K() runs
            // and a NullPointerException is thrown.
            if (composerImpl.a !is androidx.compose.runtime.d_2) {
                w_2.K()
                throw NullPointerException()
            }
            composerImpl.j0()
            // When M is true, a node is made from nodeFactory; otherwise u0() is called.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.u0()
            }
            w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
            w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
            val setCompositeKeyHash = androidx.compose.ui.node.h.j
            // The composite key hash is written when M is true or when the value I() returns
            // differs from the current hash.
            if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            rowContent.invoke(ComposeHelpers.newSkippableUpdater(composer, "composer", composer), composer, 0)
            composerImpl.g0(2058660585)

            val iconRes = item.iconRes
            // The icon block sits between g0(-1372107167) and v(false), so that pair runs for
            // every item, with or without an icon.
            composerImpl.g0(-1372107167)
            // Leading icon is drawn only when the item has one.
            if (iconRes != null) {
                val painter = PainterLoader.loadPainter(composer, iconRes.toInt())
                val tint = (composerImpl.l(ThemeLocals.LocalColors) as ThemeColors).icon.primary
                // The icon has a null content description and the primary icon tint; its modifier
                // adds itemSpacing through a_2.D and 20.0f through n0_2.o.
                androidx.compose.material3.T0_2.a(
                    painter,
                    null,
                    androidx.compose.foundation.layout.a_2.z(
                        n0_2.o(
                            androidx.compose.foundation.layout.a_2.D(
                                modifier,
                                0.0f,
                                0.0f,
                                (composerImpl.l(ThemeLocals.LocalDimens) as ThemeDimens).itemSpacing,
                                0.0f,
                                11,
                            ),
                            20.0f,
                        ),
                        1.0f,
                    ),
                    tint,
                    composer,
                    56,
                    0,
                )
            }
            composerImpl.v(false)

            // Weighted text fills the rest of the row.
            if (!(1.0f > 0.0)) {
                val message = ComposeHelpers.concat("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weightElement: LayoutWeightElement = t1_2.e(1.0f, true, modifier)
            val textColor = (composerImpl.l(ThemeLocals.LocalColors) as ThemeColors).text.primary
            val textStyle = (composerImpl.l(ThemeLocals.LocalTypography) as AppTypography).body.medium
            // Only the text, modifier, color and style are given; the other arguments are zeros,
            // nulls or false.
            d3_2.b(
                item.text, weightElement, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, textStyle, composer, 0, 0, 65528,
            )
            // endGroups runs once per item, after the text, and ends that item's row.
            ComposeHelpers.endGroups(composerImpl, false, true, false, false)
        }
        composerImpl.v(false)

        // After the loop, an element built from itemSpacing closes the sheet content.
        androidx.compose.foundation.layout.a_2.d(
            composer,
            androidx.compose.foundation.layout.a_2.z(
                modifier,
                (composerImpl.l(ThemeLocals.LocalDimens) as ThemeDimens).itemSpacing,
            ),
        )
    }
}
