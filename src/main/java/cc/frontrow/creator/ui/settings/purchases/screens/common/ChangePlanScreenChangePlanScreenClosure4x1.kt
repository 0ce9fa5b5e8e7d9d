/*
 * Watches the view model's billing error stream and, for each error it emits, builds a plain alert
 * with the change-failure text and passes it to onClose; the error value itself is never read.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.content.Context
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import theme.ColorTokens

// Closes the screen with a plain alert whenever the view model reports a billing error.
internal class ChangePlanScreenChangePlanScreenClosure4x1(
    private val viewmodel: ChangePlanViewModel,
    private val context: Context,
    private val onClose: (AlertVisuals) -> Unit,
    private val colors: ColorTokens,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until billingErrors completes or the caller is cancelled, so each later error
        // calls onClose again with a new alert.
        viewmodel.billingErrors.collectLatest {
            val visuals = AlertVisuals.createPlainVisuals(
                colors = colors,
                text = context.getString(R.string.upsell_changeFailAlert),
            )
            onClose(visuals)
        }
    }
}
