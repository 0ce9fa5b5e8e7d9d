/*
 * Builds anchor layouts for a draggable section. Default and Video are builder lambdas that put
 * Expanded at offset 0 and Collapsed at the given collapsedOffset, and they differ only in where
 * PartialExpanded sits. Undefined is a lambda from Density to an IntOffset built from a title
 * height.
 */
package cc.frontrow.creator.components.composable.details.common

import android.content.res.Resources

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
object SwipeAnchorsFactory {
  class Default(private val collapsedOffset: Float) : (DraggableAnchorsConfig<SwipeAnchor>) -> Unit {
    override fun invoke(builder: DraggableAnchorsConfig<SwipeAnchor>) {
      with(builder) {
        SwipeAnchor.Expanded at 0f
        // For example, collapsedOffset 1000f puts PartialExpanded at 340f, about a third of the
        // way down.
        SwipeAnchor.PartialExpanded at collapsedOffset * 0.34f
        SwipeAnchor.Collapsed at collapsedOffset
      }
    }
  }

  class Video(private val collapsedOffset: Float) : (DraggableAnchorsConfig<SwipeAnchor>) -> Unit {
    override fun invoke(builder: DraggableAnchorsConfig<SwipeAnchor>) {
      with(builder) {
        SwipeAnchor.Expanded at 0f
        // 16:9 height at the full screen width
        SwipeAnchor.PartialExpanded at (Resources.getSystem().displayMetrics.widthPixels * 0.5625).toFloat()
        SwipeAnchor.Collapsed at collapsedOffset
      }
    }
  }

  class Undefined(private val titleHeight: Float) : (Density) -> IntOffset {
    /**
     * A title height of 47.6f rounds to IntOffset(0, 48), and the density argument is not read.
     */
    override fun invoke(density: Density): IntOffset = IntOffset(0, titleHeight.roundToInt())
  }
}
