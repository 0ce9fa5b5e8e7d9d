/*
 * Replays one call to ExpandableSectionContentComposable on the captured scope, with every
 * argument fixed when the object is built, so the same call can run again later with a new
 * Composer. Only the composer comes from the invocation. The changedFlags parameter is not read,
 * so each run reuses the captured changed and defaults values.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.foundation.lazy.u_2
import androidx.compose.ui.Modifier
import profile.UserProfile

/**
 * Twelve captured values: scope is the receiver, nine fill the named parameters one-to-one, and
 * changed and defaults supply the integer flag arguments.
 */
internal class ExpandableSectionContentComposableExpandableSectionContentComposableClosure11(
    private val scope: q_2,
    private val modifier: Modifier,
    private val listModifier: Modifier,
    private val expandableSection: ExpandedSection,
    private val onListChanged: (u_2) -> Unit,
    private val isLandscape: Boolean,
    private val onAction: (ExpandableSectionAction) -> Unit,
    private val userProfile: UserProfile,
    private val hasChatAccess: Boolean,
    private val requiredChatSubscriptionName: String?,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The lowest bit of changed is set before it goes to w_2.a0, so a captured 4 becomes 5
        // while 5 stays 5; defaults passes through as captured.
        scope.ExpandableSectionContentComposable(
            modifier = modifier,
            listModifier = listModifier,
            expandableSection = expandableSection,
            onListChanged = onListChanged,
            isLandscape = isLandscape,
            onAction = onAction,
            userProfile = userProfile,
            hasChatAccess = hasChatAccess,
            requiredChatSubscriptionName = requiredChatSubscriptionName,
            composer = composer,
            changed = w_2.a0(changed or 1),
            defaults = defaults,
        )
    }
}
