/*
 * A Compose modifier element that builds a MinIntrinsicWidthWithOffsetNode and copies its offset
 * into the node, both when the node is created and on each update.
 */
package cc.frontrow.creator.components.util.modifier

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import layout.MinIntrinsicWidthWithOffsetNode

class MinIntrinsicWidthWithOffsetElement(
    val inspectorInfo: InspectorInfo.() -> Unit,
    val offset: Int) : ModifierNodeElement<MinIntrinsicWidthWithOffsetNode>() {
    override fun create(): MinIntrinsicWidthWithOffsetNode = MinIntrinsicWidthWithOffsetNode().apply {
        this.offset = this@MinIntrinsicWidthWithOffsetElement.offset
    }

    override fun update(node: MinIntrinsicWidthWithOffsetNode) {
        node.offset = offset
    }

    /**
     * Only offset counts for equality, so elements that differ only in inspectorInfo compare
     * equal.
     */
    override fun equals(other: Any?) = other is MinIntrinsicWidthWithOffsetElement && offset == other.offset

    /**
     * The hash comes from offset plus a constant, which keeps it consistent with equals.
     */
    override fun hashCode() = offset.hashCode() + false.hashCode()
}
