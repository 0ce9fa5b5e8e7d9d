/*
 * Previews a FrontrowModalDialog with a fixed title and description inside a column aligned to the
 * top and start. The column's ComposeUiNode is emitted by hand. The dialog's content slot is the
 * singleton that shows one placeholder Text. As a stateless object with no restart group, this
 * code only decides whether to skip and otherwise builds the column and dialog within the caller's
 * group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cc.frontrow.creator.ui_components.design_system.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsFrontrowModalDialogKtLambda3Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the masked flags equal 0x2 and the composer is able to skip.
        // Otherwise control falls through to skipToGroupEnd.
        if ((p2 and 0xb) != 0x2 || !p1.skipping) {
            // Column layout node wrapping the dialog
            p1.startReplaceableGroup(-483455358)
            val modifier = Modifier
            // Unlike the locked overlay preview, this column keeps its children aligned to the
            // start edge.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p1)
            p1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p1.compoundKeyHash
            val localMap = p1.currentCompositionLocalMap
            val materializer = modifierMaterializerOf(modifier) as ComposableLambda
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            p1.startReusableNode()
            // The node is created while inserting and reused on recomposition, and the three
            // Updater calls that follow set its measure policy, locals and key hash.
            if (p1.inserting) {
                p1.createNode(ComposeUiNode.Constructor)
            } else {
                p1.useNode()
            }
            Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(p1).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            materializer.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
            p1.startReplaceableGroup(2058660585)
            // The changed and defaultFlags values are fixed bit sets computed for these exact
            // arguments, so they have to stay consistent with the literals passed here.
            FrontrowModalDialog(
                title = "Title",
                description = "Description",
                content = ComposableSingletonsFrontrowModalDialogKtLambda2Closure,
                composer = p1,
                changed = 3126,
                defaultFlags = 4
            )
            // This closes the group opened before the dialog, then the node, then the two outer
            // groups, in the reverse of their opening order.
            p1.endReplaceableGroup()
            p1.endNode()
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
            // The early return ensures skipToGroupEnd runs only on the skip path.
            return
        }
        p1.skipToGroupEnd()
    }
}
