package cc.frontrow.creator.data.repository.impl

import app.data.graphql.MyUser
import app.graphql.operations.DeleteMyUserMutation
import app.graphql.operations.MeQuery
import app.graphql.operations.ResetPasswordMutation
import app.graphql.operations.SendVerifyEmailMutation
import app.graphql.operations.UpdateMyUserMutation
import app.graphql.operations.UploadProfileImageMutation
import app.graphql.types.UpdateMyUserInput
import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.datasource.impl.convertToUserProfile
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.model.user.UserSubscriptionStatus
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.util.codec.CodecHelper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * Keeps the latest user profile in memory: the profile carried in the access token is shown at
 * once, then refreshed from the service and on every user message from the channel; a logout
 * clears it.
 */
class UserProfileRepositoryImpl(
  coroutineScope: CoroutineScope,
  private val userAuthRepository: UserAuthRepository,
  private val channelSubscriptionsRepository: ChannelSubscriptionsRepository,
  private val gson: Gson,
  private val apolloClient: ApolloClient,
  private val ablyWrapper: AblyWrapper,
  private val channelId: String,
  private val creatorDataStore: CreatorDataStore,
) : UserProfileRepository {

  /**
   * Serialises profile fetches so that two refreshes cannot emit their results out of order.
   */
  private val mutex = Mutex()
  internal val _userProfile = MutableStateFlow<UserProfile?>(null)
  override val userProfile: StateFlow<UserProfile?> = _userProfile

  /**
   * Follows the access token: each new token gives the profile it carries, then a fresh copy from
   * the service; no token means no profile.
   */
  init {
    coroutineScope.launch {
      userAuthRepository.accessToken.collect { token ->
        _userProfile.value = token?.let {
          try {
            it.convertToUserProfile(CodecHelper(), gson)
          } catch (e: Exception) {
            AppLogger.warn("Error decoding access token to user profile ${e.stackTraceToString()}")
            null
          }
        }
        if (token != null) {
          // A failed fetch is logged and swallowed so that later tokens are still followed.
          try {
            fetchUserProfile()
          } catch (e: Exception) {
            AppLogger.log(e, "Error fetching user profile")
          }
        }
      }
    }

    coroutineScope.launch {
      ablyWrapper.userMessages(channelId).collect {
        try {
          fetchUserProfile()
        } catch (e: Exception) {
          AppLogger.log(e, "Error fetching user profile")
        }
      }
    }
  }

  /**
   * Replaces the cached profile with a fresh copy from the service; callers running at the same
   * time wait on the mutex.
   */
  override suspend fun fetchUserProfile() {
    withContext(Dispatchers.IO) {
      mutex.withLock {
        val me = apolloClient.query(MeQuery())
          .fetchPolicy(FetchPolicy.NetworkOnly)
          .execute()
          .dataAssertNoErrors
          .me
        _userProfile.emit(me.myUser.toUserProfile())
      }
    }
  }

  /**
   * Null arguments leave their fields unchanged on the server; a blank name is cleared.
   */
  override suspend fun updateProfile(
    firstName: String?,
    lastName: String?,
    displayName: String?,
    clearProfileImage: Boolean?,
    languageCode: String?,
  ) {
    withContext(Dispatchers.IO) {
      val (clearGivenName, givenName) = firstName.toOptionalPair()
      val (clearFamilyName, familyName) = lastName.toOptionalPair()
      val (clearDisplayName, newDisplayName) = displayName.toOptionalPair()
      val user = apolloClient.mutation(
        UpdateMyUserMutation(
          UpdateMyUserInput(
            language = Optional.presentIfNotNull(languageCode),
            username = Optional.Absent,
            clearDisplayName = clearDisplayName,
            displayName = newDisplayName,
            clearGivenName = clearGivenName,
            givenName = givenName,
            clearFamilyName = clearFamilyName,
            familyName = familyName,
            email = Optional.Absent,
            phone = Optional.Absent,
            clearProfileImage = Optional.presentIfNotNull(clearProfileImage),
            acceptsMarketing = Optional.Absent,
          ),
        ),
      ).execute()
        .dataAssertNoErrors
        .updateMyUser
      // Publishes the server's copy so that observers see the saved state.
      _userProfile.emit(user.myUser.toUserProfile())
    }
  }

  /**
   * Maps a value to (clear flag, new value): null leaves both absent, a blank value only sets the
   * clear flag, any other value is sent as is.
   */
  private fun String?.toOptionalPair(): Pair<Optional<Boolean?>, Optional<String?>> =
    when {
      this == null -> Optional.Absent to Optional.Absent
      this.isBlank() -> Optional.Present(true) to Optional.Absent
      else -> Optional.Absent to Optional.Present(this)
    }

  /**
   * Asks for an upload URL on every call, bypassing the cache, and throws
   * UnexpectedResponseException when the response has no URL.
   */
  override suspend fun loadProfilePhotoUploadUrl(): String = withContext(Dispatchers.IO) {
    apolloClient.mutation(UploadProfileImageMutation())
      .execute()
      .dataAssertNoErrors
      .uploadProfileImage
      ?.url
      ?: throw UnexpectedResponseException("No profile image upload URL")
  }

  override suspend fun changePassword(oldPassword: String, newPassword: String): Boolean =
    withContext(Dispatchers.IO) {
      val userId = userProfile.value?.userId ?: return@withContext false
      apolloClient.mutation(
        ResetPasswordMutation(
          channelID = channelId,
          userId = userId,
          currentPassword = oldPassword,
          newPassword = newPassword,
        ),
      ).execute()
        .dataAssertNoErrors
        .resetPassword
    }

  /**
   * Deletes the signed-in user; on success the session is ended too.
   */
  override suspend fun deleteAccount(): Boolean = withContext(Dispatchers.IO) {
    val username = userProfile.value?.username ?: return@withContext false
    val deleted = apolloClient.mutation(DeleteMyUserMutation(username))
      .execute()
      .dataAssertNoErrors
      .deleteMyUser
    if (deleted) userAuthRepository.logout()
    deleted
  }

  override suspend fun snoozeMembershipError() {
    creatorDataStore.snoozeMembershipError()
  }

  override suspend fun sendEmailVerificationLink(): Boolean = withContext(Dispatchers.IO) {
    apolloClient.mutation(SendVerifyEmailMutation())
      .execute()
      .dataAssertNoErrors
      .sendVerifyEmail
  }

  /**
   * The tier is the channel subscription the user holds, when the channel offers it.
   */
  private fun MyUser.toUserProfile() = UserProfile(
    userId = id,
    username = username,
    givenName = givenName,
    familyName = familyName,
    email = email,
    phone = phone,
    profileImage = profileImage,
    systemAdmin = systemAdmin,
    subscriptionStatus = UserSubscriptionStatus.entries.firstOrNull { it.name == subscriptionStatus.rawValue }
      ?: UserSubscriptionStatus.UNKNOWN,
    role = UserRole.entries.firstOrNull { it.rawValue == role.rawValue } ?: UserRole.UNKNOWN,
    subscriptionTier = channelSubscriptionsRepository.getChanelSubscriptions().value
      .firstOrNull { it.id == subscriptionID }
      ?.let { SubscriptionTier(it.id, it.level, it.title) },
    isVerified = isVerified,
    displayName = displayName,
    languagePreference = language.rawValue,
    isBlockedByAge = isBlockedByAge == true,
  )
}
