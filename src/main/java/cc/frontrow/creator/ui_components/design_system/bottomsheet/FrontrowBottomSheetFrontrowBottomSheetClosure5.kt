/*
 * Column-scoped composable lambda that lays out the sheet content in a vertical column, arranged
 * from the top and aligned to the start, then calls the captured content inside it. It builds the
 * layout node by hand: it opens groups, then creates or reuses a ComposeUiNode. It writes the
 * measure policy, composition locals and key hash, then applies the modifier and runs the content.
 * Finally it closes everything in reverse order.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode

internal class FrontrowBottomSheetFrontrowBottomSheetClosure5(
  private val `$content`: (ColumnScope, Composer, Int) -> Unit,
  private val `$dirty`: Int
) : (ColumnScope, Composer, Int) -> Unit {
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    // The body is skipped only when the masked flags equal 16 and the composer reports that it is
    // skipping.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    val modifier = a_2.u(Modifier)
    // Column around the sheet content, expanded into its composer calls
    composer.startReplaceableGroup(-483455358)
    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
    composer.startReplaceableGroup(-1323940314)
    val compositeKeyHash = composer.compoundKeyHash
    val localMap = composer.currentCompositionLocalMap
    val factory = ComposeUiNode.Constructor
    val materializer = modifierMaterializerOf(modifier)
    // The node operations below need an Applier, and if the composer's applier is not one,
    // invalidApplier is called first.
    if (composer.applier !is Applier<*>) {
      invalidApplier()
    }
    composer.startReusableNode()
    // On the first composition a new node is built from the factory, and on later passes the
    // existing node is reused.
    if (composer.inserting) {
      composer.createNode(factory)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is written only when the node is being inserted or the hash differs from the
    // remembered one, so an unchanged hash is not reapplied.
    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
      composer.updateRememberedValue(compositeKeyHash)
      composer.apply(compositeKeyHash, setCompositeKeyHash)
    }
    materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
    composer.startReplaceableGroup(2058660585)
    // The captured dirty flags are shifted right by 12, masked with 0x70, and then 6 is ORed in.
    // For example, dirty 0x10000 gives 0x10, which stays 0x10, then becomes 0x16.
    `$content`(ColumnScopeInstance, composer, ((`$dirty` shr 12) and 0x70) or 6)
    composer.endReplaceableGroup()
    // The node and groups close in reverse order of opening: endNode matches startReusableNode,
    // then the groups keyed -1323940314 and -483455358 close.
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
  }
}
