/*
 * Draws the link editor body as a column. The column holds a close icon that hands
 * onDismissRequest to a click modifier, a text field and a url field each bound to its own input
 * state and focus requester, and a done label. The url field's keyboard action and the done
 * label's click both call onDone through lambdas cached in the composer, so both paths do the same
 * thing. Every slot read is compared with the a8.h_2.d sentinel to tell a fresh value apart from
 * one stored on an earlier pass.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.layout.l1_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.foundation.text.q_2
import androidx.compose.foundation.text.s_2
import androidx.compose.material3.f7_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.o
import androidx.compose.runtime.y_2
import androidx.compose.ui.focus.p
import androidx.compose.ui.graphics.t_2
import androidx.compose.ui.text.b0_2
import androidx.compose.ui.text.font.v_2
import c9.m_2
import kotlinx.coroutines.f0_2
import net.comeandsee.thechosen.R

// Column with a close icon, the text and url fields and a done button.
internal class LinkEditorComposableLinkEditorComposableClosure3(
    private val onDismissRequest: () -> Unit,
    private val textFocusRequester: p,
    private val textInputState: cc.frontrow.creator.ui_components.composable.input.state.e_2,
    private val urlFocusRequester: p,
    private val urlInputState: cc.frontrow.creator.ui_components.composable.input.state.e_2,
    private val onDone: () -> Unit,
) : (androidx.compose.runtime.i_2, Int) -> Unit {
    override fun invoke(p0: androidx.compose.runtime.i_2, p1: Int) {
        // The body is skipped only when p1 and 0xb equal 2 and D() returns true, in which case
        // a0() is called instead. For example, p1 = 6 gives 6 and 11 = 2 and may skip, while p1 =
        // 3 gives 3 and always composes.
        if ((p1 and 0x0000000b) == 2) {
            val skipping = p0 as o
            if (skipping.D()) {
                skipping.a0()
                return
            }
        }
        val companion = androidx.compose.ui.k_2.c
        // The column gets width fraction 1.0f, then a background from m_2.b0 on the theme colors
        // using the shape j3_2.b(p0).b.
        val columnModifier = androidx.compose.foundation.g_2.e(
            l1_2.x(l1_2.g(companion, 1.0f)),
            m_2.b0(j3_2.a(p0)),
            j3_2.b(p0).b,
        )
        val composerImpl = p0 as o
        // These group keys open the column's structure and must stay paired with the closing call
        // at the end of this method, or the composer's groups stay unbalanced.
        composerImpl.h0(-483455358)
        val measurePolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, a3.i_2.C, p0)
        composerImpl.h0(-1323940314)
        val compositeKeyHash = f0_2.o(p0)
        val localMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.g_2.b
        val skippableContent = r_2.p(columnModifier)
        if (composerImpl.a_3 !is androidx.compose.runtime.d_2) {
            f0_2.u()
        }
        composerImpl.k0()
        // When M is true, a new node is built from nodeFactory; otherwise v0() is called, and the
        // setters below act on whichever node is current.
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.v0()
        }
        // The measure policy and the local map are written only after the node step, because y_2.q
        // applies them to that node.
        y_2.q(p0, measurePolicy, androidx.compose.ui.node.g_2.g)
        y_2.q(p0, localMap, androidx.compose.ui.node.g_2.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        // The key hash is written only for a fresh node (M) or when the stored I() value differs
        // from compositeKeyHash. This avoids a write on every pass.
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            unnamed.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // Everything emitted after this point becomes the column's content and is placed through
        // columnScope.
        unnamed.b_2.w(0, skippableContent, unnamed.b_2.h(p0, "composer", p0), p0, composerImpl, 2058660585)
        val columnScope = w_2.a

        // Close icon at the end of the row
        val closeIcon = androidx.compose.foundation.text.u_2.B(R.drawable.ic_close_line, p0)
        val endPadding = cc.frontrow.creator.ui_components.theme.e_2.a(p0).d
        val closePadding = androidx.compose.foundation.layout.a.B(
            companion,
            0.0f,
            cc.frontrow.creator.ui_components.theme.e_2.a(p0).c,
            endPadding,
            0.0f,
            9,
        )
        val closeSize = l1_2.r(closePadding, 32)
        // The interaction source lives in a slot. When I() returns the sentinel, unnamed.b_2.f
        // makes a new one; otherwise the stored one is reused.
        composerImpl.h0(-492369756)
        val rememberedSource = composerImpl.I()
        val empty = a8.h_2.d
        val interactionSource =
            if (rememberedSource === empty) unnamed.b_2.f(composerImpl) else rememberedSource
        composerImpl.v(false)
        // The click target is sized 32 after top and end padding, gets extra padding from the
        // theme's d spacing, and is aligned inside the column by a3.i_2.T.
        val closeModifier = columnScope.b(
            androidx.compose.foundation.layout.a.x(
                androidx.compose.foundation.g_2.k(
                    closeSize,
                    interactionSource as androidx.compose.foundation.interaction.m_2,
                    null,
                    false,
                    null,
                    onDismissRequest,
                    28,
                ),
                cc.frontrow.creator.ui_components.theme.e_2.a(p0).d,
            ),
            a3.i_2.T,
        )
        androidx.compose.foundation.g_2.c(
            closeIcon,
            null,
            closeModifier,
            null,
            null,
            0.0f,
            org.joda.convert.j_2.d(5, j3_2.a(p0).g()),
            p0,
            56,
            56,
        )

        // The text field attaches textFocusRequester through focus.a.k so the focus closure can
        // reach it. It passes no keyboard action, unlike the url field.
        cc.frontrow.creator.ui_components.composable.input.c_2.b(
            columnScope,
            androidx.compose.ui.focus.a.k(
                androidx.compose.foundation.layout.a.z(
                    l1_2.g(companion, 1.0f),
                    cc.frontrow.creator.ui_components.theme.e_2.a(p0).f,
                    0.0f,
                    2,
                ),
                textFocusRequester,
            ),
            textInputState,
            h9.a.n0(R.string.label_text, p0),
            s_2(1, 6, 3),
            null,
            null,
            null,
            null,
            null,
            cc.frontrow.creator.ui_components.composable.input.c_2.g(p0),
            null,
            null,
            null,
            0,
            p0,
            24582,
            0,
            15856,
        )

        // The url field sits below the text field, with top padding from the theme's d spacing and
        // the same horizontal f spacing.
        val urlModifier = androidx.compose.ui.focus.a.k(
            androidx.compose.foundation.layout.a.z(
                androidx.compose.foundation.layout.a.B(
                    l1_2.g(companion, 1.0f),
                    0.0f,
                    cc.frontrow.creator.ui_components.theme.e_2.a(p0).d,
                    0.0f,
                    0.0f,
                    13,
                ),
                cc.frontrow.creator.ui_components.theme.e_2.a(p0).f,
                0.0f,
                2,
            ),
            urlFocusRequester,
        )
        val urlLabel = h9.a.n0(R.string.label_url, p0)
        val urlKeyboardOptions = s_2(5, 7, 3)
        // Keyboard action is remembered and only recreated when onDone changes
        composerImpl.h0(1157296644)
        val imeActionChanged = composerImpl.f(onDone)
        var imeAction = composerImpl.I()
        if (imeActionChanged || imeAction === empty) {
            val keyboardAction: q_2.() -> Unit = { onDone() }
            imeAction = keyboardAction
            composerImpl.t0(imeAction)
        }
        composerImpl.v(false)
        @Suppress("UNCHECKED_CAST")
        val onImeAction = imeAction as q_2.() -> Unit
        // The url field routes its keyboard action to onDone, so finishing input from the keyboard
        // does the same as tapping done.
        cc.frontrow.creator.ui_components.composable.input.c_2.b(
            columnScope,
            urlModifier,
            urlInputState,
            urlLabel,
            urlKeyboardOptions,
            androidx.compose.foundation.text.r_2(onImeAction, null, null, 62),
            null,
            null,
            null,
            null,
            cc.frontrow.creator.ui_components.composable.input.c_2.g(p0),
            null,
            null,
            null,
            0,
            p0,
            24582,
            0,
            15840,
        )

        val doneLabel = h9.a.n0(R.string.button_done, p0)
        val baseStyle = j3_2.c(p0).m
        // The done text starts from the theme's m style, adds a color from j3_2.a(p0).g(), and
        // takes v_2.v from the font package.
        val doneStyle = b0_2.b(
            16744442,
            j3_2.a(p0).g(),
            0L,
            0L,
            null,
            baseStyle,
            null,
            v_2.v,
            androidx.compose.ui.text.style.k_2(3),
            null,
        )
        // The done label is padded from the theme's f and e spacings, filled with the m_2.a0 color
        // at alpha 0.05f, and clipped; both the fill and the clip use shape j3_2.b(p0).b.
        val doneModifier = androidx.compose.ui.draw.g_2.b(
            androidx.compose.foundation.g_2.e(
                androidx.compose.foundation.layout.a.z(
                    androidx.compose.foundation.layout.a.B(
                        l1_2.g(companion, 1.0f),
                        0.0f,
                        cc.frontrow.creator.ui_components.theme.e_2.a(p0).f,
                        0.0f,
                        cc.frontrow.creator.ui_components.theme.e_2.a(p0).e,
                        5,
                    ),
                    cc.frontrow.creator.ui_components.theme.e_2.a(p0).f,
                    0.0f,
                    2,
                ),
                t_2.b(m_2.a0(j3_2.a(p0)), 0.05f),
                j3_2.b(p0).b,
            ),
            j3_2.b(p0).b,
        )
        // This uses the same slot caching as the keyboard action, but in its own group so that
        // each lambda keeps a separate slot.
        composerImpl.h0(1157296644)
        val doneChanged = composerImpl.f(onDone)
        var doneClick = composerImpl.I()
        if (doneChanged || doneClick === empty) {
            doneClick = { onDone() }
            composerImpl.t0(doneClick)
        }
        composerImpl.v(false)
        @Suppress("UNCHECKED_CAST")
        val onDoneClick = doneClick as () -> Unit
        f7_2.b(
            doneLabel,
            androidx.compose.foundation.layout.a.z(
                androidx.compose.foundation.g_2.l(doneModifier, false, onDoneClick, 7),
                0.0f,
                cc.frontrow.creator.ui_components.theme.e_2.a(p0).d,
                1,
            ),
            0L,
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
            doneStyle,
            p0,
            0,
            0,
            65532,
        )
        // This closes the column node and the groups opened at the top, so any new child must be
        // emitted before this call.
        unnamed.b_2.C(composerImpl, false, true, false, false)
    }
}
