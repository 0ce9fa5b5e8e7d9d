package cc.frontrow.creator.ui.common.comments

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import cc.frontrow.creator.data.ably.AblyChannelPublisher
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.ably.entities.AblyCommand
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.model.FetchStrategy
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.impl.CommentsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.rudder.events.comment.CommentEvent
import cc.frontrow.creator.data.util.DerivedStateFlow
import cc.frontrow.creator.data.util.derive
import cc.frontrow.creator.domain.paging.CommentsPagingSource
import app.comments.Comment
import commentdata.Hyperlink
import commentdata.UserMention
import app.mapper.CommentMapper
import app.player.model.CommentViewItem
import app.player.model.LocalCommentsHolder
import concurrency.createLimiter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import analytics.EventsTracker

/**
 * Holds the comment list, the reply draft and the open thread for one piece of content. A reply
 * thread uses its own controller, and parentController points back to the controller one level up.
 */
class CommentsController(
    private val isEnabled: Boolean,
    val contentId: String,
    val contentType: ContentType,
    private val commentsRepository: CommentsRepositoryImpl,
    private val userProfileRepository: UserProfileRepositoryImpl,
    private val commentMapper: CommentMapper,
    private val ablyConnection: AblyMarker,
    private val parentController: CommentsController?,
    private val scope: CoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private val eventsTracker: EventsTracker,

    ) {

    /**
     * Read only when the paging flow is built. Changing it takes effect on the next pager
     * invalidate.
     */
    private var fetchStrategy = FetchStrategy.NETWORK_FIRST

    /**
     * Reloads from the cache without clearing local overlays, unlike refresh, which goes back to
     * network-first and clears them.
     */
    fun refreshFromCache() {
        fetchStrategy = FetchStrategy.CACHE_FIRST
        pager?.invalidate()
    }

    val currentUser = userProfileRepository.membershipErrorFlow

    private val localCommentsHolder = LocalCommentsHolder()

    private val commentMap: DerivedStateFlow<Map<String, CommentViewItem>> =
        localCommentsHolder.locallyAddedComments.derive { it.toMap() }


    // Message thread events

    private val apiEvents: MutableSharedFlow<CommentApiEvent> = MutableSharedFlow()


    fun getCurrentUserFlow(): DerivedStateFlow<String> =
        userProfileRepository.membershipErrorFlow.derive { it?.userId.orEmpty() }


    /**
     * A comment that the pager has already loaded is skipped so the same item is not shown twice.
     */
    fun addLocalComment(comment: CommentViewItem) {
        if (pager?.loadedIds?.contains(comment.id) == true) {
            AppLogger.e("Ignoring local comment because it's already in the pager")
            return
        }
        localCommentsHolder.locallyAddedComments.update {
            it + (comment.id to comment)
        }
    }

    /**
     * Returns true only if the id was present, so callers know whether a failed delete needs to
     * put it back.
     */
    fun removeLocalComment(id: String): Boolean {
        return if (localCommentsHolder.locallyAddedComments.value.containsKey(id)) {
            localCommentsHolder.locallyAddedComments.update { it - id }
            true
        } else {
            false
        }
    }

    /**
     * Only a comment that was added locally is replaced, matched by dbId. If no local comment
     * matches, nothing happens.
     */
    fun replaceComment(updatedComment: Comment) {
        val before = localCommentsHolder.locallyAddedComments.value
            .entries.find { it.value.dbId == updatedComment.id }?.value
        before?.run {
            removeLocalComment(id)
            addLocalComment(
                commentMapper.toCommentViewItem(
                    updatedComment,
                    getCurrentUserFlow().value
                )
            )
        }
    }

    private suspend fun approveFlaggedComment(comment: CommentViewItem) {
        val command = AblyCommand.MESSAGE_UNFLAGGED
        // Prefer the numeric message id when it can be parsed, else fall back to the comment reference
        val messageId = comment.messageId?.toLongOrNull() ?: comment.pageViewModelCommentReference
        // Throws if no current user is set. The exception reaches the handler installed in
        // adminApproveComment.
        val user = currentUser.value!!
        (ablyConnection as AblyChannelPublisher).sendCommand(
            contentId,
            contentType,
            user.userId,
            command,
            AblyMessage(data = AblyMessageData.MessageUnflaggedEventData(messageId)),
            true,
        )
        val id = comment.id
        // Only local entries get the flag cleared. Paged comments keep their flag until the next
        // reload.
        if (localCommentsHolder.locallyAddedComments.value.containsKey(id)) {
            localCommentsHolder.locallyAddedComments.update { comments ->
                val updated = LinkedHashMap(comments)
                val commentViewItem = comments[id]!!
                updated[id] = commentViewItem.copy(flagInfo = null)
                updated
            }
        }
    }

    private suspend fun approveReportedComment(comment: CommentViewItem) {
        // Approves only the first report. Throws if the list is empty.
        commentsRepository.approveReport(comment.reportDetails.reports.first().id)
        val id = comment.id
        val markApproved: (CommentViewItem) -> CommentViewItem = { it.copy(isReported = false) }
        if (localCommentsHolder.locallyAddedComments.value.containsKey(id)) {
            localCommentsHolder.locallyAddedComments.update { comments ->
                val updated = LinkedHashMap(comments)
                updated[id] = markApproved(comments[id]!!)
                updated
            }
        }
    }

    private suspend fun emitApiEvent(event: CommentApiEvent) {
        apiEvents.emit(event)
    }

    /**
     * Failures are logged and not rethrown. A comment with flagInfo takes the flag path, and every
     * other comment is treated as reported.
     */
    fun adminApproveComment(comment: CommentViewItem) {
        scope.launch(CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable.toString()) }) {
            if (comment.flagInfo != null) {
                approveFlaggedComment(comment)
            } else {
                approveReportedComment(comment)
            }
        }
    }

    fun applyHyperlink(link: Hyperlink) {
        scope.launch {
            // Appends the URL to the end of the draft without a separator and ignores the cursor
            // position.
            updateText(newText.value.copy(text = newText.value.text + link.url))
        }
    }

    /**
     * A comment open as a thread parent can't be deleted here. The thread is closed and the delete
     * is passed to the parent controller.
     */
    fun deleteComment(comment: CommentViewItem?) {
        if (comment != null) {
            val reference = comment.pageViewModelCommentReference
            if (!isSelected(reference)) {
                // The reference is hidden from paged data at once, and invalidate makes the filter
                // in comments apply.
                localCommentsHolder.locallyDeletedCommentRefs.add(reference)
                pager?.invalidate()
                val removedLocally = removeLocalComment(comment.id)
                scope.launch {
                    // Only the local copy is restored on failure. The deleted reference stays
                    // hidden.
                    runCatching { commentsRepository.deleteComment(comment.id) }
                        .onFailure { if (removedLocally) addLocalComment(comment) }
                }
                return
            }
            closeMessageThread()
            parentController?.deleteComment(comment)
        }
    }

    fun isLivestream(): Boolean = contentType == ContentType.LIVESTREAM

    fun onMentionSelected(userMention: UserMention) {
        scope.launch {
            mentionsState.update { it + userMention }
        }
    }

    fun postEditedComment() {
        scope.launch {
            val text = newText.value.text
            commentsRepository.editComment(contentId, contentType, text, mentionsState.value)
            // The draft is cleared only after the edit call returns. If the call throws, the draft
            // text is kept.
            updateText(TextFieldValue())
        }
    }

    fun postMessage() {
        scope.launch {
            val text = newText.value.text
            // The draft is cleared before the network call, so a failed post loses the text.
            updateText(TextFieldValue())
            commentsRepository.postComment(contentId, contentType, text, mentionsState.value, selectedCommentState.value?.dbId)
        }
    }

    fun reactToComment(comment: CommentViewItem, reaction: String, removing: Boolean, reactionId: String?) {
        scope.launch {
            // Recorded before the request so the UI can show the reaction right away. A later
            // reaction on the same comment overwrites it.
            pendingReactions[comment.id] = LocalCommentReaction(reaction, removing)
            commentsRepository.reactToComment(comment.id, reaction, removing, reactionId)
        }
    }

    fun reportComment(reason: String, comment: CommentViewItem) {
        scope.launch {
            commentsRepository.reportComment(comment.id, reason)
        }
    }

    //region Message thread functions

    val apiEventsView: SharedFlow<CommentApiEvent> = apiEvents

    private val threadParentState: MutableStateFlow<CommentViewItem?> = MutableStateFlow(null)
    val threadParent: DerivedStateFlow<CommentViewItem?> = threadParentState.derive { it }

    private val newTextState = MutableStateFlow(TextFieldValue())
    val newText: StateFlow<TextFieldValue> =
        newTextState

    private val pendingCountState = MutableStateFlow(0)
    val pendingCount: StateFlow<Int> =
        pendingCountState

    private val selectedCommentState: MutableStateFlow<CommentViewItem?> = MutableStateFlow(null)
    val selectedComment = selectedCommentState

    private val isSending = MutableStateFlow(false)

    private val mentionsState = MutableStateFlow<List<UserMention>>(listOf())
    val mentions = mentionsState

    private val reasonsState = MutableStateFlow(listOf<String>())
    val reasons: StateFlow<List<String>> = reasonsState.asStateFlow()



    /**
     * Compares against pageViewModelCommentReference, not id. This returns false when no thread is
     * open.
     */
    fun isSelected(commentId: Long): Boolean {
        return selectedComment.value?.pageViewModelCommentReference == commentId
    }

    fun closeMessageThread() {
        // Local overlays belong to the open thread, so they are dropped and the parent reloads.
        // The draft is cleared in every case.
        if (selectedCommentState.value != null) {
            localCommentsHolder.locallyAddedComments.update { LinkedHashMap() }
            localCommentsHolder.locallyDeletedCommentRefs.clear()
            localCommentsHolder.localCommentEdits.clear()
            localCommentsHolder.localCommentReactions.clear()
            localCommentsHolder.localFlagApprovals.clear()
            parentController?.refresh(false)
            selectedCommentState.value = null
        }
        updateText(TextFieldValue())
    }

    /**
     * Delays the close by 300 ms before tearing down the thread.
     */
    fun closeMessageThreadWithDelay() {
        val delayMillis = 300L
        scope.launch {
            delay(delayMillis)
            closeMessageThread()
        }
    }

    //endregion

    //region Rendering/paging

    private val filterFlow = savedStateHandle.getStateFlow("comments_filtering", Filter.NEWEST)
    private val isLoadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> =
        isLoadingState.asStateFlow()

    private val localEvents: MutableSharedFlow<LocalCommentEvent> = MutableSharedFlow()

    private val pendingLocalEdits = mutableMapOf<String, LocalCommentEdit>()
    private val pendingReactions = mutableMapOf<String, LocalCommentReaction>()

    /**
     * Runs 500 ms after typing stops. A mention stays only while its name still appears in the
     * text.
     */
    init {
        // Drop selected mentions whose text was removed from the input
        newText.debounce(500L)
            .onEach { text ->
                mentionsState.update { mentions -> mentions.filter { text.text.contains(it.name) } }
            }
            .launchIn(scope)
        getReasonsForReporting()
    }

    private fun getReasonsForReporting() {
        scope.launch(CoroutineExceptionHandler { _, throwable -> AppLogger.e(throwable.toString()) }) {
            reasonsState.value = commentsRepository.getReasonsForReporting()
        }
    }

    /**
     * isSending is true when updateText kept the same text, for example after a cursor move. Then
     * suggestions update at once, and changed text waits 500 ms. Lookup errors give an empty list.
     */
    val suggestedMentions: StateFlow<List<UserMention>> =
        combine(isSending, newText) { textUnchanged, text -> textUnchanged to text }
            .debounce { (textUnchanged, _) -> if (textUnchanged) 0L else 500L }
            .map { (_, text) -> userProfileRepository.findMentionSuggestions(text.text) }
            .catch { emit(emptyList()) }
            .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Allows 3.
     */
    private val limiter = createLimiter(3)

    private var pager: CommentsPagingSource? = null
    /**
     * Opening or closing a thread rebuilds paging for the new parent. A null parent means the top
     * level. The filter and strategy are read once per rebuild.
     */
    val comments: StateFlow<PagingData<CommentViewItem>> = selectedComment
        .flatMapLatest { parent ->
            commentsRepository.getCommentsPagingFlow(contentId, contentType, parent, filterFlow.value, fetchStrategy) {
                // The callback keeps the latest paging source so invalidate and loadedIds reach
                // the live one.
                pager = it
            }
        }
        .map { pagingData ->
            pagingData.filter { it.pageViewModelCommentReference !in localCommentsHolder.locallyDeletedCommentRefs }
        }
        .cachedIn(scope)
        .stateIn(scope, SharingStarted.WhileSubscribed(), PagingData.empty())

    
    fun updateText(newText: TextFieldValue) {
        // Must run before the state write, because it compares against the old text.
        isSending.value = this.newText.value.text == newText.text
        newTextState.value = newText
    }

    /**
     * Clears every local overlay, including report approvals, which closeMessageThread keeps. Then
     * it reloads from the network.
     */
    fun refresh(isLoading: Boolean) {
        localCommentsHolder.locallyDeletedCommentRefs.clear()
        localCommentsHolder.localCommentEdits.clear()
        localCommentsHolder.localCommentReactions.clear()
        localCommentsHolder.localReportApprovals.clear()
        localCommentsHolder.localFlagApprovals.clear()

        isLoadingState.value = isLoading
        fetchStrategy = FetchStrategy.NETWORK_FIRST
        pager?.invalidate()
    }

    fun trackEvent(data: CommentEvent.Data) {
        val event = CommentEvent(
            userId = getCurrentUserFlow().value,
            contentId = contentId,
            contentType = contentType,
            data = data,
        )
        eventsTracker.track(event)
    }

    //endregion
}
