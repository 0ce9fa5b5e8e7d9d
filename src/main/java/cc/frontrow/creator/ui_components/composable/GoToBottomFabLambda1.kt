/*
 * Composable lambda that builds a container node from n0_2.d(Modifier, 1.0f) and places
 * Composables.GoToBottomFAB inside it. It opens two replaceable groups and starts a reusable node,
 * then sets the measure policy, the composition locals and the key hash on that node. It composes
 * through the materializer and finally calls ComposeOutlines.endGroups.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import outlined.ComposeOutlines

internal object GoToBottomFabLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            val slot = q_2.a
            val modifier = Modifier
            val boxModifier = n0_2.d(modifier, 1.0f)
            // Inlined Box layout holding the FAB
            composer.startReplaceableGroup(733328855)
            val measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            androidx.compose.ui.node.i_2.R.javaClass
            val factory = androidx.compose.ui.node.h.b
            val materializer = androidx.compose.ui.layout.r_2.q(boxModifier)
            // If the composer's applier is not an Applier, w_2.K is called and a
            // NullPointerException is thrown before any node is started.
            if (composer.applier !is Applier<*>) {
                w_2.K()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // inserting is true the first time this content is composed, so a new node is made
            // from factory; on later passes the existing node is used.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
            w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
            val setCompositeKeyHash = androidx.compose.ui.node.h.j
            // The hash setter runs only on first insertion or when the remembered value differs
            // from compoundKeyHash, so an unchanged hash costs only a comparison.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.compose.b_2.y(
                0,
                materializer,
                androidx.activity.compose.b_2.m(composer, "composer", composer),
                composer,
                2058660585
            )
            // The FAB gets a fresh Modifier aligned by r_2.a.b with a_2.h; boxModifier goes only
            // to the materializer.
            Composables.GoToBottomFAB(
                androidx.compose.foundation.layout.r_2.a.b(modifier, androidx.compose.ui.a_2.h),
                null,
                null,
                composer,
                0,
                6
            )
            // Nothing after the group and node starts closes them before this call, so any further
            // content for the container must go above it.
            ComposeOutlines.endGroups(composer, false, true, false, false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
