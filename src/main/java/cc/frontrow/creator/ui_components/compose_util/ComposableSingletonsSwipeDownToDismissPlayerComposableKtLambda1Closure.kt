/*
 * Supplies an empty composable body that draws nothing and only skips to its group end when
 * skipping is allowed.
 */
package cc.frontrow.creator.ui_components.compose_util

import androidx.compose.runtime.Composer

internal object ComposableSingletonsSwipeDownToDismissPlayerComposableKtLambda1Closure : Function2<Composer, Int, Unit> {
    override operator fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Skipping happens only when the flags masked by 11 equal 2 and the composer is skipping.
        if (`$changed` and 11 != 2 ||
            !`$composer`.skipping
        ) {
            // Empty content
            Unit
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
