/*
 * Watches the view model's purchase stream and, for each purchase it emits, builds a highlighted
 * alert with the change-success text and passes it to onClose; the emitted value itself is never
 * read.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.content.Context
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import theme.ColorTokens

// Closes the screen with a highlighted alert whenever the view model reports a purchase.
internal class ChangePlanScreenChangePlanScreenClosure3x1(
    private val viewmodel: ChangePlanViewModel,
    private val context: Context,
    private val onClose: (AlertVisuals) -> Unit,
    private val colors: ColorTokens,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest suspends while the flow stays active, so invoke returns only when
        // billingPurchases completes or the caller is cancelled; a later emission calls onClose
        // again.
        viewmodel.billingPurchases.collectLatest {
            val visuals = AlertVisuals.createHighlightedVisuals(
                colors = colors,
                text = context.getString(R.string.upsell_changeSuccessAlert),
            )
            onClose(visuals)
        }
    }
}
