/*
 * Click handler for the dialog's link button: it closes the dialog, then sends a view intent for
 * the subscription settings page built from the context.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import android.content.Context
import android.content.Intent

import com.google.android.gms.internal.cast.p_2

import net.UriUtils

import kotlin.Unit

internal class DifferentPaymentProcessorDialog2Link(
    val onClose: () -> Unit,
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // Close runs first, so the dialog is dismissed even if startActivity then throws.
        onClose()
        // The result of p_2.x(context) has /subscription_settings appended and is turned into a
        // Uri.
        val url = UriUtils.toUri(p_2.x(context) + "/subscription_settings")
        context.startActivity(Intent(Intent.ACTION_VIEW, url))
    }
}
