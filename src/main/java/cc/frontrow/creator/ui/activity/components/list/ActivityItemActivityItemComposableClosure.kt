/*
 * A shared zero-argument callback that does nothing and returns Unit when invoked.
 */
package cc.frontrow.creator.ui.activity.components.list

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object ActivityItemActivityItemComposableClosure : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
