/*
 * Draws one comment label piece, picked by variant on every invocation. Variants 0 and 2 show the
 * item's formatted title as small text in the secondary color. Variant 1 runs the c0() to q(true)
 * sequence with a measurePolicy from y0_2.b and passes the formatted primary value with
 * primaryIcon to t.m. Every other variant does the same with the secondary value and icon, then
 * adds a gap and a fixed resource string. Each branch calls only S() instead of drawing when the
 * flag and C() allow it.
 */
package cc.frontrow.creator.ui.player.components.content

import android.content.Context
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.q3_2
import androidx.compose.ui.platform.LocalContext
import formatting.Formatters
import app.player.model.LivestreamItem
import nodes.NodeHelpers
import theme.AppColors
import theme.AppTypography
import theme.Spacing
import app.ui.theme.ThemeLocals

/**
 * 评论标签显示组件
 * 按 variant 显示标题文字或带图标的数值行
 */
class CommentsLabelContent(item: LivestreamItem, variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Any value other than 0, 1 and 2 falls to the else branch; for example, variant 5 draws the
     * secondary-value piece.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Supplies the title for variants 0 and 2, primaryValue for variant 1 and secondaryValue for
     * every other variant.
     */
    @JvmField
    val item: LivestreamItem = item

    /**
     * Expects o to be the composer and o1 a Number flag; any other type throws ClassCastException
     * at the cast. The result is always Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = o as androidx.compose.runtime.j_2
                // Only the low two bits of the flag are tested. With o1 = 2 the result is 2, so
                // C() decides whether to skip; with o1 = 3 the result is 3 and the title is always
                // drawn.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    (composer as androidx.compose.runtime.n_2).S()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val context = composerImpl.k(LocalContext) as Context
                    // The title depends on both item and the Context read from LocalContext, and
                    // it is formatted again each time this branch runs.
                    val label = Formatters.formatTitle(item, context)
                    val style = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).labels.small
                    val textColors = (composerImpl.k(ThemeLocals.LocalColors) as AppColors).text
                    val weight = androidx.compose.ui.text.font.v_2.p
                    // The color is the theme's secondary text color and the weight is v_2.p; the
                    // numeric arguments after style are identical to those in the variant 2 call.
                    q3_2.b(
                        label, null, textColors.secondary, 0L, null, weight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composerImpl, 196608, 0, 65498
                    )
                }
                Unit
            }
            1 -> {
                val composer = o as androidx.compose.runtime.j_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    (composer as androidx.compose.runtime.n_2).S()
                } else {
                    val modifierCompanion = androidx.compose.ui.n_2.a
                    // measurePolicy, localMap and materialized are all obtained before c0(), so
                    // they are ready for the f0 writes that follow it.
                    val measurePolicy = y0_2.b(
                        androidx.compose.foundation.layout.l_2.a,
                        androidx.compose.ui.b_2.v,
                        composer,
                        0
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifierCompanion)
                    val factory = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    // When O is true, l(factory) is called; otherwise l0() is called. Both paths
                    // continue into the same f0 writes.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, measurePolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, localMap, androidx.compose.ui.node.g.f)
                    val setKeyHash = androidx.compose.ui.node.g.j
                    // updateKeyHash runs when O is true or when O() differs from keyHash, which
                    // was read from P earlier. For example, P = 7 with O() returning 7 and O false
                    // skips it, while O() returning 3 calls it.
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.f0(composer, materialized, androidx.compose.ui.node.g.d)
                    // The formatted primary value and primaryIcon are passed to t.m between c0()
                    // and the q(true) that ends this branch.
                    androidx.work.t.m(
                        null,
                        Formatters.formatPrimaryValue(composer, item.primaryValue),
                        CommentsLabelIcons.primaryIcon,
                        composer,
                        384
                    )
                    composerImpl.q(true)
                }
                Unit
            }
            2 -> {
                val composer = o as androidx.compose.runtime.j_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    (composer as androidx.compose.runtime.n_2).S()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val context = composerImpl.k(LocalContext) as Context
                    val label = Formatters.formatTitle(item, context)
                    val style = (composerImpl.k(ThemeLocals.LocalTypography) as AppTypography).labels.small
                    val textColors = (composerImpl.k(ThemeLocals.LocalColors) as AppColors).text
                    val weight = androidx.compose.ui.text.font.v_2.p
                    // Identical to the variant 0 call, so any change to the title styling has to
                    // be made in both branches.
                    q3_2.b(
                        label, null, textColors.secondary, 0L, null, weight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, style, composerImpl, 196608, 0, 65498
                    )
                }
                Unit
            }
            else -> {
                val composer = o as androidx.compose.runtime.j_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    (composer as androidx.compose.runtime.n_2).S()
                } else {
                    val modifierCompanion = androidx.compose.ui.n_2.a
                    val measurePolicy = y0_2.b(
                        androidx.compose.foundation.layout.l_2.a,
                        androidx.compose.ui.b_2.v,
                        composer,
                        0
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.c(composer, modifierCompanion)
                    val factory = androidx.compose.ui.node.g.b
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composer, measurePolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composer, localMap, androidx.compose.ui.node.g.f)
                    val setKeyHash = androidx.compose.ui.node.g.j
                    if (composerImpl.O || composerImpl.O() != keyHash) {
                        NodeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.c_2.f0(composer, materialized, androidx.compose.ui.node.g.d)
                    // Same sequence as variant 1, but with the secondary value and secondaryIcon.
                    androidx.work.t.m(
                        null,
                        Formatters.formatSecondaryValue(composer, item.secondaryValue),
                        CommentsLabelIcons.secondaryIcon,
                        composer,
                        384
                    )
                    val spacingLocal = ThemeLocals.LocalSpacing
                    val rowComposer = composer as androidx.compose.runtime.n_2
                    // 图标与文字之间的间距
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        F0_2.u(modifierCompanion, (rowComposer.k(spacingLocal) as Spacing).iconGap)
                    )
                    // Unlike the other branches, this text does not come from item; it is loaded
                    // by a fixed id through b_2.X.
                    val label = com.google.firebase.b_2.X(composer, 2131952199)
                    val style = (rowComposer.k(ThemeLocals.LocalTypography) as AppTypography).labels.small
                    q3_2.b(
                        label, null, (rowComposer.k(ThemeLocals.LocalColors) as AppColors).text.secondary, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530
                    )
                    // Called after the gap and trailing text, so both are emitted between c0() and
                    // q(true), like the value and icon.
                    composerImpl.q(true)
                }
                Unit
            }
        }
    }
}
