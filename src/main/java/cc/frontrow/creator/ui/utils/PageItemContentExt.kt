/*
 * Derives display state for page content. lockType first asks TierComparator whether the user's
 * role and tier lock the item. Only unlocked livestreams then get an UPCOMING or ENDED lock type
 * from their state. The other helpers test whether content is a video or an ended livestream, and
 * map each LivestreamState to its localized label.
 */
package cc.frontrow.creator.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.util.TierComparator
import cc.frontrow.creator.ui_components.composable.ContentLockType

fun PageItemContent.lockType(userRole: UserRole?, userSubscriptionTier: SubscriptionTier?): ContentLockType {
    // The tier check takes precedence, so a locked livestream reports LOCKED whatever its state.
    return if (TierComparator.isLockedForUser(userRole, userSubscriptionTier, subscriptionTier)) {
        ContentLockType.LOCKED
    } else {
        when {
            (this is Livestream) -> {
                when (this.state) {
                    LivestreamState.UPCOMING -> ContentLockType.UPCOMING
                    LivestreamState.ENDED -> ContentLockType.ENDED
                    else -> ContentLockType.UNLOCKED
                }
            }
            else -> ContentLockType.UNLOCKED
        }
    }
}

fun PageItemContent.isVideoOrEndedLivestream(): Boolean {
    return (this is Livestream && state == LivestreamState.ENDED) || this is Video
}

/**
 * Composable because stringResource reads resources from the composition.
 */
@Composable
fun LivestreamState.toStringLabel(): String {
    // The when has no else branch, so adding a LivestreamState value fails to compile until a
    // label is added here.
    return when (this) {
        LivestreamState.ENDED -> stringResource(id = R.string.livestream_ended_label)
        LivestreamState.LIVE -> stringResource(id = R.string.livestream_live)
        LivestreamState.UNKNOWN -> stringResource(id = R.string.livestream_unknown)
        LivestreamState.UPCOMING -> stringResource(id = R.string.livestream_upcoming)
        LivestreamState.DELAYED -> stringResource(id = R.string.livestream_delayed_label)
        LivestreamState.CANCELED -> stringResource(id = R.string.livestream_canceled_label)
        LivestreamState.EXPIRED -> stringResource(id = R.string.livestream_expired)
    }
}
