/*
 * Layout callback that copies a node's measured height, in pixels, into a shared int state used as
 * content bottom padding; for example, a height of 240 px stores 240.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

private class MembershipsOptionsScreenMembershipOptionsScreenClosure3x4x1(
    private val contentBottomPadding: MutableIntState,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        contentBottomPadding.intValue = it.size.height
    }
}
