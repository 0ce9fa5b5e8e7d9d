/*
 * Each call creates a new, independent MutableState<Boolean> holding false; nothing is cached, so
 * the caller decides how long one instance lives.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MembershipSettingsScreenMembershipSettingsScreenOpenAvailablePlansBottomSheetClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
