/*
 * Declares the user-profile contract: callers observe the current profile through a StateFlow
 * whose value may be null, and act on it through suspend calls for fetching, editing, photo
 * upload, password, account and verification.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.user.UserProfile

import kotlinx.coroutines.flow.StateFlow

interface UserProfileRepository {
    val userProfile: StateFlow<UserProfile?>

    suspend fun fetchUserProfile()
    /**
     * Every parameter defaults to null, so a call can name only the fields it sets, e.g.
     * updateProfile(displayName = "x").
     */
    suspend fun updateProfile(
        firstName: String? = null,
        lastName: String? = null,
        displayName: String? = null,
        clearProfileImage: Boolean? = null,
        languageCode: String? = null,
    )

    suspend fun loadProfilePhotoUploadUrl(): String
    suspend fun changePassword(oldPassword: String, newPassword: String): Boolean
    suspend fun deleteAccount(): Boolean
    suspend fun sendEmailVerificationLink(): Boolean
    /** Hides the missing-membership notice for a while. */
    suspend fun snoozeMembershipError()
}
