package cc.frontrow.creator.ui.authentication.sso

import androidx.paging.D0_2
import cc.frontrow.creator.data.model.channel.AuthProvider

/**
 * Assumes its input already passed the filter above; imageUrl is asserted too, so a provider
 * without it throws here.
 */
internal class SSOScreenContentProviderInvokeSsoAuthItemsClosure2(private val receiver: SSOContentMapper) : (AuthProvider) -> SSOProvider {

    override fun invoke(authProvider: AuthProvider): SSOProvider {
        return SSOProvider(
            id = authProvider.id,
            imageURL = authProvider.imageUrl!!,
            callbackURL = authProvider.callbackUrl!!,
            loginURL = authProvider.loginUrl!!,
            title = authProvider.title,
            buttonColor = D0_2.f(receiver.colorParser, authProvider.backgroundColor),
            textColor = D0_2.f(receiver.colorParser, authProvider.textColor),
            borderColor = authProvider.borderColor?.let { D0_2.f(receiver.colorParser, it) },
            type = authProvider.type,
        )
    }
}
