/*
 * Adds a MinIntrinsicWidthWithOffsetElement with the given offset and no inspector info to the
 * modifier chain.
 */
package cc.frontrow.creator.components.util.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo

fun Modifier.minIntrinsicWidthWithOffset(offset: Int) = this
    .then(MinIntrinsicWidthWithOffsetElement(offset = offset, inspectorInfo = NoInspectorInfo))
