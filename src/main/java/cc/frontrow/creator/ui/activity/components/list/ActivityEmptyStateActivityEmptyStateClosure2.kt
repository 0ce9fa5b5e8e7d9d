/*
 * Calls ActivityEmptyState again with the captured modifier and defaultFlags when run with a
 * composer; its own changed argument is ignored, and changedFlags or 1 goes through w_2.a0.
 */
package cc.frontrow.creator.ui.activity.components.list

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ActivityEmptyStateActivityEmptyStateClosure2(
    private val modifier: o_2,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        return ActivityEmptyState(modifier, composer, w_2.a0(changedFlags or 1), defaultFlags)
    }
}
