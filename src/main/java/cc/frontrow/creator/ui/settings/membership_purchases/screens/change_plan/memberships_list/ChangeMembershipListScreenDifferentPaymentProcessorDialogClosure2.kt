/*
 * Draws the two-button row of the different-payment-processor dialog. A primary button closes the
 * dialog and opens the subscription settings link. After it comes a layout call given a modifier
 * sized by the theme's buttonSpacing, then an outline button that only closes. As a composable
 * slot, it redraws only when Compose reports a change or the composer is not skipping.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import slots.ComposableSlot

import android.content.Context

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import kotlin.Unit

import resources.StringResourcesKt

internal class ChangeMembershipListScreenDifferentPaymentProcessorDialogClosure2(
    val onClose: () -> Unit,
    val dirty: Int,
    val context: Context
) : ComposableSlot<v_2, Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: v_2, composer: Composer, changed: Int) {
        // Skip check: for example, changed equal to 0x10 while the composer is skipping jumps to
        // skipToGroupEnd, and any other masked value forces a redraw.
        if (((changed and 0x51) != 0x10 || !composer.skipping)) {
            val modifier = Modifier
            // This button's click runs DifferentPaymentProcessorDialog2Link, which closes the
            // dialog before it starts the view intent.
            FrontrowButton.FrontrowRegularButton(
                ComposableExtensions.buttonModifier(modifier),
                StringResourcesKt.stringResource(composer, 2131952199),
                null, null, null, null, false, false,
                DifferentPaymentProcessorDialog2Link(onClose, context),
                composer, 0, 252
            )
            // The gap between the buttons comes from LocalDimens.buttonSpacing, read from the
            // composer, so it follows the current theme.
            androidx.compose.foundation.layout.a_2.d(composer, n0_2.o(modifier, composer.consume(ThemeLocals.LocalDimens).buttonSpacing))
            // The flags shift the caller's dirty bits left by 21, mask them with 0xe000000 and OR
            // in 0x180, so dirty 0x10 becomes 0x2000180.
            FrontrowButton.FrontrowRegularButton(
                ComposableExtensions.buttonModifier(modifier),
                StringResourcesKt.stringResource(composer, 2131952200),
                FrontrowRegularButtonStyle.OutlineTransparentDefault,
                null, null, null, false, false,
                onClose,
                composer, dirty shl 21 and 0xe000000 or 0x180, 248
            )
        } else {
            // Skipping keeps both buttons as they were in the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
