/*
 * A singleton function that returns a fresh view ID from View.generateViewId on every call.
 */
package cc.frontrow.creator.ui_components.composable.markdown

import android.view.View

internal object MarkdownTextMarkdownTextViewIdClosure : () -> Int {
    override fun invoke(): Int = View.generateViewId()
}
