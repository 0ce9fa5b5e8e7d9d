/*
 * Registers all three anchors from the system display metrics. Expanded is at 0, PartialExpanded
 * at 0.5625 times the width, and Collapsed at the full height, so a 1080x2340 display gives 0,
 * 607.5 and 2340.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

import android.content.res.Resources
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchorsBuilder

internal object SwipeAnchorCompanionContentDetailsExpandableSectionClosure : (DraggableAnchorsBuilder) -> Unit {
    override fun invoke(builder: DraggableAnchorsBuilder) {
        builder.at(SwipeAnchor.Expanded, 0f)
        builder.at(SwipeAnchor.PartialExpanded, (Resources.getSystem().displayMetrics.widthPixels * 0.5625).toFloat())
        builder.at(SwipeAnchor.Collapsed, Resources.getSystem().displayMetrics.heightPixels.toFloat())
    }
}
