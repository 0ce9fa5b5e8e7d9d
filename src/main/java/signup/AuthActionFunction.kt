/*
 * Zero-argument callback that starts the authentication screen's country loading and analytics,
 * with the variant fixed at construction deciding which events are sent.
 */
package signup

import android.content.Context
import cc.frontrow.creator.data.rudder.events.AncillaryUserInfo
import cc.frontrow.creator.data.rudder.events.SignUpScreenEvent
import cc.frontrow.creator.data.rudder.events.UserSignUpStarted
import cc.frontrow.creator.ui.authentication.AuthViewModel

// variant 0 loads the countries and tracks the ancillary info screen; any other value starts the sign-up flow.
class AuthActionFunction(
    val viewModel: AuthViewModel,
    val context: Context,
    val variant: Int,
) : () -> Unit {

    /**
     * Both branches call loadCountries with the stored context; only the else branch also logs
     * UserSignUpStarted, and it tracks events before loading, while variant 0 loads first and
     * tracks after.
     */
    override fun invoke() {
        when (variant) {
            0 -> {
                viewModel.loadCountries(context)
                viewModel.eventsTracker.track(AncillaryUserInfo)
            }
            else -> {
                viewModel.eventsTracker.track(SignUpScreenEvent)
                viewModel.logEvent(UserSignUpStarted)
                viewModel.loadCountries(context)
            }
        }
    }
}
