package cc.frontrow.creator.data.repository.impl

import auth.isUserLoggedIn
import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.repository.UserAuthRepository
import cc.frontrow.creator.data.repository.migrations.profile.UserProfileRemoteDataSource
import cc.frontrow.creator.data.util.codec.CodecHelper
import cc.frontrow.creator.data.util.safeExecute
import cc.frontrow.creator.data.util.toUrlOrNull
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.l_2
import com.google.gson.Gson
import app.di2.DependencyProvider
import app.graphql.operations.UploadProfileImageMutation
import app.graphql.types.UpdateMyUserInput
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import profile.UserProfile
import java.net.URL
import java.util.Locale

/**
 * Keeps the latest user profile in memory and refreshes it from the remote source on start and on
 * every user message from the channel.
 */
class UserProfileRepositoryImpl(
  coroutineScope: CoroutineScope,
  private val userProfileDataSource: DependencyProvider<UserProfileRemoteDataSource>,
  private val userAuthRepository: UserAuthRepository,
  private val gson: Gson,
  private val apolloClient: ApolloClient,
  private val ablyWrapper: AblyWrapper,
  private val channelID: String,
  private val creatorDataStore: CreatorDataStoreImpl,
  private val base64Codec: CodecHelper,
  private val coroutineDispatcher: CoroutineDispatcher,
) {

  /**
   * Serialises profile fetches so that two refreshes cannot emit their results out of order.
   */
  private val mutex = Mutex()
  private val userProfile = MutableStateFlow<UserProfile?>(null)

  // Combines the latest profile with the snooze state kept in the data store
  val showMembershipError: StateFlow<Boolean> = combine(
    userProfile,
    creatorDataStore.membershipErrorSnoozedUntil,
  ) { profile, snoozedUntil ->
    profile != null && !profile.hasChannelMembership &&
      (snoozedUntil == null || snoozedUntil < System.currentTimeMillis())
  }.stateIn(
    coroutineScope,
    SharingStarted.Lazily,
    false,
  )

  /**
   * Loads the profile once at construction, then reloads it each time a user message arrives for
   * this channel.
   */
  init {
    coroutineScope.launch(Dispatchers.Default) {
      fetchUserProfile()
    }

    coroutineScope.launch {
      ablyWrapper.userMessages(channelID).collect {
        fetchUserProfile()
      }
    }
  }

  /**
   * Maps a value to (clear flag, new value): null leaves both absent, a blank value only sets the
   * clear flag, any other value is sent as is.
   */
  private fun String?.toOptionalPair():
    Pair<Optional<Boolean>, Optional<String>> =
    when {
      // Null means the caller did not touch the field, so neither the clear flag nor the value is
      // sent.
      this == null -> Optional.Absent to Optional.Absent
      // A blank URL is treated as a request to remove it rather than to store an empty value.
      this.isBlank() -> Optional.Present(true) to Optional.Absent
      else -> Optional.Absent to Optional.Present(this)
    }

  private suspend fun updateProfile(
    input: UpdateMyUserInput,
    isInterestRecommendationEnabled: Boolean,
  ) {
    // A logged-out user gets no remote update, and the cached profile stays unchanged.
    if (!userAuthRepository.isUserLoggedIn()) {
      return
    }
    val profile = userProfileDataSource.invoke().updateUserProfile(
      input,
      isInterestRecommendationEnabled,
    )
    // Publishes the server's copy so that showMembershipError and other observers see the saved
    // state.
    userProfile.emit(profile)
  }

  suspend fun changePassword(currentPassword: String, newPassword: String) =
    withContext(Dispatchers.IO) {
      userAuthRepository.updatePassword(currentPassword, newPassword)
    }

  suspend fun deleteAccount(password: String) = withContext(coroutineDispatcher) {
    userAuthRepository.deleteAccount(password)
  }

  /**
   * Replaces the cached profile with a fresh copy from the remote source; callers running at the
   * same time wait on the mutex.
   */
  suspend fun fetchUserProfile() {
    withContext(coroutineDispatcher) {
      mutex.withLock {
        userProfile.emit(userProfileDataSource.invoke().fetchUserProfile())
      }
    }
  }

  /**
   * Asks for an upload URL on every call, bypassing the cache, and throws
   * UnexpectedResponseException when the response has no parseable URL.
   */
  suspend fun loadProfilePhotoUploadUrl(): URL {
    val call = apolloClient.mutation(UploadProfileImageMutation())
      .fetchPolicy(FetchPolicy.NetworkOnly)
    // The cast restores the typed call so that safeExecute returns typed data.
    val response = (l_2.b(call) as ApolloCall<UploadProfileImageMutation.Data>)
      .safeExecute(true)
    return response.data?.uploadProfileImage?.let { it.url.toUrlOrNull() }
      ?: throw UnexpectedResponseException("")
  }

  suspend fun sendEmailVerificationLink() = withContext(coroutineDispatcher) {
    userAuthRepository.sendEmailVerificationLink()
  }

  suspend fun setBlockedByAge(birthday: String) {
    withContext(coroutineDispatcher) {
      userAuthRepository.setBlockedByAge(birthday)
    }
  }

  suspend fun snoozeMembershipError() {
    creatorDataStore.snoozeMembershipError()
  }

  /**
   * Null arguments leave their fields unchanged on the server; locale and bubble color are always
   * sent. For example, externalUrl "" clears the URL, and null keeps it.
   */
  suspend fun updateProfile(
    latitude: String?,
    longitude: String?,
    displayName: String?,
    externalUrl: String?,
    isProfileNeutral: Boolean?,
    locale: Locale,
    userEditableBubbleColor: String,
  ) {
    withContext(Dispatchers.IO) {
      // Splits the URL argument into the remove flag and the new value, which are sent as separate
      // input fields.
      val (clearExternalUrl, newExternalUrl) = externalUrl.toOptionalPair()
      updateProfile(
        UpdateMyUserInput(
          latitude = Optional.presentIfNotNull(latitude),
          longitude = Optional.presentIfNotNull(longitude),
          displayName = Optional.presentIfNotNull(displayName),
          externalUrl = newExternalUrl,
          removeExternalUrl = clearExternalUrl,
          isProfileNeutral = Optional.presentIfNotNull(isProfileNeutral),
          locale = Optional.Present(locale.toLanguageTag()),
          userEditableBubbleColor = Optional.Present(userEditableBubbleColor),
        ),
        false,
      )
    }
  }
}
