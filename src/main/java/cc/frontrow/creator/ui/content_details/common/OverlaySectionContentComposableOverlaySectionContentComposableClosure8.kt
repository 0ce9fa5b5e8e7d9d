/*
 * Turns submitted text into OverlaySectionAction.Submit, paired with p_2.x evaluated against the
 * captured Context on each call. A null text is passed on as null.
 */
package cc.frontrow.creator.ui.content_details.common

import android.content.Context
import com.google.android.gms.internal.cast.p_2

internal class OverlaySectionContentComposableOverlaySectionContentComposableClosure8(
    private val onAction: (OverlaySectionAction) -> Unit,
    private val context: Context,
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        onAction.invoke(OverlaySectionAction.Submit(p_2.x(context), text))
    }
}
