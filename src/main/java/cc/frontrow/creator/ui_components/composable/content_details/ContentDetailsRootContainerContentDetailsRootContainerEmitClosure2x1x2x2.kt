/*
 * Anchor builder for the section's drag. It places Expanded at offset 0 and Collapsed at the
 * offset held in endOfPlayerState, which the measure block updates.
 */
package cc.frontrow.creator.ui_components.composable.content_details

import androidx.compose.runtime.MutableIntState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchorsBuilder

internal class ContentDetailsRootContainerContentDetailsRootContainerEmitClosure2x1x2x2(
  private val endOfPlayerState: MutableIntState,
) : (DraggableAnchorsBuilder<SwipeAnchor>) -> Unit {
  override fun invoke(builder: DraggableAnchorsBuilder<SwipeAnchor>) {
    builder.at(SwipeAnchor.Expanded, 0f)
    // intValue is read when the builder runs, so an endOfPlayerState of 640 gives anchors at 0f
    // and 640f.
    builder.at(SwipeAnchor.Collapsed, endOfPlayerState.intValue.toFloat())
  }
}
