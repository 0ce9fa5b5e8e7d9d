/*
 * Supplies the feature-flags screen's top bar as a composable lambda that draws a TopBar titled
 * from the feature_flags string resource.
 */
package cc.frontrow.creator.ui.feature_flags

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.TopBar

internal class FeatureFlagsScreenComposableFeatureFlagsScreenComposableClosure2(
    private val onNavUp: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // onNavUp goes through unchanged, so tapping the bar's up action runs the caller's
        // callback.
        TopBar(
            modifier = a_2.I(Modifier),
            onNavUp = onNavUp,
            title = stringResource(R.string.feature_flags),
        )
    }
}
