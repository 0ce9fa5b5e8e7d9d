/*
 * This filter predicate passes an AuthProvider only when it has non-null callback and login URLs
 * and a non-empty title.
 */
package cc.frontrow.creator.ui.authentication.sso

import frontrow.channel.model.AuthProvider

internal object SSOScreenContentProviderInvokeSsoAuthItemsClosure : (AuthProvider) -> Boolean {

    override fun invoke(authProvider: AuthProvider): Boolean =
        authProvider.callbackURL != null && authProvider.loginURL != null && authProvider.title.isNotEmpty()
}
