/*
 * Draws the single-button row of the different-payment-processor dialog: one outline button whose
 * click calls onClose and nothing else. As a composable slot, it redraws only when the masked
 * changed bits differ from 0x10 or the composer is not skipping. The caller's dirty bits are
 * carried into the button's own change flags.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import slots.ComposableSlot

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle

import kotlin.Unit

import resources.StringResourcesKt

internal class ChangeMembershipListScreenDifferentPaymentProcessorDialogClosure3(
    val onClose: () -> Unit,
    val dirty: Int
) : ComposableSlot<v_2, Composer, Int, Unit> {

    override fun invoke(scope: v_2, composer: Composer, changed: Int) {
        // Same skip rule as the two-button row: 0x10 after masking 0x51, while skipping, means no
        // redraw.
        if (((changed and 0x51) != 0x10 || !composer.skipping)) {
            // The flags shift dirty left by 21, mask with 0xe000000 and OR in 0x180, so dirty 0x20
            // becomes 0x4000180.
            FrontrowButton.FrontrowRegularButton(
                ComposableExtensions.buttonModifier(Modifier),
                StringResourcesKt.stringResource(composer, 2131952196),
                FrontrowRegularButtonStyle.OutlineTransparentDefault,
                null, null, null, false, false,
                onClose,
                composer, dirty shl 21 and 0xe000000 or 0x180, 248
            )
        } else {
            // Skipping keeps the button from the previous composition.
            composer.skipToGroupEnd()
        }
    }
}
