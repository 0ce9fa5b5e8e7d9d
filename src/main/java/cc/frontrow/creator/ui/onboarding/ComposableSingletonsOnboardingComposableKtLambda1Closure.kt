/*
 * Holds one shared composable lambda that calls b_2.b with a fixed sample asset address. On each
 * run it either skips, when the change flags and composer allow it, or calls b_2.b again.
 */
package cc.frontrow.creator.ui.onboarding

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2

internal object ComposableSingletonsOnboardingComposableKtLambda1Closure : (j_2?, Int) -> Unit {
    override fun invoke(composer: j_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0xb) == 2) {
            // The cast expects a p_2, so a null composer or one of another type throws here.
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        q_2.a
        b_2.b(
            "https://assets.example/channels/1000/CHANNEL_ASSET/2000/sample-asset.CHANNEL_ASSET",
            null,
            false,
            {},
            null,
            composer,
            3462,
            18
        )
    }
}
