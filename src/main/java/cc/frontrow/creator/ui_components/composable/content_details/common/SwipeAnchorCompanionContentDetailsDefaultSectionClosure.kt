/*
 * Registers only two anchors, leaving out PartialExpanded. Expanded sits at 0.5625 of the system
 * display width in pixels, so a 1080-pixel width gives 607.5, and Collapsed sits at
 * Float.MAX_VALUE.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

import android.content.res.Resources
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchorsBuilder

internal object SwipeAnchorCompanionContentDetailsDefaultSectionClosure : (DraggableAnchorsBuilder) -> Unit {
    override fun invoke(builder: DraggableAnchorsBuilder) {
        // 16:9 height of the full screen width
        builder.at(SwipeAnchor.Expanded, (Resources.getSystem().displayMetrics.widthPixels * 0.5625).toFloat())
        // Float.MAX_VALUE puts Collapsed beyond any offset a real screen can reach.
        builder.at(SwipeAnchor.Collapsed, Float.MAX_VALUE)
    }
}
