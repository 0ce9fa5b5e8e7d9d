/*
 * A suspending block that collects auth repository events and passes each code, provider id and
 * new-user flag to attemptAuthProviderLogin. Because it uses collectLatest, an unfinished attempt
 * is cancelled when a newer event arrives.
 */
package cc.frontrow.creator.ui.authentication.sso

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SSOViewModelClosure(
    private val viewModel: SSOViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.authRepository.events.collectLatest { (authCode, providerId, isNewUser) ->
            viewModel.attemptAuthProviderLogin(authCode, providerId, isNewUser)
        }
    }
}
