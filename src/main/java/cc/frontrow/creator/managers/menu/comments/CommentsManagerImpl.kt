/*
 * Coordinates two comment controllers for one content item: a top-level list, and a replies list
 * that belongs to whichever comment is open. Both are exposed through one manager interface. The
 * active controller is derived from the replies controller's open parent. Most user actions go to
 * whichever controller is active at call time, while list, loading, error, filter and count state
 * come from fixed controllers. Input-related flows switch with flatMapLatest whenever the active
 * controller changes. Realtime messages become inserts, removals or refreshes and adjust the root
 * total. All derived flows and controller jobs run in one child scope, and cancelJobs ends that
 * scope.
 */
package cc.frontrow.creator.managers.menu.comments

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.ui.common.comments.CommentApiEvent
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.common.comments.Filter
import cc.frontrow.creator.ui.details.video.CommentRef
import app.comments.Comment
import app.comments.CommentOwner
import app.comments.LinkEditModel
import app.comments.SuggestedUserMention
import app.comments.UserMention
import app.player.model.CommentViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Instant
import app.mapper.CommentMapper

/**
 * flatMapLatest, used for the input flows below, is experimental API, so the whole class opts in.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CommentsManagerImpl(
    contentId: String,
    val contentType: ContentType,
    commentsRepository: CommentsRepository,
    val userProfileRepository: UserProfileRepositoryImpl,
    commentMapper: CommentMapper,
    ablyConnection: AblyConnection,
    savedStateHandle: SavedStateHandle,
    val eventsTracker: EventsTracker,
    scope: CoroutineScope
) : CommentsManager {
    // The comment jobs run in a child of the given scope, so cancelJobs stops only them.
    private val commentsScope = CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]))

    /**
     * Declared before replyComments because that controller receives it as rootRef. Property
     * initializers run top to bottom, so swapping them would pass an uninitialized value.
     */
    val rootComments = CommentsController(
        isReply = false,
        contentId = contentId,
        contentType = contentType,
        commentsRepository = commentsRepository,
        userProfileRepository = userProfileRepository,
        commentMapper = commentMapper,
        ablyConnection = ablyConnection,
        rootRef = null,
        scope = commentsScope,
        savedStateHandle = savedStateHandle,
    )
    /**
     * Shares the scope, saved state and dependencies with the root controller; only isReply and
     * rootRef differ.
     */
    val replyComments = CommentsController(
        isReply = true,
        contentId = contentId,
        contentType = contentType,
        commentsRepository = commentsRepository,
        userProfileRepository = userProfileRepository,
        commentMapper = commentMapper,
        ablyConnection = ablyConnection,
        rootRef = rootComments,
        scope = commentsScope,
        savedStateHandle = savedStateHandle,
    )

    // The active controller: replies while a parent comment is open, otherwise the root comments.
    val commentsState: StateFlow<CommentsController> = replyComments.repliesParent
        .map { if (it != null) replyComments else rootComments }
        .stateIn(commentsScope, SharingStarted.Eagerly, rootComments)

    /**
     * Holds whatever setPosition last stored, starting at 0; only getPosition reads it.
     */
    private var commentsPosition = 0

    /**
     * Starts at 0 and only grows, by one per scrollToTop call.
     */
    private val scrollRequests = MutableStateFlow(0)

    /**
     * Carries events from both controllers in one stream. shareIn here keeps its default of no
     * replay, so an event emitted while nobody collects is not delivered later.
     */
    private val events: SharedFlow<CommentApiEvent> =
        merge(rootComments.events, replyComments.events).shareIn(commentsScope, SharingStarted.Eagerly)

    /**
     * Returns the same shared flow as getEvents.
     */
    override fun getAllComments(): Flow<CommentApiEvent> = events

    /**
     * The unfiltered list comes from the root controller, while the filtered list below is the
     * replies controller's list.
     */
    private val comments: StateFlow<PagingData<CommentViewItem>> = rootComments.comments

    private val filteredComments: StateFlow<PagingData<CommentViewItem>> = replyComments.comments

    /**
     * Loading and error reflect only the root controller, even while replies are open.
     */
    private val loading: StateFlow<Boolean> = rootComments.loading

    private val error: StateFlow<Throwable?> = rootComments.error

    /**
     * Header and reply target are the same flow: the open parent comment, or null when no replies
     * are open.
     */
    private val header: StateFlow<CommentViewItem?> = replyComments.repliesParent

    private val replyTarget: StateFlow<CommentViewItem?> = replyComments.repliesParent

    /**
     * True exactly while no parent is open; it starts true, matching the initial root state.
     */
    private val firstPage: StateFlow<Boolean> = replyComments.repliesParent
        .map { it == null }
        .stateIn(commentsScope, SharingStarted.Eagerly, true)

    private val filter: StateFlow<Filter> = rootComments.filter

    /**
     * setCount overwrites this total, and handleAblyEvent moves it by one per inserted top-level
     * comment or live deletion.
     */
    private val commentCount: StateFlow<Int> = rootComments.totalCount

    /** Counts up on every scroll-to-top request, so the list can scroll on each change. */
    private val state: StateFlow<Int> = scrollRequests

    /**
     * The draft, suggestions, link editor and sending flag follow the active controller only.
     */
    private val inputText: StateFlow<TextFieldValue> = commentsState
        .flatMapLatest { it.newText }
        .stateIn(commentsScope, SharingStarted.Eagerly, TextFieldValue())

    /**
     * Like inputText, this follows the new controller's flow each time the active controller
     * changes, and it holds an empty list until the first value arrives.
     */
    private val mentionSuggestions: StateFlow<List<SuggestedUserMention>> = commentsState
        .flatMapLatest { it.suggestedMentions }
        .stateIn(commentsScope, SharingStarted.Eagerly, emptyList())

    private val linkEdit: StateFlow<LinkEditModel?> = commentsState
        .flatMapLatest { it.linkEdit }
        .stateIn(commentsScope, SharingStarted.Eagerly, null)

    /**
     * Reports the active controller's isLoading, not the root loading flag above; it is false
     * until the first value arrives.
     */
    val sending: StateFlow<Boolean> = commentsState
        .flatMapLatest { it.isLoading }
        .stateIn(commentsScope, SharingStarted.Eagerly, false)

    override fun getEvents() = events

    override fun getComments() = comments

    override fun getFilteredComments() = filteredComments

    override fun getLoading() = loading

    override fun getError() = error

    override fun getHeader() = header

    override fun getReplyTarget() = replyTarget

    override fun getFirstPage() = firstPage

    override fun getFilter() = filter

    override fun getCommentCount() = commentCount

    override fun getState() = state

    override fun getInputText() = inputText

    override fun getMentionSuggestions() = mentionSuggestions

    override fun getLinkEdit() = linkEdit

    /**
     * Sets the total directly, and later realtime events adjust it from there. For example, after
     * setting it to 10, one top-level realtime comment makes it 11.
     */
    override fun setCount(count: Int) {
        rootComments.totalCount.value = count
    }

    override fun getPosition(): Int = commentsPosition

    /**
     * Not part of CommentsManager, so callers need the concrete type to set the position.
     */
    fun setPosition(position: Int) {
        commentsPosition = position
    }

    override fun scrollToTop() {
        // A StateFlow ignores a write of its current value, so increasing the number makes every
        // request visible. Two requests give 0, then 1, then 2.
        scrollRequests.value = scrollRequests.value + 1
    }

    /**
     * Affects only the controller active now; opening or closing replies afterwards does not carry
     * the flag over.
     */
    override fun onStart() {
        commentsState.value.inputFocused.value = true
    }

    /** Closing the replies goes back to the top-level comments, which reload. */
    override fun loadMore() {
        replyComments.closeThread()
    }

    override fun retry() {
        // Refreshes the active controller with true, whereas a live edit event refreshes it with
        // false.
        commentsState.value.refresh(true)
    }

    /**
     * Only selects the comment on the active controller, like selectComment; the two-argument
     * overload sends the report.
     */
    override fun reportComment(commentViewItem: CommentViewItem) {
        commentsState.value.selectComment(commentViewItem)
    }

    /**
     * Report reasons always come from the root controller, whichever list is open.
     */
    override fun getReportReasons() = rootComments.reportReasons

    override fun reportComment(commentViewItem: CommentViewItem, reason: String) {
        commentsState.value.reportComment(commentViewItem, reason)
    }

    override fun blockUser(commentViewItem: CommentViewItem) {
        commentsState.value.blockUser(commentViewItem)
    }

    /** Adds the reaction, or with remove set takes the user's own reaction reactionId away. */
    override fun submitReply(commentViewItem: CommentViewItem, str: String, isModerator: Boolean, moderatorVisibleReason: String?) {
        // Passes all four arguments unchanged to toggleReaction on the active controller.
        commentsState.value.toggleReaction(commentViewItem, str, isModerator, moderatorVisibleReason)
    }

    /**
     * Setting the parent switches commentsState to replyComments, so actions forwarded afterwards
     * go to the replies controller.
     */
    override fun likeComment(commentViewItem: CommentViewItem) {
        // Opens the replies of the comment.
        replyComments.repliesParent.value = commentViewItem
    }

    override fun collapseReplies() {
        replyComments.closeThread()
    }

    override fun deleteComment(commentViewItem: CommentViewItem) {
        // Acts on the active controller, so a delete while replies are open goes through
        // replyComments.
        commentsState.value.deleteComment(commentViewItem)
    }

    override fun setTextInput(value: TextFieldValue) {
        commentsState.value.onTextChange(value)
    }

    override fun clearInput() {
        // The controller is read once, so both the text reset and the editing reset reach the same
        // controller.
        val controller = commentsState.value
        controller.onTextChange(TextFieldValue())
        // Drops the edit reference that editComment sets.
        controller.editingComment.value = null
    }

    override fun dismiss() {
        // Only resets menuExpanded and does not call selectComment, unlike clearSelection.
        commentsState.value.menuExpanded.value = false
    }

    override fun clearSelection() {
        // Passing null to selectComment is how the selection is cleared.
        commentsState.value.selectComment(null)
    }

    /**
     * Suspends only in the live new-comment branch, for the pause below; deletions and edits
     * return at once.
     */
    override suspend fun handleAblyEvent(
        comment: AblyMessageData.AblyComment,
        messageId: String,
        timestamp: Long?,
        isDeleted: Boolean,
    ) {
        // A missing timestamp becomes DISTANT_PAST, giving the comment a far-past time instead of
        // failing. For example, 1000 becomes the instant one second after the epoch.
        val time: Instant = timestamp?.let { Instant.fromEpochMilliseconds(it) } ?: Instant.DISTANT_PAST

        // Deletion is checked first, then an edit, so a deleted message that was also edited is
        // treated as a deletion.
        // Livestream content handles new, edited and deleted messages. Other content handles only
        // the user's own new comments.
        val isLive = contentType == ContentType.LIVESTREAM
        // For non-live content the deletion and edit branches do nothing, and a new comment goes
        // on only if its owner is the current user.
        when {
            isDeleted -> if (isLive) {
                // messageRef is read as epoch milliseconds to find the comment to remove. The
                // count drops by one even when messageRef is null.
                comment.messageRef?.let { commentsState.value.removeComment(Instant.fromEpochMilliseconds(it)) }
                rootComments.totalCount.value = rootComments.totalCount.value - 1
            }
            comment.editedAt != null -> if (isLive) {
                // Edits are not patched in place; the whole active list refreshes instead.
                commentsState.value.refresh(false)
            }
            else -> {
                // Missing user data falls back to an empty id and username and null optional
                // fields, and a null flag counts as not flagged. The positional false, 0 and empty
                // lists are the same for every realtime comment.
                val newComment = Comment(
                    messageId,
                    time.toEpochMilliseconds(),
                    CommentOwner(
                        comment.user?.userId?.toString() ?: "",
                        comment.user?.username ?: "",
                        comment.user?.profileImage,
                        comment.user?.displayName,
                        comment.user?.role,
                        comment.user?.badgeURL,
                        comment.user?.subscriptionColor,
                        comment.user?.subscriptionId,
                        comment.user?.subscriptionTitle
                    ),
                    comment.value ?: "",
                    false,
                    0,
                    comment.messageRef?.toString(),
                    emptyList(),
                    comment.mentionedUsers?.map { UserMention(it.userId, it.userName) } ?: emptyList(),
                    emptyList(),
                    comment.flagged ?: false
                )
                // With no profile loaded the right side is null, so an owner with an id never
                // matches.
                if (!isLive && newComment.commentOwner.userId != userProfileRepository.userProfile.value?.userId) return
                // A reply goes to the replies list when its parent is open; other replies only
                // count on the root list.
                val parent = replyComments.repliesParent.value
                // A message without messageRef is top-level, so it goes into the root list and the
                // total rises, for example from 10 to 11.
                if (comment.messageRef == null) {
                    rootComments.insertComment(newComment)
                    rootComments.totalCount.value = rootComments.totalCount.value + 1
                } else if (parent != null && parent.timeStamp == comment.messageRef) {
                    replyComments.insertComment(newComment)
                }
                // Pauses about a third of a second after each new live comment, spacing out
                // consecutive inserts.
                if (isLive) delay(333)
            }
        }
    }

    override fun setFilter(filter: Filter) {
        val savedStateHandle = rootComments.savedStateHandle
        // The filter lives in the root controller's SavedStateHandle under comments_filtering.
        // Writing only on change avoids a refresh when the same filter is picked again.
        if (savedStateHandle.get<Filter>("comments_filtering") != filter) {
            savedStateHandle["comments_filtering"] = filter
            // Refreshes only the root list; the replies list is left alone.
            rootComments.refresh(true)
        }
    }

    override fun onLinkEdit(linkEditModel: LinkEditModel) {
        commentsState.value.onLinkClicked(linkEditModel)
    }

    override fun onMentionSelected(suggestedUserMention: SuggestedUserMention) {
        commentsState.value.selectMention(suggestedUserMention)
    }

    /** Sends the draft, or, with a comment given, starts editing it with text as the draft. */
    override fun editComment(text: String, commentViewItem: CommentViewItem?) {
        // The controller is read once, so mentions, text and edit reference all land on the same
        // one.
        val controller = commentsState.value
        if (commentViewItem == null) {
            // With no comment, the text argument is unused; send works from the controller's own
            // draft.
            controller.send()
            return
        }
        // The edited comment's mentions are restored first, as suggestions with null in the last
        // two fields.
        controller.mentions.value = commentViewItem.mentions.map { SuggestedUserMention(it.id, it.name, null, null) }
        // A collapsed selection at text.length puts the cursor at the end; for example, "hello"
        // gives TextRange(5, 5).
        controller.onTextChange(TextFieldValue(text = text, selection = TextRange(text.length, text.length)))
        // The reference keeps the comment id, its timeStamp as an Instant, and its messageRef, or
        // an empty string when messageRef is null.
        controller.editingComment.value = CommentRef(
            commentViewItem.id,
            Instant.fromEpochMilliseconds(commentViewItem.timeStamp),
            commentViewItem.messageRef ?: ""
        )
    }

    /**
     * Cancels only the child SupervisorJob, so the given scope stays alive. The eager stateIn and
     * shareIn flows here stop updating, and nothing new can start in commentsScope afterwards.
     */
    override fun cancelJobs() {
        // Both controllers run in commentsScope.
        commentsScope.cancel()
    }

    override fun selectComment(commentViewItem: CommentViewItem) {
        commentsState.value.selectComment(commentViewItem)
    }

    /**
     * A logged-in user whose profile has not loaded yet gets false.
     */
    override fun canReply(isLoggedIn: Boolean): Boolean {
        // Both the login flag and a loaded profile are required.
        return isLoggedIn && userProfileRepository.userProfile.value != null
    }
}
