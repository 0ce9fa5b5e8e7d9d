package cc.frontrow.creator.managers.menu.comments

import analytics.EventsTracker
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.impl.CommentsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.common.comments.Filter
import cc.frontrow.creator.ui.common.comments.LocalCommentEdit
import cc.frontrow.creator.ui.details.livestream.CommentValue
import cc.frontrow.creator.ui.details.livestream.LivestreamComment
import cc.frontrow.creator.ui.details.livestream.LivestreamId
import cc.frontrow.creator.ui.details.video.CommentRef
import app.comments.Comment
import app.comments.CommentOwner
import app.comments.LinkEditModel
import app.comments.SuggestedUserMention
import app.comments.UserMention
import app.player.model.CommentViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.M0_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant
import app.mapper.CommentMapper

/**
 * Pairs a root comments controller with a reply controller and routes UI calls to whichever is
 * active.
 */
class CommentsManagerImpl(
    contentId: String,
    val contentType: ContentType,
    commentsRepository: CommentsRepositoryImpl,
    val userProfileRepository: UserProfileRepositoryImpl,
    commentMapper: CommentMapper,
    ablyConnection: AblyMarker,
    savedStateHandle: SavedStateHandle,
    eventsTracker: EventsTracker,
    scope: CoroutineScope
) : CommentsManager {
    val rootComments = CommentsController(
        isReply = false,
        contentId = contentId,
        contentType = contentType,
        commentsRepository = commentsRepository,
        userProfileRepository = userProfileRepository,
        commentMapper = commentMapper,
        ablyConnection = ablyConnection,
        rootRef = null,
        scope = scope,
        savedStateHandle = savedStateHandle,
        eventsTracker = eventsTracker
    )
    val replyComments = CommentsController(
        isReply = true,
        contentId = contentId,
        contentType = contentType,
        commentsRepository = commentsRepository,
        userProfileRepository = userProfileRepository,
        commentMapper = commentMapper,
        ablyConnection = ablyConnection,
        rootRef = rootComments,
        scope = scope,
        savedStateHandle = savedStateHandle,
        eventsTracker = eventsTracker
    )

    // The active controller: replies while a parent comment is open, otherwise the root comments.
    val commentsState = object : Flow<CommentsController> {
        // distinctUntilChanged makes switching to another parent comment keep the reply controller
        // without re-emitting it.
        private val hasRepliesParent = replyComments.repliesParent.map { it != null }.distinctUntilChanged()

        override suspend fun collect(collector: FlowCollector<CommentsController>) {
            hasRepliesParent.collect(BooleanSelectingCollector(collector, this@CommentsManagerImpl))
        }
    }.stateIn(scope, M0_2.a(2), rootComments)

    override val allComments = merge(rootComments.events, replyComments.events)

    override val comments = rootComments.comments

    override val loading = rootComments.loading

    override val header = rootComments.header

    /**
     * transformLatest drops the previous controller's flow on a switch, so only the active
     * controller's values come through.
     */
    override val commentText = commentsState
        .transformLatest(CommentsManagerImplSpecialInlinedFlatMapLatestClosure())
        .stateIn(scope, M0_2.a(2), TextFieldValue())

    override val pagingState = rootComments.pagingState

    override val firstPage = rootComments.firstPage

    override val filter = rootComments.filter

    override val count = commentsState
        .transformLatest(CommentsManagerImplSpecialInlinedFlatMapLatestClosure2())
        .stateIn(scope, M0_2.a(2), false)

    override val filteredComments = commentsState
        .transformLatest(CommentsManagerImplSpecialInlinedFlatMapLatestClosure3())
        .stateIn(scope, M0_2.a(2), emptyList())

    override val inputText = rootComments.inputText

    override val replies = replyComments.pagingState

    override val replyInputText = replyComments.inputText

    override val visible = replyComments.repliesParent

    override val sending = commentsState
        .transformLatest(CommentsManagerImplSpecialInlinedFlatMapLatestClosure4())
        .stateIn(scope, M0_2.a(2), false)

    /**
     * The total count is kept only on the root controller, even while replies are open.
     */
    override fun setCount(count: Int) {
        rootComments.totalCount.value = count
    }

    override fun focusInput() {
        commentsState.value.inputFocused.value = true
    }

    override fun reportComment(reason: String, comment: CommentViewItem) {
        commentsState.value.report(reason, comment)
    }

    override fun onStart() {
        commentsState.value.onStart()
    }

    override fun refresh() {
        rootComments.refresh(false)
    }

    override fun toggleReaction(comment: CommentViewItem, reaction: String, add: Boolean, reactionId: String?) {
        commentsState.value.toggleReaction(comment, reaction, add, reactionId)
    }

    override fun deleteComment(comment: CommentViewItem) {
        // The removed comment is recorded on the reply controller, then its paging source is
        // invalidated so it reloads without it; a null source is skipped.
        replyComments.removedComment.value = comment
        replyComments.pagingSource?.invalidate()
    }

    override fun setTextInput(newText: TextFieldValue) {
        commentsState.value.onTextChange(newText)
    }

    override fun dismiss() {
        commentsState.value.menuExpanded.update { false }
    }

    override fun refreshAll() {
        commentsState.value.refreshAll()
    }

    override suspend fun handleAblyEvent(
        comment: AblyMessageData.AblyComment,
        messageId: String?,
        timetoken: Long?,
        isDeleted: Boolean,
    ) {
        // A missing timetoken falls back to DISTANT_PAST. Otherwise it is read as epoch
        // milliseconds, so 1500 becomes 1.5 seconds after the epoch.
        val time: Instant = timetoken?.let { Instant.fromEpochMilliseconds(it) } ?: Instant.DISTANT_PAST
        // A missing message id becomes an empty id on a new comment.
        val id = messageId ?: ""

        // Deletion is checked first, then an edit, so a deleted message that was also edited is
        // treated as a deletion.
        val ably: Any = when {
            isDeleted ->
                LivestreamId(comment.messageRef!!)
            comment.editedAt != null ->
                CommentValue(time.toEpochMilliseconds(), comment.value ?: "")
            else ->
                LivestreamComment(
                    Comment(
                        id,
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
                        comment.editedAt != null,
                        0,
                        null,
                        emptyList(),
                        comment.mentionedUsers?.map { UserMention(it.userId, it.userName) } ?: emptyList(),
                        emptyList(),
                        comment.flagged ?: false
                    )
                )
        }

        // Livestream content handles new, edited and deleted messages. Other content handles only
        // new comments.
        if (contentType == ContentType.LIVESTREAM) {
            when (ably) {
                is LivestreamComment -> {
                    val currentUserId = rootComments.userSession().userIdProvider()
                    rootComments.insertComment(rootComments.commentMapper.toViewItem(ably.comment, currentUserId))
                }
                is LivestreamId -> {
                    rootComments.livestreamCache.deletedIds.add(ably.messageId)
                    rootComments.refreshLiveComments()
                }
                is CommentValue -> {
                    // Edits are keyed by the event time as a string, so timetoken 1234 is stored
                    // under "1234".
                    rootComments.livestreamCache.edits[ably.timestamp.toString()] = LocalCommentEdit(ably.text, null)
                    rootComments.refreshLiveComments()
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Pauses about a third of a second after each new live comment, suspending the caller.
            // This spaces out consecutive inserts.
            if (ably is LivestreamComment) delay(333)
        } else if (ably is LivestreamComment) {
            val ownComment = ably.comment
            // With no profile loaded the right side is null, so an owner with a non-null id never
            // matches.
            if (ownComment.owner.userId == userProfileRepository.userProfile.value?.id) {
                // Own comments go to the replies list when one is open, else to the root list
                if (replyComments.repliesParent.value != null) {
                    replyComments.appendOwnComment(ownComment)
                } else {
                    rootComments.appendOwnComment(ownComment)
                }
            }
        }
    }

    override fun refreshAllReplies() {
        replyComments.reload()
    }

    override fun setFilter(commentsFiltering: Filter) {
        val savedStateHandle = rootComments.savedStateHandle
        // The filter is stored in the saved state handle, and a reload happens only when the value
        // actually changes.
        if (savedStateHandle.get<Filter>("comments_filtering") != commentsFiltering) {
            savedStateHandle["comments_filtering"] = commentsFiltering
            rootComments.refresh(true)
        }
    }

    override fun onLinkClicked(link: LinkEditModel) {
        commentsState.value.onLinkClicked(link)
    }

    override fun selectMention(userMention: SuggestedUserMention) {
        commentsState.value.selectMention(userMention)
    }

    // Returns a string resource id
    override fun getInputHint(): Int {
        // The edit check reads the root controller and comes before the reply check, so the edit
        // hint wins over the reply hint.
        if (rootComments.isEditing()) {
            return 2131951842
        }
        if (commentsState.value.isReply) {
            return 2131952565
        }
        return 2131951858
    }

    override fun addComment(comment: CommentViewItem) {
        commentsState.value.addComment(comment)
    }

    override fun editComment(comment: CommentViewItem) {
        val controller = commentsState.value
        // Rebuilds the mention list from the comment, so mentions from an earlier draft are
        // replaced.
        controller.mentions.value = comment.mentions.map { SuggestedUserMention(it.userId, it.username, null, null) }
        val text = comment.text
        // Puts the cursor at the end of the text: "hello" gives the selection 5..5.
        controller.onTextChange(TextFieldValue(text = text, selection = TextRange(text.length, text.length)))
        controller.editingComment.value = CommentRef(
            comment.id,
            Instant.fromEpochMilliseconds(comment.timestamp),
            comment.parentId ?: ""
        )
    }

    override fun cancelEdit() {
        val controller = commentsState.value
        // Clearing the text and then the edit reference leaves the active controller with an empty
        // draft, no longer editing.
        controller.onTextChange(TextFieldValue())
        controller.editingComment.value = null
    }

    override fun cancelJobs() {
        // The root scope is always cancelled. The reply scope is cancelled only while the reply
        // controller is active.
        rootComments.scope.cancel()
        if (commentsState.value == replyComments) {
            replyComments.scope.cancel()
        }
    }

    override fun selectComment(comment: CommentViewItem) {
        commentsState.value.selectComment(comment)
    }

    override fun retry() {
        replyComments.retry()
    }

    override fun canReply(isLoggedIn: Boolean): Boolean {
        // Both the login flag and a loaded profile id are required.
        return isLoggedIn && userProfileRepository.userProfile.value?.id != null
    }
}
