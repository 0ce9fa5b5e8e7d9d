/*
 * Composes a locked-content block: a Box shaped by modifier, followed by a Column shaped by
 * contentModifier. The Box holds LockedContentLayout and, only when scrimAlpha is non-null, an
 * overlay drawn by J.h with that alpha. The Column hosts the caller's content lambda. Both
 * containers go through the same node setup: a c0 call, then createNode passed to l or a call to
 * l0 depending on composerImpl.O, then measure policy, locals, key hash when needed and modifier,
 * in that order, before their children are emitted.
 */
package content

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.node.g
import androidx.compose.ui.q_2
import cast.media.PageItemMapper
import cc.frontrow.creator.components.designsystem.lock.ContentLockType
import com.launchdarkly.sdk.android.J
import contentstate.ContentState
import helpers.ComposeNodeHelpers

class LockedContent(
    val modifier: q_2,
    val contentModifier: q_2,
    val label: String,
    val icon: androidx.compose.runtime.internal.a_2,
    val trailingIcon: androidx.compose.runtime.internal.a_2,
    val action: androidx.compose.runtime.internal.a_2,
    val style: LockedContentStyle,
    val lockType: ContentLockType,
    val state: ContentState,
    val scrimAlpha: Float?,
    val content: androidx.compose.runtime.internal.a_2,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as j_2
        // The low two bits of changed are compared with 2, and together with composer.C() they
        // decide whether the whole body is replaced by a single S() call.
        if (((changed as Number).toInt() and 3) == 2 && (composer as n_2).C()) {
            (composer as n_2).S()
        } else {
            // Box holding the locked content and an optional overlay
            val boxPolicy = p_2.e(androidx.compose.ui.b_2.a, false)
            // The same composer object is used both as j_2 and as n_2, so it must implement both.
            val composerImpl = composer as n_2
            // The key hash is read before the node is set up so that it can be compared with O()
            // further down.
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = androidx.compose.ui.a_2.c(composer, modifier)
            // These node operations are read once from g and reused for the Column, which keeps
            // both containers on the same sequence.
            val createNode = g.b
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = g.g
            androidx.compose.runtime.c_2.f0(composer, boxPolicy, setMeasurePolicy)
            val setLocals = g.f
            androidx.compose.runtime.c_2.f0(composer, boxLocals, setLocals)
            val setKeyHash = g.j
            // The key hash is written only when composerImpl.O is true or O() differs from the
            // hash read earlier.
            if (composerImpl.O || composerImpl.O() != boxKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = g.d
            androidx.compose.runtime.c_2.f0(composer, boxModifier, setModifier)
            val boxScope = s.a
            val modifierCompanion = androidx.compose.ui.n_2.a
            val fillModifier = F0_2.f(modifierCompanion, 1.0f)
            PageItemMapper.LockedContentLayout(
                fillModifier,
                label,
                icon,
                trailingIcon,
                action,
                style,
                lockType,
                state,
                composer,
                6
            )
            // Y with this key and the q(false) below bracket the optional overlay, so nothing is
            // emitted between them when scrimAlpha is null.
            composerImpl.Y(-150656867)
            val alpha = scrimAlpha
            if (alpha != null) {
                // The overlay comes after LockedContentLayout inside the Box and is placed with
                // boxScope.b using b_2.i.
                J.h(boxScope.b(modifierCompanion, androidx.compose.ui.b_2.i), alpha, composer, 0)
            }
            // q(false) closes the bracket opened by Y, and q(true) matches the Box's c0, so the
            // Column that follows is a sibling of the Box rather than a child.
            composerImpl.q(false)
            composerImpl.q(true)
            // Column holding the trailing content
            val columnPolicy = v_2.a(l_2.c, androidx.compose.ui.b_2.y, composer, 0)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = androidx.compose.ui.a_2.c(composer, contentModifier)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(createNode)
            } else {
                composerImpl.l0()
            }
            androidx.compose.runtime.c_2.f0(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.c_2.f0(composer, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != columnKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.c_2.f0(composer, columnModifier, setModifier)
            val columnScope = y_2.b
            // The caller's content runs with the column scope as its first argument and the flag
            // value 6.
            this.content.invoke(columnScope, composer, 6)
            composerImpl.q(true)
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit
    }
}
