/*
 * Packs many unrelated UI actions into one zero-argument callable. The kind value selects a
 * branch, and target, state and extra are cast to whatever that branch needs, so a runner built
 * with a mismatched set of arguments fails with ClassCastException when it is invoked, not when it
 * is created. The branches cover short-editor tier loading, tag submission, tracked button clicks,
 * sharing, link opening, web view back navigation, form validation, profile edits, plan selection
 * and comment reactions. Most branches return Unit; kinds 6 and 12 return a newly built object,
 * and the fallback branch returns a Boolean. The fallback branch reads the values that its
 * previous call stored in the state and extra holders and writes new ones back, so those holders
 * must outlive a single invocation.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.interaction.f
import androidx.compose.foundation.interaction.g
import androidx.compose.foundation.interaction.m_2
import androidx.compose.foundation.interaction.n_2
import androidx.compose.foundation.lazy.p_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.Q0_2
import androidx.lifecycle.o0_2
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.domain.paging.ShortRecommendationsPagingSource
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.ui.admin.tag.AddTagsState
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.details.ContentDetailsData
import cc.frontrow.creator.ui.details.livestream.LivestreamDetailsViewModel
import cc.frontrow.creator.ui.home.HomeViewModel
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import accountdeletion.AccountDeletionUtils
import analytics.AnalyticsTracker
import app.comment.action.AddReaction
import app.comment.action.DeleteReaction
import app.player.model.CommentViewItem
import app.contentinfo.ContentDetail
import shortvideo.editor.ShortVideoEditorSelections
import app.header.HeaderOverlayButton
import homeevents.ExitWebView
import interactionevents.IdleInteraction
import links.openLink
import links.showLinkAction
import links.toAndroidUri
import app.livestream.Livestream
import mediaitem.MediaContentItem
import mediarequest.ActivityOptionUtils
import mediatype.ImageMediaType
import app.membership.ActivePlan
import playback.WatchedHalfwayEvent
import app.comments.CommentReaction
import shareables.ShareableContent
import sharemanager.ShareItemManager
import app.input.validation.TextInputState
import userprofile.UserProfile
import java.net.URI
import java.net.URISyntaxException

/**
 * What each field means depends on kind, and any value outside 0 to 20 falls through to the
 * fallback branch at the end of invoke.
 */
class ShortEditorActionRunner(
    val target: Any?,
    val kind: Int,
    val state: Any?,
    val extra: Any?,
) : Function0<Any?> {

    /**
     * Takes its arguments in the order target, extra, state, kind and reorders them for the
     * primary constructor, so callers must keep this order, which differs from the primary one.
     */
    constructor(target: Any?, extra: Any?, state: MutableState<*>, kind: Int) : this(target, kind, state, extra)

    /**
     * Fixes kind to 11: the tracker becomes target, the Boolean callback becomes state and the
     * comments menu becomes extra.
     */
    constructor(
        tracker: AnalyticsTracker,
        onRepliesVisibleChange: (Boolean) -> Unit,
        commentsMenu: CommentsListMenu,
    ) : this(tracker, 11, onRepliesVisibleChange, commentsMenu as o0_2)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val currentState = (state as MutableState<ShortVideoEditorSelections>).value
                // Tiers are fetched only when none are loaded, but the flag in extra is set to
                // true either way, so repeated calls set the flag without refetching once tiers
                // exist.
                if (currentState.tiers.isEmpty()) {
                    (target as BaseShortVideoEditorViewModel).fetchContentTiers()
                }
                (extra as MutableState<Boolean>).value = true
                return Unit
            }

            1 -> {
                (target as Q0_2?)?.a()
                // The tag list is copied into an array because the callback in extra takes
                // Array<String>.
                val tags = (state as MutableState<AddTagsState>).value.tags.toTypedArray()
                (extra as (Array<String>) -> Unit).invoke(tags)
                return Unit
            }

            // The callback runs before tracking, so if it throws, no CONTINUE event is recorded;
            // extra is sent as the text property.
            2 -> {
                (target as () -> Unit).invoke()
                (state as AnalyticsTracker).track(
                    ButtonName.CONTINUE,
                    mapOf("text" to extra as String),
                )
                return Unit
            }

            3 -> {
                (target as ShareItemManager).shareContent(state as Context, extra as ShareableContent)
                return Unit
            }

            4 -> {
                // The click is tracked even when actionUri is null, and in that case nothing is
                // opened.
                AccountDeletionUtils.trackButtonClick(target as AnalyticsTracker, ButtonName.PRIMARY_ACTION)
                (state as ContentDetail).actionUri?.let { url ->
                    val context = extra as Context
                    openLink(context, url.toAndroidUri(context.resources))
                }
                return Unit
            }

            // Publishes WatchedHalfwayEvent only when a player exists, its duration is positive
            // and I1() is at least half of that duration. With a duration of 10000, a value of
            // 5000 qualifies and 4999 does not. The positive check matters because a duration of 0
            // gives a half of 0, which any non-negative value would meet.
            5 -> {
                ((target as AbstractDetailsViewModel).mediaPlayerManager.getPlayer() as MediaPlayerImpl).player?.takeIf { player ->
                    player.getDuration() > 0L && player.I1() >= player.getDuration() / 2
                }?.let {
                    (state as MutableState<Any?>).value =
                        WatchedHalfwayEvent(listOf((extra as ContentDetailsData).contentId))
                }
                return Unit
            }

            // Builds the media item for a livestream and does not play it: the URL comes from
            // target, the id from the view model and the ad timings from extra.
            6 -> return MediaContentItem(
                url = (target as AblyMessageData.AblyLivestreamState).url,
                contentId = (state as LivestreamDetailsViewModel).contentId,
                contentType = ContentType.LIVESTREAM,
                adTimings = (extra as Livestream).ads,
            )

            7 -> {
                // A missing web view and a web view with no history both take the else path, which
                // sends ExitWebView to the callback in extra. Otherwise the view goes back one
                // page, and both paths yield Unit.
                val webView = (target as HomeViewModel).getWebView(state as String)
                return if (webView?.canGoBack() == true) {
                    (target as HomeViewModel).getWebView(state as String)?.goBack()
                } else {
                    (extra as (Any?) -> Unit).invoke(ExitWebView)
                }
            }

            8 -> {
                // The click is tracked before the link is checked, so a null or blank link still
                // records the click but shows nothing.
                AccountDeletionUtils.trackButtonClick(target as AnalyticsTracker, ButtonName.CAROUSEL_BUTTON)
                val link = (state as HeaderOverlayButton).link
                if (!link.isNullOrBlank()) {
                    val context = extra as Context
                    // A link that java.net.URI rejects, such as one that contains a space, ends
                    // the action silently after the click has been tracked.
                    val androidUri = try {
                        URI(link).toAndroidUri(context.resources).toString()
                    } catch (e: URISyntaxException) {
                        return Unit
                    }
                    // The converted string is used both as the link and as the argument of the
                    // copy-link caption.
                    showLinkAction(
                        androidUri,
                        context,
                        context.getString(R.string.caption_copy_link, androidUri),
                    )
                }
                return Unit
            }

            9 -> {
                (target as CommentsEditor).refresh()
                (state as Q0_2?)?.a()
                (extra as () -> Unit).invoke()
                return Unit
            }

            10 -> {
                (target as () -> Unit).invoke()
                // The callback in target runs first; then the source receives two values in a
                // fixed order, the one g builds from extra followed by IdleInteraction.
                val interaction = g(extra as f)
                val interactionSource = (state as m_2) as n_2
                interactionSource.c(interaction)
                interactionSource.c(IdleInteraction)
                return Unit
            }

            11 -> {
                // Tracks the close, passes false to the callback in state and then asks the
                // comments menu to load more; the three-argument constructor supplies these
                // arguments.
                AccountDeletionUtils.trackButtonClick(target as AnalyticsTracker, ButtonName.REPLIES_CLOSE)
                (state as (Boolean) -> Unit).invoke(false)
                ((extra as o0_2) as CommentsListMenu).loadMore()
                return Unit
            }

            // Creates a new paging source on each call; reactedTo may be null, but a null
            // contentId or repository fails its cast.
            12 -> return ShortRecommendationsPagingSource(
                contentId = target as String,
                repo = state as VideoItemRepositoryImpl,
                reactedTo = extra as String?,
            )

            13 -> {
                // The flag in state becomes true only when both inputs hold non-whitespace text:
                // "a" with "  " gives false, and "a" with "b" gives true.
                val text = (target as TextInputState).getValue()
                val otherText = (extra as TextInputState).getValue()
                (state as MutableState<Boolean>).value = text.isNotBlank() && otherText.isNotBlank()
                return Unit
            }

            14 -> {
                val current = (target as TextInputState).getValue()
                val username = (state as TextInputState).getValue()
                val profile = (extra as ProfileSettingsViewModel).getUserFlow().value
                // When no profile is loaded, hasChanges keeps its previous value.
                if (profile != null) {
                    // Null profile fields compare as empty strings, so an empty input against a
                    // null display name counts as unchanged, while a difference in either field
                    // sets hasChanges to true.
                    val displayName = profile.displayName ?: ""
                    val profileUsername = profile.username ?: ""
                    val hasChanged = !displayName.equals(current) || !profileUsername.equals(username)
                    (extra as ProfileSettingsViewModel).hasChanges.value = hasChanged
                }
                return Unit
            }

            15 -> {
                // Resets the input to the stored display name, or to an empty string when the
                // profile or its name is null, before the callback runs.
                val currentName = (state as MutableState<UserProfile?>).value?.displayName ?: ""
                (target as TextInputState).setValue(currentName)
                (extra as () -> Unit).invoke()
                return Unit
            }

            // The flag is cleared before the alert callback runs, so it is already false even if
            // that callback throws.
            16 -> {
                (state as MutableState<Boolean>).value = false
                (target as (AlertVisuals) -> Unit).invoke(extra as AlertVisuals)
                return Unit
            }

            17 -> {
                // Sets the flag to true and clears the photo by passing null; the import branch
                // below sets its flag to false instead.
                AccountDeletionUtils.trackButtonClick(target as AnalyticsTracker, ButtonName.PHOTO_REMOVE)
                (state as MutableState<Boolean>).value = true
                (extra as ProfileSettingsViewModel).updatePhoto(null)
                return Unit
            }

            18 -> {
                // After tracking and clearing the flag, launches the picker with the request that
                // ActivityOptionUtils builds for ImageMediaType.
                AccountDeletionUtils.trackButtonClick(target as AnalyticsTracker, ButtonName.PHOTO_IMPORT)
                (state as MutableState<Boolean>).value = false
                (extra as ManagedActivityResultLauncher<PickVisualMediaRequest, *>).launch(
                    ActivityOptionUtils.mediaRequest(ImageMediaType),
                )
                return Unit
            }

            // State is cleared to null even when no period is selected; the callback runs only
            // when a period is selected, and it receives that period's rawValue and the plan id.
            19 -> {
                (state as MutableState<Any?>).value = null
                (target as ActivePlan).selectedPlanPeriod?.let { period ->
                    (extra as (String, String?) -> Unit).invoke(period.rawValue, target.id)
                }
                return Unit
            }

            20 -> {
                val current = target as CommentReaction
                val myReactionId = current.myReactionID
                val onEvent = state as (Any) -> Unit
                val comment = extra as CommentViewItem
                val reaction = current.reaction
                // A null myReactionID adds the reaction to the comment; any other id deletes that
                // specific reaction, so repeated calls toggle the reaction once the state updates.
                if (myReactionId == null) {
                    onEvent(AddReaction(reaction, comment))
                } else {
                    onEvent(DeleteReaction(comment, myReactionId, reaction))
                }
                return Unit
            }

            else -> {
                // Returns false without touching the stored values when layoutInfo.b.g() is 0, so
                // the next call still compares against the pair saved earlier.
                val layoutInfo = (target as p_2).d
                if (layoutInfo.b.g() == 0) {
                    return false
                }
                // The state and extra holders keep the pair (b.g(), c.g()) from the previous call.
                // When the first values differ, the first value alone decides; when they are
                // equal, the second values are compared. Stored (3, 40) against current (3, 20)
                // gives true, and stored (2, 0) against current (5, 0) gives false.
                val previousIndex = state as J0_2
                val previousOffset = extra as J0_2
                // True when the list has not moved further from its start since the last call.
                val shouldEnableLoad = if (previousIndex.g() != layoutInfo.b.g()) {
                    previousIndex.g() > layoutInfo.b.g()
                } else {
                    previousOffset.g() >= layoutInfo.c.g()
                }
                // The current pair is saved after the comparison, whatever its result, so each
                // call compares against the one before it; saving first would make the comparison
                // always true.
                previousIndex.j(layoutInfo.b.g())
                previousOffset.j(layoutInfo.c.g())
                return shouldEnableLoad
            }
        }
    }
}
