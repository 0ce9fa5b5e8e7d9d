/*
 * Calls ActivityList again with the captured modifier, paged activityList and onItemClicked when
 * run with a composer, passing defaultFlags unchanged and ignoring the changed argument it is
 * given.
 */
package cc.frontrow.creator.ui.activity.components.list

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import androidx.paging.compose.c_2

import activityitems.ActivityContentItem

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ActivityListActivityListClosure3(
    private val modifier: o_2,
    private val activityList: c_2,
    private val onItemClicked: Function1<ActivityContentItem, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // Only changedFlags feeds the flag argument, always with its lowest bit forced on: for
        // changedFlags 64, the value 65 reaches w_2.a0.
        return ActivityList(modifier, activityList, onItemClicked, composer, w_2.a0(changedFlags or 1), defaultFlags)
    }
}
