/*
 * A function over one InspectorInfo; invoking it records nothing and throws a
 * NullPointerException.
 */
package cc.frontrow.creator.components.util.modifier

import androidx.compose.ui.platform.InspectorInfo

class MinIntrinsicWidthWithOffsetModifierMinIntrinsicWidthWithOffsetInlinedDebugInspectorInfoClosure : (InspectorInfo) -> Unit {
    override fun invoke(inspectorInfo: InspectorInfo) {
        throw NullPointerException()
    }

}
