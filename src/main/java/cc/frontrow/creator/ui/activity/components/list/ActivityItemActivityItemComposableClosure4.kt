/*
 * Calls ActivityItemComposable again with the captured modifier, item and onItemClicked callback
 * when run with a composer. The changed argument it receives is never read; changedFlags with bit
 * 1 set goes through w_2.a0, while defaultFlags passes unchanged.
 */
package cc.frontrow.creator.ui.activity.components.list

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import activityitems.ActivityContentItem

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ActivityItemActivityItemComposableClosure4(
    private val modifier: o_2,
    private val item: ActivityContentItem,
    private val onItemClicked: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        return ActivityItemComposable(modifier, item, onItemClicked, composer, w_2.a0(changedFlags or 1), defaultFlags)
    }
}
