package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Recomposes the badge and profile picture with the same arguments.
internal fun BadgeAndProfilePictureComposableBadgeAndProfilePictureComposableClosure2(
    scope: BoxScope,
    onUserClick: () -> Unit,
    badgeUrl: String,
    profilePictureUrl: String,
    userName: String
): @Composable () -> Unit = {
    scope.BadgeAndProfilePictureComposable(
        onUserClick,
        badgeUrl,
        profilePictureUrl,
        userName
    )
}
