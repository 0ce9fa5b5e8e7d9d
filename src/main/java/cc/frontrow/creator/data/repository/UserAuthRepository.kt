package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.user.LoginResult

import kotlinx.coroutines.flow.StateFlow

/**
 * Access and socket tokens, plus account actions.
 */
interface UserAuthRepository {

    /**
     * Emits null when no access token is set.
     */
    fun getAccessToken(): StateFlow<String?>

    suspend fun setAccessToken(accessToken: String)

    /**
     * Declared as able to throw InterruptedException, so callers should expect it.
     */
    @Throws(InterruptedException::class)
    fun getSocketToken(): StateFlow<String?>

    suspend fun setSocketToken(socketToken: String)

    suspend fun login(userName: String, password: String): LoginResult

    suspend fun signUp(
        userName: String,
        email: String,
        password: String,
        phone: String,
        acceptMarketing: Boolean,
        region: String
    ): LoginResult

    /**
     * Returns the new socket token.
     */
    suspend fun refreshSocketToken(): String

    suspend fun refreshAnonymousSocketToken(): String

    suspend fun logout()

    /**
     * Reports the outcome as a Boolean.
     */
    suspend fun requestResetPassword(email: String): Boolean
}
