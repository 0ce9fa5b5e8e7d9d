/*
 * Remote source for a user profile: updating it from an UpdateMyUserInput and fetching it, both
 * returning a UserProfile.
 */
package cc.frontrow.creator.data.repository.migrations.profile

import cc.frontrow.creator.data.model.user.UserProfile
import app.graphql.types.UpdateMyUserInput

interface UserProfileRemoteDataSource {
    suspend fun updateUserProfile(input: UpdateMyUserInput, includeUserChannel: Boolean): UserProfile
    suspend fun fetchUserProfile(): UserProfile
}
