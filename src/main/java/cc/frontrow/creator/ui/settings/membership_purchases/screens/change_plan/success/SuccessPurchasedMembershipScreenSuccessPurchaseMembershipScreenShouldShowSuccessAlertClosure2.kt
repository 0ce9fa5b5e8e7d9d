package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Creates the initial, hidden state of the success alert.
internal object SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenShouldShowSuccessAlertClosure2 :
    () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        // Starts at false so the alert stays hidden until a completion callback sets it.
        return mutableStateOf(false)
    }
}
