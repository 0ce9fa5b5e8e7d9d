package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.datasource.impl.LocalAccessTokenDataSource
import cc.frontrow.creator.data.datasource.impl.LocalSocketTokenDataSource
import cc.frontrow.creator.data.repository.UserAuthRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import app.data.graphql.LoginResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.M0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import logging.AppLogger
import model.TokenPair

/**
 * Stores every session it obtains through the two local data sources; the exposed token flows read
 * from those same sources.
 */
class UserAuthRepositoryImpl(
    private val channelId: String,

    private val accessTokenDataSource: LocalAccessTokenDataSource,
    private val socketTokenDataSource: LocalSocketTokenDataSource,

    private val apolloClient: ApolloClient,

    private val coroutineScope: CoroutineScope,
    private val networkDispatcher: CoroutineDispatcher
) : UserAuthRepository {

    /**
     * Keeps both stored tokens in step: a result missing either token clears both stores and
     * returns null, so a half session is never persisted.
     */
    private suspend fun handleLoginResult(loginResult: LoginResult?): TokenPair? {
        val tokens = if (loginResult?.accessToken != null && loginResult.socketToken != null) {
            TokenPair(loginResult.accessToken, loginResult.socketToken)
        } else {
            null
        }

        // Runs even when tokens is null, which is what clears a previous session after an empty
        // login result.
        accessTokenDataSource.setAccessToken2(tokens?.accessToken)
        socketTokenDataSource.saveToken2(socketTokenDataSource.socketTokenKey, tokens?.socketToken)

        return tokens
    }

    override suspend fun authProviderLogin(
        type: String,
        id: String,
        accessToken: String,
        userAgent: String,
        email: String?,
        marketingOptIn: Boolean?,
        project: String,
        recaptchaV3: Boolean?
    ) = withContext(networkDispatcher) {
        // GraphQL errors are logged and rethrown before any token is stored, so a failed login
        // leaves the stored session untouched.
        apolloClient
            .authProviderLogin(
                authProviderLoginInput = Optional.present(
                    AuthProviderLoginInput(
                        authProvider = AuthProvider.valueOf(type),
                        authenticationKey = id,
                        email = Optional.presentIfNotNull(email),
                        marketingOptIn = Optional.presentIfNotNull(marketingOptIn),
                        token = accessToken,
                        channelId = channelId,
                        project = project,
                        recaptchaV3 = Optional.presentIfNotNull(recaptchaV3)
                    )
                ),
                userAgent = Optional.present(userAgent),
            )
            .execute()
            .also { response ->
                if (response.hasErrors()) {
                    AppLogger.debug("error logging in: ${response.errors}")
                    throw response.errors.toException()
                }
            }
            .data
            ?.authProviderLogin()
            ?.userActionAuthenticationSuccess()
            ?.tokens()
            .let {
                // Null data or a non-success result still reaches handleLoginResult, which clears
                // both tokens and returns null.
                handleLoginResult(it)
            }
    }

    /**
     * With replay 0, an event emitted while nothing collects is dropped.
     */
    private val eventsInternal = MutableSharedFlow<ObserveEvent>(
        replay = 0
    )

    // region accessToken
    override fun accessToken(): StateFlow<String?> =
        runBlocking { accessTokenDataSource.getAccessToken2() }.let { initialValue ->
            accessTokenDataSource.accessTokenFlow
                .stateIn(
                    coroutineScope,
                    M0_2.b,
                    initialValue
                )
        }
    // endregion =========

    // region socketToken
    override fun socketToken(): StateFlow<String?> =
        runBlocking { socketTokenDataSource.getToken2(socketTokenDataSource.socketTokenKey) }.let { initialValue ->
            socketTokenDataSource.socketTokenFlow
                .stateIn(
                    coroutineScope,
                    M0_2.b,
                    initialValue
                )
        }
    // endregion =========

    override suspend fun login(username: String, password: String) =
        withContext(networkDispatcher) {
            // Same flow as authProviderLogin: errors throw before storage, and a null login result
            // clears both tokens.
            apolloClient
                .login(
                    email = username,
                    password = password,
                    channelId = channelId
                )
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("error logging in: ${response.errors}")
                        throw response.errors.toException()
                    }
                }
                .data
                ?.login()
                .let {
                    handleLoginResult(it)
                }
        }

    /**
     * Clears local tokens only; no request is sent.
     */
    override suspend fun logout() {
        AppLogger.info("logging out")
        accessTokenDataSource.setAccessToken2(null)
        socketTokenDataSource.saveToken2(socketTokenDataSource.socketTokenKey, null)
    }

    /**
     * Only the socket token is replaced; the access token stays as it was.
     */
    override suspend fun refreshAnonymousSocketToken() =
        withContext(networkDispatcher) {
            apolloClient
                .refreshAnonymousSocketToken()
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("error refreshing anonymous socket token: ${response.errors}")
                        throw response.errors.toException()
                    }
                }
                .data
                ?.refreshAnonymousSocketToken()
                ?.sessionJWT
                .also {
                    // A null sessionJWT is saved too, which clears the stored socket token.
                    socketTokenDataSource.saveToken2(socketTokenDataSource.socketTokenKey, it)
                }
        }

    /**
     * Same as the anonymous refresh: a missing sessionJWT clears the stored socket token.
     */
    override suspend fun refreshSocketToken() =
        withContext(networkDispatcher) {
            apolloClient
                .refreshSocketToken()
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("error refreshing socket token: ${response.errors}")
                        throw response.errors.toException()
                    }
                }
                .data
                ?.refreshSocketToken()
                ?.sessionJWT
                .also {
                    socketTokenDataSource.saveToken2(socketTokenDataSource.socketTokenKey, it)
                }
        }

    override suspend fun requestResetPassword(email: String) =
        withContext(networkDispatcher) {
            apolloClient
                .requestResetPassword(
                    channelId = channelId,
                    email = email
                )
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        // Nothing is stored here; the call returns the requestResetPassword
                        // payload or null.
                        AppLogger.debug("error refreshing socket token: ${response.errors}")
                        throw response.errors.toException()
                    }
                }
                .data
                ?.requestResetPassword()
        }

    /**
     * The channelId parameter shadows the constructor property, so the caller's value is sent
     * instead of the repository's.
     */
    override suspend fun signUp(
        channelId: String,
        email: String,
        password: String,
        firstName: String,
        marketingOptIn: Boolean,
        tosAgreedVersion: String,
        project: String,
        recaptchaV3Token: Boolean?,
    ) = withContext(networkDispatcher) {
        // dataOrThrow makes missing data throw instead of clearing tokens; only a missing success
        // branch or tokens reaches handleLoginResult as null.
        apolloClient
            .signUp(
                signUpInput = Optional.present(
                    SignUpInput(
                        channelId = channelId,
                        email = email,
                        password = password,
                        firstName = Optional.present(firstName),
                        tosAgreedVersion = tosAgreedVersion,
                        marketingOptIn = Optional.present(
                            marketingOptIn
                        ),
                        project = project,
                        recaptchaV3 = Optional.presentIfNotNull(recaptchaV3Token),
                    )
                )
            )
            .execute()
            .also { response ->
                if (response.hasErrors()) {
                    AppLogger.debug("error signing up: ${response.errors}")
                    throw response.errors.toException()
                }
            }
            .dataOrThrow()
            .signUp()
            .userActionAuthenticationSuccess()
            ?.tokens()
            .let {
                handleLoginResult(it)
            }
    }

    override suspend fun tvLogin(code: String, userAgent: String) {
        withContext(networkDispatcher) {
            // This call skips the hasErrors check, so an error response gives null data and clears
            // both stored tokens rather than throwing.
            apolloClient
                .tvLogin(
                    tvLoginRequestInput = TvLoginRequestInput(
                        channelId = channelId,
                        code = code
                    ),
                    userAgent = Optional.present(userAgent),
                )
                .execute()
                .data
                ?.tvLogin()
                .let {
                    handleLoginResult(it?.loginResult())
                }
        }
    }

    /**
     * Nothing in this class sends these events into eventsInternal.
     */
    private sealed interface ObserveEvent {
        data class AccessToken(val accessToken: String?) : ObserveEvent
        data class SocketToken(val accessToken: String?) : ObserveEvent
    }
}
