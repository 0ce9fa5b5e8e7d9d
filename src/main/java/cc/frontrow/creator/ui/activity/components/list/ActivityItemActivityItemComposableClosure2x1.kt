/*
 * Wraps a zero-argument callback: each invoke forwards exactly one call to onItemClicked and
 * returns its Unit result.
 */
package cc.frontrow.creator.ui.activity.components.list

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ActivityItemActivityItemComposableClosure2x1(
    private val onItemClicked: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = onItemClicked.invoke()
}
