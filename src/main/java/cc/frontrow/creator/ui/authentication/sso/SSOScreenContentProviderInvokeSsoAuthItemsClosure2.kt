/*
 * Builds an SSOProvider from an AuthProvider. The image, callback and login URLs are unwrapped
 * with !!, so any null among them throws a NullPointerException. Colour strings are parsed to ints
 * through the given SSOContentMapper, and Color.parseColor throws IllegalArgumentException on a
 * string it cannot parse.
 */
package cc.frontrow.creator.ui.authentication.sso

import frontrow.channel.model.AuthProvider

internal class SSOScreenContentProviderInvokeSsoAuthItemsClosure2(private val receiver: SSOContentMapper) : (AuthProvider) -> SSOProvider {

    override fun invoke(authProvider: AuthProvider): SSOProvider {
        // borderColor is parsed only when present and otherwise stays null, unlike the two
        // required colours.
        return SSOProvider(
            id = authProvider.id,
            imageURL = authProvider.imageURL!!,
            callbackURL = authProvider.callbackURL!!,
            loginURL = authProvider.loginURL!!,
            title = authProvider.title,
            buttonColor = receiver.parseColor(authProvider.backgroundColor),
            textColor = receiver.parseColor(authProvider.textColor),
            borderColor = authProvider.borderColor?.let { receiver.parseColor(it) },
            type = authProvider.type,
        )
    }
}
