/*
 * Renders a preview of LockedOverlayCircle for every pairing of five theme-based sizes with every
 * ContentLockType, stacked in a horizontally centered column. Each size is a BottomSheetOption
 * built from two dimensions read through LocalThemeDimens. The column node is emitted by hand: the
 * composer opens groups, creates or reuses a ComposeUiNode, sets its measure policy, locals and
 * key hash, runs the modifier materializer, and then closes everything in reverse order. When the
 * restart group ends, a new instance carrying the computed flags becomes the recompose block for
 * this scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cc.frontrow.creator.ui_components.design_system.locked_overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import cc.frontrow.creator.ui_components.design_system.theme.LocalThemeDimens
import kotlin.jvm.internal.Lambda

internal class LockedOverlayCircleLockedOverlayCirclePreviewClosure2(
    private val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Composer, p2: Int) {
        val changedFlags = updateChangedFlags(this.changed or 1)
        p1.startRestartGroup(-871890651)
        // The body is skipped only when no flags are set and the composer permits skipping. Either
        // way the code reaches endRestartGroup, so the start and end calls stay paired.
        if (changedFlags == 0 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Centered column holding every size and lock type
            p1.startReplaceableGroup(-483455358)
            val modifier = Modifier
            // The column stacks its children from the top and centers each one horizontally.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, p1)
            p1.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p1.compoundKeyHash
            val localMap = p1.currentCompositionLocalMap
            val materializer = modifierMaterializerOf(modifier) as ComposableLambda
            // The node can only be emitted through an Applier. If the composer's applier is not
            // one, invalidApplier is called before any node work.
            if (p1.applier !is Applier<*>) {
                invalidApplier()
            }
            p1.startReusableNode()
            // On the first composition a fresh ComposeUiNode is created. On later passes the node
            // already at this position is reused instead.
            if (p1.inserting) {
                p1.createNode(ComposeUiNode.Constructor)
            } else {
                p1.useNode()
            }
            // These setters write the measure policy, the resolved composition locals and the
            // compound key hash onto the node. They run before the materializer so the node has
            // them when the modifier is applied.
            Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(p1).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            materializer.invoke(SkippableUpdater<ComposeUiNode>(p1), p1, 0)
            p1.startReplaceableGroup(2058660585)
            p1.startReplaceableGroup(955765514)
            p1.startReplaceableGroup(536612160)
            p1.startReplaceableGroup(1008830974)
            // Each size pairs two theme dimensions. For example, extraSmallSize takes small as the
            // first argument and xxSmall as the second, and each size sits in its own replaceable
            // group.
            val extraSmallSize = BottomSheetOption(
                p1.consume(LocalThemeDimens).small,
                p1.consume(LocalThemeDimens).xxSmall
            )
            p1.endReplaceableGroup()
            p1.startReplaceableGroup(-1142611374)
            val smallSize = BottomSheetOption(
                p1.consume(LocalThemeDimens).medium,
                p1.consume(LocalThemeDimens).xSmall
            )
            p1.endReplaceableGroup()
            p1.startReplaceableGroup(715403036)
            val mediumSize = BottomSheetOption(
                p1.consume(LocalThemeDimens).large,
                p1.consume(LocalThemeDimens).smallMedium
            )
            p1.endReplaceableGroup()
            p1.startReplaceableGroup(138133894)
            val largeSize = BottomSheetOption(
                p1.consume(LocalThemeDimens).xLarge,
                p1.consume(LocalThemeDimens).medium
            )
            p1.endReplaceableGroup()
            p1.startReplaceableGroup(-2005391054)
            val extraLargeSize = BottomSheetOption(
                p1.consume(LocalThemeDimens).xxLarge,
                p1.consume(LocalThemeDimens).mediumLarge
            )
            p1.endReplaceableGroup()
            // The order of this list fixes the top-to-bottom order of the preview, from
            // extraSmallSize down to extraLargeSize.
            val sizes = listOf(extraSmallSize, smallSize, mediumSize, largeSize, extraLargeSize)
            p1.endReplaceableGroup()
            // Five sizes times three lock types gives fifteen circles. Each circle gets top
            // padding equal to the theme's xSmall dimension, which spaces them apart in the
            // column.
            for (size in sizes) {
                for (type in ContentLockType.values()) {
                    LockedOverlayCircle(
                        modifier = Modifier.padding(top = p1.consume(LocalThemeDimens).xSmall),
                        size = size,
                        type = type,
                        composer = p1,
                        changed = 0,
                        defaultFlags = 0
                    )
                }
            }
            // Groups close in the reverse of their opening order. These two end the groups opened
            // just before the sizes, then endNode closes the reusable node, and the last two end
            // the node group and the outer column group.
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
            p1.endNode()
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
        }
        // endRestartGroup returns null when this scope has nothing that can invalidate it.
        // Otherwise a new closure holding changedFlags is registered to redo the preview.
        p1.endRestartGroup()?.updateScope(LockedOverlayCircleLockedOverlayCirclePreviewClosure2(changedFlags))
    }
}
