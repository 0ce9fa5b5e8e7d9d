/*
 * Holds the arguments of one FeatureFlagsScreenComposable call so that call can be replayed later
 * with a new composer, together with the changed and default masks captured at that call.
 */
package cc.frontrow.creator.ui.feature_flags

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-runs the screen composable when its recompose scope is invalidated.
internal class FeatureFlagsScreenComposableFeatureFlagsScreenComposableClosure4(
    private val modifier: Modifier,
    private val featureFlagsViewModel: FeatureFlagsViewModel,
    private val onNavUp: () -> Unit,
    private val changedFlags: Int,
    private val defaultMask: Int
) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        // Sends the stored changedFlags with bit 0 set, passed through updateChangedFlags, and the
        // composer given here.
        FeatureFlagsScreenComposable(
            modifier,
            featureFlagsViewModel,
            onNavUp,
            composer,
            updateChangedFlags(changedFlags or 0b0000_0001),
            defaultMask
        )
    }
}
