/*
 * Suspend block that writes Ib.b_2.f0 of the configuration captured at construction into the given
 * state holder. Its coroutine scope argument is ignored.
 */
package cc.frontrow.creator.ui.common.iam

import android.content.res.Configuration
import androidx.compose.runtime.c0_2
import kotlinx.coroutines.B_2

internal class InAppMessageComposableInAppMessageComposableClosure3x1(
    private val configuration: Configuration,
    private val isLandscapeDelegate: c0_2,
) : suspend (B_2) -> Unit {

    // Refreshes the orientation state from the current configuration.
    override suspend fun invoke(scope: B_2) {
        isLandscapeDelegate.setValue(Ib.b_2.f0(configuration))
    }
}
