/*
 * Reports whether the observed lifecycle is at least STARTED, so STARTED and RESUMED give true,
 * while CREATED or earlier states give false.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

internal class ContentDetailsScreenContentDetailsScreenLifecycleStartedClosure1x1(
    private val lifecycleState: State<Lifecycle.State>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return lifecycleState.value.isAtLeast(Lifecycle.State.STARTED)
    }
}
