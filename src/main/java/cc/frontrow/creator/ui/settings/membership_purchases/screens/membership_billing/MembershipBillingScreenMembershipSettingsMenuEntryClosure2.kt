/*
 * Stores one MembershipSettingsMenuEntry call's arguments and replays that call whenever it is
 * invoked with a composer. Title and icon stay Int, the texts stay unchanged, and defaultFlags is
 * passed as stored. Only changed is adjusted.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.membership_billing

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Defined in MembershipSettingsMenuEntry(); re-invokes it when its scope recomposes
// Captures: modifier, title, icon, subscriptionNameWithAmount, billingProvider, changed, defaultFlags
internal class MembershipBillingScreenMembershipSettingsMenuEntryClosure2(
    private val modifier: o_2,
    private val title: Int,
    private val icon: Int,
    private val subscriptionNameWithAmount: String,
    private val billingProvider: String,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<j_2?, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: j_2?, index: Int) {
        // The Int parameter of invoke is unused. changed goes through w_2.a0 after being OR-ed
        // with 1; for example, stored 0 becomes w_2.a0(1).
        MembershipBillingComponents.MembershipSettingsMenuEntry(
            modifier = modifier,
            title = title,
            icon = icon,
            subscriptionNameWithAmount = subscriptionNameWithAmount,
            billingProvider = billingProvider,
            composer = composer,
            changed = w_2.a0(changed or 1),
            defaultFlags = defaultFlags
        )
    }
}
