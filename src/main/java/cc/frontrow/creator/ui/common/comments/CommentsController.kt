package cc.frontrow.creator.ui.common.comments

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.entities.AblyCommand
import cc.frontrow.creator.data.ably.entities.AblyMessageState
import cc.frontrow.creator.data.model.comment.Comment as CommentData
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.domain.page_source.CommentsPagingSource
import cc.frontrow.creator.ui.details.video.CommentRef
import app.comments.Comment
import app.comments.CommentOwner
import app.comments.CommentReaction
import app.comments.LinkEditModel
import app.comments.ReportReason
import app.comments.SuggestedUserMention
import app.comments.UserMention
import app.mapper.CommentMapper
import app.player.model.CommentViewItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import timber.log.Timber

/**
 * Holds the comment list, the draft and the open thread for one piece of content. The reply
 * controller pages the replies of [repliesParent]; rootRef points back to the root controller.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class CommentsController(
    val isReply: Boolean,
    val contentId: String,
    val contentType: ContentType,
    private val commentsRepository: CommentsRepository,
    private val userProfileRepository: UserProfileRepositoryImpl,
    val commentMapper: CommentMapper,
    private val ablyConnection: AblyConnection,
    private val rootRef: CommentsController?,
    val scope: CoroutineScope,
    val savedStateHandle: SavedStateHandle,
) {
    /** The comment whose replies this controller shows; always null on the root controller. */
    val repliesParent = MutableStateFlow<CommentViewItem?>(null)

    val newText = MutableStateFlow(TextFieldValue())
    val mentions = MutableStateFlow<List<SuggestedUserMention>>(emptyList())
    val editingComment = MutableStateFlow<CommentRef?>(null)
    val selectedComment = MutableStateFlow<CommentViewItem?>(null)
    val linkEdit = MutableStateFlow<LinkEditModel?>(null)
    val inputFocused = MutableStateFlow(false)
    val menuExpanded = MutableStateFlow(false)

    /** True while a message is being sent. */
    val isLoading = MutableStateFlow(false)
    val loading = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)
    val totalCount = MutableStateFlow(0)

    val events = MutableSharedFlow<CommentApiEvent>()

    val filter: StateFlow<Filter> = savedStateHandle.getStateFlow("comments_filtering", Filter.NEWEST)

    // Local overlays kept across reloads: comments received live and deleted timestamps.
    private val addedComments = mutableListOf<CommentData>()
    private val deletedTimestamps = mutableSetOf<Instant>()

    var pagingSource: PagingSource<String, CommentData>? = null

    private val pageItemType = if (contentType == ContentType.LIVESTREAM) PageItemType.LIVESTREAM else PageItemType.VIDEO

    fun userId(): String? = userProfileRepository.userProfile.value?.userId

    private fun pager(parent: CommentViewItem?): Flow<PagingData<CommentViewItem>> =
        Pager(PagingConfig(pageSize = 10)) {
            CommentsPagingSource(
                commentsRepository = commentsRepository,
                contentId = contentId,
                contentType = pageItemType,
                commentsToPrepend = addedComments.toList(),
                commentTimestampsToFilter = deletedTimestamps.toSet(),
                messageRef = parent?.timeStamp,
                commentReaction = null,
            ).also { pagingSource = it }
        }.flow
            // The loading flag set by refresh lasts until the reloaded generation arrives.
            .onEach { loading.value = false }
            .map { page -> page.map { commentMapper.mapComment(it.toComment(), userId()) } }

    /**
     * The root controller pages the top-level comments; the reply controller pages the replies of
     * the open parent and nothing while none is open.
     */
    val comments: StateFlow<PagingData<CommentViewItem>> =
        (if (isReply) repliesParent.flatMapLatest { parent -> if (parent == null) flowOf(PagingData.empty()) else pager(parent) } else pager(null))
            .cachedIn(scope)
            .stateIn(scope, SharingStarted.Eagerly, PagingData.empty())

    /**
     * Looks up users for the "@term" being typed before the cursor, 500 ms after typing stops.
     * Lookup errors give an empty list.
     */
    val suggestedMentions: StateFlow<List<SuggestedUserMention>> = newText
        .debounce(500L)
        .map { text ->
            val term = mentionTerm(text)
            if (term.isNullOrEmpty()) {
                emptyList()
            } else {
                runCatching { commentsRepository.suggestMentions(term, 15) }.getOrNull().orEmpty()
                    .map { SuggestedUserMention(it.userId, it.userName, it.displayName, it.profileImage) }
            }
        }
        .catch { emit(emptyList()) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    private fun mentionTerm(text: TextFieldValue): String? {
        val beforeCursor = text.text.take(text.selection.start)
        val at = beforeCursor.lastIndexOf('@')
        if (at < 0) return null
        val term = beforeCursor.substring(at + 1)
        return term.takeIf { it.none(Char::isWhitespace) }
    }

    fun isEditing(): Boolean = editingComment.value != null

    fun onTextChange(text: TextFieldValue) {
        newText.value = text
        // A mention stays only while its name still appears in the text.
        mentions.value = mentions.value.filter { text.text.contains("@" + it.userName) }
    }

    fun selectMention(userMention: SuggestedUserMention) {
        val text = newText.value
        val start = text.text.take(text.selection.start).lastIndexOf('@')
        if (start < 0) return
        val inserted = "@" + userMention.userName + " "
        val updated = text.text.replaceRange(start, text.selection.start, inserted)
        mentions.value = mentions.value + userMention
        onTextChange(TextFieldValue(updated, TextRange(start + inserted.length)))
    }

    /** Opens the link editor for a link, or applies the edited link to the draft as markdown. */
    fun onLinkClicked(link: LinkEditModel) {
        if (link.url == null) {
            linkEdit.value = link
            return
        }
        val markdown = "[" + (link.text ?: link.url) + "](" + link.url + ")"
        val text = newText.value.text
        val range = link.replaceRange
        val updated = text.replaceRange(range.first.coerceIn(0, text.length), (range.last + 1).coerceIn(0, text.length), markdown)
        onTextChange(TextFieldValue(updated, TextRange(range.first + markdown.length)))
        linkEdit.value = null
    }

    fun selectComment(comment: CommentViewItem?) {
        selectedComment.value = comment
        menuExpanded.value = comment != null
    }

    /**
     * Sends the draft through the realtime channel: an edit of the comment being edited, a reply
     * to the open parent, or a new comment. The draft is cleared only once the message is sent.
     */
    fun send() {
        val text = newText.value.text.trim()
        val user = userProfileRepository.userProfile.value ?: return
        if (text.isEmpty()) return
        val editing = editingComment.value
        scope.launch {
            isLoading.value = true
            val state = ablyConnection.sendMessage(
                ablyCommand = if (editing != null) AblyCommand.MESSAGE_EDITED else AblyCommand.MESSAGE,
                contentId = contentId,
                contentType = contentType.rawValue,
                message = text,
                messageRef = editing?.creationTimestamp?.toEpochMilliseconds() ?: repliesParent.value?.timeStamp,
                user = user,
            )
            isLoading.value = false
            if (state == AblyMessageState.Error) {
                events.emit(CommentApiEvent.ERROR)
            } else {
                editingComment.value = null
                mentions.value = emptyList()
                newText.value = TextFieldValue()
                events.emit(if (editing != null) CommentApiEvent.EDITED else CommentApiEvent.SENT)
            }
        }
    }

    /**
     * Hides the comment at once and asks the realtime channel to delete it; a failure only reports
     * the error.
     */
    fun deleteComment(comment: CommentViewItem) {
        val user = userProfileRepository.userProfile.value ?: return
        deletedTimestamps.add(Instant.fromEpochMilliseconds(comment.timeStamp))
        pagingSource?.invalidate()
        scope.launch {
            val state = ablyConnection.deleteMessage(contentId, contentType.rawValue, comment.id, user, comment.timeStamp)
            if (state == AblyMessageState.Error) {
                events.emit(CommentApiEvent.ERROR)
            } else {
                totalCount.value = totalCount.value - 1
                events.emit(CommentApiEvent.DELETED)
            }
        }
    }

    /** Adds the reaction to the comment, or removes the user's own reaction reactionId. */
    fun toggleReaction(comment: CommentViewItem, reaction: String, remove: Boolean, reactionId: String?) {
        scope.launch {
            runCatching {
                if (remove && reactionId != null) {
                    commentsRepository.deleteReaction(reactionId)
                } else {
                    commentsRepository.addReactionToComment(reaction, comment.timeStamp, pageItemType, contentId)
                }
            }.onSuccess {
                pagingSource?.invalidate()
            }.onFailure {
                Timber.e(it)
                error.value = it
            }
        }
    }

    /** The reasons a report may give, loaded once from the server; a failure leaves none (no report option). */
    val reportReasons: StateFlow<List<ReportReason>> = flow { emit(runCatching { commentsRepository.getReportReasons() }.getOrDefault(emptyList())) }
        .stateIn(scope, SharingStarted.Lazily, emptyList())

    /** Reports the comment for the reason type; the reloaded list shows it as reported by the viewer. */
    fun reportComment(comment: CommentViewItem, reason: String) {
        val user = userId() ?: return
        scope.launch {
            runCatching { commentsRepository.reportComment(user, comment.timeStamp, pageItemType, contentId, reason) }
                .onSuccess { pagingSource?.invalidate() }
                .onFailure { Timber.e(it); error.value = it }
        }
    }

    /** Blocks the comment's author; both lists reload without the author's comments. */
    fun blockUser(comment: CommentViewItem) {
        scope.launch {
            runCatching { commentsRepository.blockUser(comment.author.userId) }
                .onSuccess { refresh(false); rootRef?.refresh(false) }
                .onFailure { Timber.e(it); error.value = it }
        }
    }

    /** A comment that arrived over the realtime channel is put ahead of the loaded pages. */
    fun insertComment(comment: Comment) {
        addedComments.add(0, comment.toData())
        pagingSource?.invalidate()
    }

    fun removeComment(timestamp: Instant) {
        deletedTimestamps.add(timestamp)
        pagingSource?.invalidate()
    }

    /** Reloads from the network and drops the local overlays. */
    fun refresh(showLoading: Boolean) {
        loading.value = showLoading
        addedComments.clear()
        deletedTimestamps.clear()
        pagingSource?.invalidate()
    }

    fun closeThread() {
        repliesParent.value = null
        addedComments.clear()
        deletedTimestamps.clear()
        newText.value = TextFieldValue()
        editingComment.value = null
        rootRef?.refresh(false)
    }

    private fun CommentData.toComment() = Comment(
        id = id,
        timestamp = timestamp,
        commentOwner = CommentOwner(
            commentOwner.userId,
            commentOwner.username,
            commentOwner.profileImage,
            commentOwner.displayName,
            commentOwner.role,
            null,
            null,
            null,
            null,
        ),
        value = value,
        edited = edited,
        replyCount = replyCount,
        messageRef = messageRef,
        commentReactions = commentReactions.map { CommentReaction(it.reaction, it.count, it.myReactionID, it.localReactionTimestamp) },
        mentions = mentions.map { UserMention(it.userId, it.userName) },
        reports = emptyList(),
        isFlagged = false,
    )

    private fun Comment.toData() = CommentData(
        id = id,
        timestamp = timestamp,
        commentOwner = cc.frontrow.creator.data.model.comment.CommentOwner(
            commentOwner.userId,
            commentOwner.username,
            commentOwner.profileImage,
            commentOwner.displayName,
            commentOwner.role,
        ),
        value = value,
        edited = edited,
        replyCount = replyCount,
        messageRef = messageRef,
        mentions = mentions.map { cc.frontrow.creator.data.model.comment.UserMention(it.userId, it.userName) },
    )
}
