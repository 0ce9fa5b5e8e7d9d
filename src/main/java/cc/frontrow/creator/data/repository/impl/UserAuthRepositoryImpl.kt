/*
 * Runs the authentication GraphQL mutations through Apollo on networkDispatcher and keeps the
 * resulting access and socket tokens in two data sources, which it also exposes as StateFlows.
 * Each mutation response is checked with hasErrors() first, and any error is logged and rethrown
 * as a LocalizedServerError. Password, provider and sign-up logins all go through
 * handleLoginResult, which writes both tokens together, while the socket-token refreshes write
 * only the socket token. The token StateFlows read each source's first value with runBlocking at
 * construction, so building this class blocks until both sources produce one.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.datasource.AccessTokenDataSource
import cc.frontrow.creator.data.datasource.SocketTokenDataSource
import cc.frontrow.creator.data.model.exception.LocalizedServerError
import cc.frontrow.creator.data.repository.UserAuthRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import app.data.graphql.LoginResult
import auth.AuthRequestEvent
import app.graphql.operations.AnonymousSocketTokenMutation
import app.graphql.operations.AuthProviderLoginMutation
import app.graphql.operations.BlockedByAgeMutation
import app.graphql.operations.ConfirmTvLoginMutation
import app.graphql.operations.ForgotPasswordMutation
import app.graphql.operations.LoginMutation
import app.graphql.operations.RefreshSocketTokenMutation
import app.graphql.operations.SignUpMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import logging.AppLogger
import cc.frontrow.creator.data.model.user.LoginResult as TokenPair

/**
 * channelId scopes the password login, sign-up, password reset and anonymous token mutations;
 * coroutineScope keeps the two token StateFlows collecting for as long as it lives.
 */
class UserAuthRepositoryImpl(
    private val channelId: String,

    private val accessTokenDataSource: AccessTokenDataSource,
    private val socketTokenDataSource: SocketTokenDataSource,

    private val apolloClient: ApolloClient,

    private val coroutineScope: CoroutineScope,
    private val networkDispatcher: CoroutineDispatcher
) : UserAuthRepository {

    /**
     * Builds a pair only when both tokens are present, then stores it; for example an accessToken
     * of "a" with a null socketToken gives null, so both data sources receive null and the caller
     * gets null.
     */
    private suspend fun handleLoginResult(loginResult: LoginResult?): TokenPair? {
        val tokens = if (loginResult?.accessToken != null && loginResult.socketToken != null) {
            TokenPair(loginResult.accessToken, loginResult.socketToken)
        } else {
            null
        }

        // Both setters run on every call, so the two stored tokens always come from the same
        // result or are both null.
        accessTokenDataSource.setAccessToken(tokens?.accessToken)
        socketTokenDataSource.setSocketToken(tokens?.socketToken)

        return tokens
    }

    /**
     * Sends type as providerID and id as code; marketingOptIn goes out only when non-null, and the
     * other optional fields are Absent, so they are left out of the request.
     */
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
        apolloClient
            .mutation(
                AuthProviderLoginMutation(
                    providerID = type,
                    code = id,
                    phone = Optional.Absent,
                    region = Optional.Absent,
                    acceptMarketing = Optional.presentIfNotNull(marketingOptIn),
                    userName = Optional.Absent,
                    birthday = Optional.Absent,
                    meetsAgeRequirement = Optional.Absent,
                )
            )
            .execute()
            .also { response ->
                if (response.hasErrors()) {
                    AppLogger.debug("error logging in: ${response.errors}")
                    // hasErrors() is true only for a non-empty error list, so first() has an
                    // element; only its message reaches the caller, while the full list goes to
                    // the debug log.
                    throw LocalizedServerError(response.errors!!.first().message)
                }
            }
            .data
            ?.authProviderLogin
            ?.LoginResult
            ?.loginResult
            .let {
                // Null data still reaches handleLoginResult, which clears both tokens and returns
                // null.
                handleLoginResult(it)
            }
    }

    override suspend fun tvLogin(code: String, userAgent: String) {
        // Returns Unit; success means only that the response carried no errors, since its data is
        // never read, and userAgent is sent as the device id.
        withContext(networkDispatcher) {
            // Confirms the code shown on the TV for this signed-in user; the TV gets its own
            // session, so nothing is stored here.
            apolloClient
                .mutation(ConfirmTvLoginMutation(code = code, deviceID = Optional.present(userAgent)))
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("error confirming the TV login: ${response.errors}")
                        throw LocalizedServerError(response.errors!!.first().message)
                    }
                }
        }
    }

    /**
     * Throws LocalizedServerError on GraphQL errors and IllegalStateException from error() when
     * setBlockedByAge comes back non-null; a null value, or null data, returns normally.
     */
    override suspend fun setBlockedByAge(birthday: String) {
        withContext(networkDispatcher) {
            apolloClient
                .mutation(BlockedByAgeMutation(birthday = Optional.present(birthday)))
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("error sending the birthday: ${response.errors}")
                        throw LocalizedServerError(response.errors!!.first().message)
                    }
                    // The answer names the age rule the birthday fails; only none lifts the block.
                    response.data?.setBlockedByAge?.let { failure -> error("birthday refused: $failure") }
                }
        }
    }

    /**
     * With replay 0, a sign-on result handed in while no sign-on screen collects is dropped.
     */
    private val ssoEvents = MutableSharedFlow<AuthRequestEvent>(replay = 0)
    override val events: SharedFlow<AuthRequestEvent> = ssoEvents

    override suspend fun signInWithSso(authCode: String, providerId: String, isNewUser: Boolean) {
        // With no replay and no extra buffer, emit suspends until every current collector has
        // taken the event, and returns at once when there are none.
        ssoEvents.emit(AuthRequestEvent(authCode, providerId, isNewUser))
    }

    // region accessToken
    override val accessToken: StateFlow<String?> =
        runBlocking { accessTokenDataSource.accessToken.first() }.let { initialValue ->
            accessTokenDataSource.accessToken
                .stateIn(
                    coroutineScope,
                    SharingStarted.Eagerly,
                    initialValue
                )
        }

    // endregion =========

    // region socketToken
    override val socketToken: StateFlow<String?> =
        runBlocking { socketTokenDataSource.socketToken.first() }.let { initialValue ->
            socketTokenDataSource.socketToken
                .stateIn(
                    coroutineScope,
                    SharingStarted.Eagerly,
                    initialValue
                )
        }
    // endregion =========

    override suspend fun login(username: String, password: String) =
        withContext(networkDispatcher) {
            // Same flow as authProviderLogin with channel credentials instead: an error throws
            // before any token is touched, and a missing login result stores null in both sources.
            apolloClient
                .mutation(LoginMutation(channelID = channelId, userName = username, password = password))
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("error logging in: ${response.errors}")
                        throw LocalizedServerError(response.errors!!.first().message)
                    }
                }
                .data
                ?.login
                ?.loginResult
                .let {
                    handleLoginResult(it)
                }
        }

    /**
     * Makes no server call; it only writes null to both local token sources, access token first.
     */
    override suspend fun logout() {
        AppLogger.info("logging out")
        accessTokenDataSource.setAccessToken(null)
        socketTokenDataSource.setSocketToken(null)
    }

    override suspend fun refreshAnonymousSocketToken() =
        withContext(networkDispatcher) {
            // Only the socket token changes here; the access token is left as it is, so an
            // existing access token stays stored next to the anonymous socket token.
            apolloClient
                .mutation(AnonymousSocketTokenMutation(channelId = channelId))
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("error refreshing anonymous socket token: ${response.errors}")
                        throw LocalizedServerError(response.errors!!.first().message)
                    }
                }
                .data
                ?.anonymousSocketToken
                .also {
                    // A null token is saved too, which clears the stored socket token.
                    if (it != null) socketTokenDataSource.setAnonymousSocketToken(it) else socketTokenDataSource.setSocketToken(null)
                }
        }

    /**
     * Same as the anonymous refresh: a missing token clears the stored socket token.
     */
    override suspend fun refreshSocketToken() =
        withContext(networkDispatcher) {
            // Sends no channel id, unlike the anonymous refresh; the returned token, or null, is
            // also the call's result.
            apolloClient
                .mutation(RefreshSocketTokenMutation())
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        AppLogger.debug("error refreshing socket token: ${response.errors}")
                        throw LocalizedServerError(response.errors!!.first().message)
                    }
                }
                .data
                ?.refreshSocketToken
                .also {
                    // Unlike the anonymous refresh, a non-null token goes through setSocketToken
                    // here, not setAnonymousSocketToken.
                    socketTokenDataSource.setSocketToken(it)
                }
        }

    override suspend fun requestResetPassword(email: String) =
        withContext(networkDispatcher) {
            // Returns true only when forgotPassword is exactly true; false, a null field or null
            // data all give false, while GraphQL errors throw instead.
            apolloClient
                .mutation(ForgotPasswordMutation(channelID = channelId, email = email))
                .execute()
                .also { response ->
                    if (response.hasErrors()) {
                        // Nothing is stored here; the call returns whether the reset mail was sent.
                        AppLogger.debug("error requesting a password reset: ${response.errors}")
                        throw LocalizedServerError(response.errors!!.first().message)
                    }
                }
                .data
                ?.forgotPassword == true
        }

    /**
     * phone is always sent, even when empty, while birthday and meetsAgeRequirement are left out
     * of the request when null.
     */
    override suspend fun signUp(
        userName: String,
        email: String,
        password: String,
        phone: String,
        acceptMarketing: Boolean,
        region: String,
        birthday: String?,
        meetsAgeRequirement: Boolean?,
    ) = withContext(networkDispatcher) {
        // dataAssertNoErrors makes missing data throw instead of clearing tokens; only a result without
        // tokens reaches handleLoginResult as null.
        apolloClient
            .mutation(
                SignUpMutation(
                    channelID = channelId,
                    userName = userName,
                    email = email,
                    password = password,
                    phone = Optional.Present(phone),
                    region = region,
                    acceptMarketing = acceptMarketing,
                    birthday = Optional.presentIfNotNull(birthday),
                    meetsAgeRequirement = Optional.presentIfNotNull(meetsAgeRequirement),
                )
            )
            .execute()
            .also { response ->
                if (response.hasErrors()) {
                    AppLogger.debug("error signing up: ${response.errors}")
                    throw LocalizedServerError(response.errors!!.first().message)
                }
            }
            .dataAssertNoErrors
            .signUp
            .loginResult
            .let {
                // Stores the new account's tokens at once, the same way a login does.
                handleLoginResult(it)
            }
    }
}
