package cc.frontrow.creator.ui.authentication.sso

import cc.frontrow.creator.data.model.channel.AuthProvider

/**
 * Keeps only providers that have both URLs and a non-empty title, so the mapper's non-null
 * assertions on them hold.
 */
internal object SSOScreenContentProviderInvokeSsoAuthItemsClosure : (AuthProvider) -> Boolean {

    override fun invoke(authProvider: AuthProvider): Boolean =
        authProvider.callbackUrl != null && authProvider.loginUrl != null && authProvider.title.isNotEmpty()
}
