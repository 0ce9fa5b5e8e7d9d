/*
 * Builds a HomeUserProfile by copying a UserProfile's username, profileImage and role unchanged.
 */
@file:JvmName("HomeUserProfileKt")

package cc.frontrow.creator.domain.models.user

import cc.frontrow.creator.data.model.user.UserProfile

fun UserProfile.toHomeUserProfile(): HomeUserProfile {
    return HomeUserProfile(
        username = username,
        profileImage = profileImage,
        role = role
    )
}
