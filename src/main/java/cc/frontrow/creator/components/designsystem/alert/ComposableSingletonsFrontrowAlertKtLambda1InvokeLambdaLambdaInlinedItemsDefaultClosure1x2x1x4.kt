/*
 * Renders one lazy-list row: the item at the given index is drawn as an alert card through
 * SnackbarContent, followed by a large themed spacer that keeps stacked alerts apart.
 */
package cc.frontrow.creator.components.designsystem.alert

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalSpacing

class ComposableSingletonsFrontrowAlertKtLambda1InvokeLambdaLambdaInlinedItemsDefaultClosure1x2x1x4(
    private val items: List<Any?>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int): Unit {
        // Throws ClassCastException if the list holds anything other than FrontrowAlertVisuals.
        val visuals: FrontrowAlertVisuals = items[index] as FrontrowAlertVisuals
        SnackbarContent(snackBarData = AlertSnackbarData(visuals))
        Spacer(modifier = Modifier.height(height = LocalSpacing.current.large))
    }
}
