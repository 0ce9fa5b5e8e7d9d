package cc.frontrow.creator.data.repository

import auth.AuthRequestEvent
import cc.frontrow.creator.data.model.user.LoginResult

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Access and socket tokens, plus account actions.
 */
interface UserAuthRepository {

    /**
     * Emits null when no access token is set.
     */
    val accessToken: StateFlow<String?>

    val socketToken: StateFlow<String?>

    suspend fun login(userName: String, password: String): LoginResult?

    suspend fun signUp(
        userName: String,
        email: String,
        password: String,
        phone: String,
        acceptMarketing: Boolean,
        region: String,
        birthday: String? = null,
        meetsAgeRequirement: Boolean? = null
    ): LoginResult?

    /**
     * Returns the new socket token.
     */
    suspend fun refreshSocketToken(): String?

    suspend fun refreshAnonymousSocketToken(): String?

    suspend fun logout()

    /**
     * Reports the outcome as a Boolean.
     */
    suspend fun requestResetPassword(email: String): Boolean

    /**
     * Signs in with a provider (single sign-on): [type] is the provider, [id] the key it gave.
     * Returns null when no session came back.
     */
    suspend fun authProviderLogin(
        type: String,
        id: String,
        accessToken: String = "",
        userAgent: String = "",
        email: String? = null,
        marketingOptIn: Boolean? = null,
        project: String = "",
        recaptchaV3: Boolean? = null
    ): LoginResult?

    /**
     * Signs this device in with the code shown on a TV.
     */
    suspend fun tvLogin(code: String, userAgent: String)

    /**
     * Single sign-on results that reached the app from outside (the provider's redirect); the
     * sign-on screen collects them and completes the login.
     */
    val events: SharedFlow<AuthRequestEvent>

    /**
     * Hands a provider's redirect on to [events].
     */
    suspend fun signInWithSso(authCode: String, providerId: String, isNewUser: Boolean)

    /**
     * Sends the birthday the user confirmed; the service decides whether the user is blocked by
     * the channel's age requirement.
     */
    suspend fun setBlockedByAge(birthday: String)
}
