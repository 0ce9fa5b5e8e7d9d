/*
 * Draws one page of a comments pager, chosen by the page index. Page 0 shows the comment list and
 * wires a stored CommentReplyHandler as the comment action. Page 1 shows replies to the selected
 * comment and wires a stored CommentsBackAction and ReplyButtonAction. Any other index produces
 * only a Y/q(false) pair. Both pages call CommentsPages.CommentsPage with the same controllers,
 * each with its own paging items, list, lazy state and handlers. Counts, messages, comments,
 * replies and the selection are read through .value of the c0_2 fields on each pass.
 */
package cc.frontrow.creator.ui.player.components.content

import analytics.AnalyticsTracker
import androidx.compose.runtime.c0_2
import androidx.lifecycle.o0_2
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu
import cc.frontrow.creator.ui.admin.shorteditor.ReplyButtonAction
import functional.ComposableFunction3
import messages.CommentMessage
import app.player.model.CommentViewItem
import navigation.CommentsBackAction
import pager.SelectedPage

/**
 * 分页评论内容组件
 * 按所选页面显示评论列表或回复详情
 */
class PagedCommentsContent(
    @JvmField val modifier: androidx.compose.ui.q_2,
    @JvmField val contentModifier: androidx.compose.ui.q_2,
    @JvmField val isBottomSheetVisible: Boolean,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val onRefresh: Function0<Any?>,
    @JvmField val commentItem: CommentMessage?,
    @JvmField val commentAuthor: AnalyticsTracker,
    @JvmField val onReplySent: Function1<Any?, Any?>,
    commentsController: CommentsListMenu,
    @JvmField val coroutineScope: kotlinx.coroutines.internal.e_2,
    @JvmField val onLoadMore: Function0<Any?>,
    @JvmField val pagingItems: androidx.paging.compose.c_2<*>,
    repliesController: CommentsEditor,
    @JvmField val lazyListState: androidx.compose.foundation.lazy.p_2,
    @JvmField val isCreatorMode: Boolean,
    @JvmField val title: String?,
    @JvmField val pagingItemsReplies: androidx.paging.compose.c_2<*>,
    @JvmField val repliesLazyState: androidx.compose.foundation.lazy.p_2,
    @JvmField val replyCount: c0_2<*>,
    @JvmField val messages: c0_2<*>,
    @JvmField val comments: c0_2<*>,
    @JvmField val selectedComment: c0_2<*>,
    @JvmField val replies: c0_2<*>
) : ComposableFunction3 {

    /**
     * Cast to o0_2 here and back to CommentsListMenu at each use, so the controller passed in must
     * be both, or construction throws.
     */
    @JvmField
    val commentsController: o0_2 = commentsController as o0_2

    /**
     * The same rule applies to the replies controller, which is cast back to CommentsEditor when
     * passed to CommentsPage.
     */
    @JvmField
    val repliesController: o0_2 = repliesController as o0_2

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // Any argument that is not a SelectedPage throws ClassCastException; the result is always
        // Unit.
        val page = o as SelectedPage
        val composer = o1 as androidx.compose.runtime.j_2
        // With o2 = 16 and f(page) false, changed becomes 18 and C() decides whether only S()
        // runs. With f(page) true, changed becomes 20, 20 and 0x13 is 16, so the page is always
        // drawn.
        var changed = (o2 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.n_2).f(page)) 4 else 2
        }
        if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).C()) {
            (composer as androidx.compose.runtime.n_2).S()
        } else {
            // For example, index 1 draws the replies page, 0 draws the list, and 2 falls through
            // to the bare Y/q(false) pair.
            val pageIndex = page.index.toInt()
            val empty = androidx.compose.runtime.i_2.a
            val commentsController = this.commentsController
            val repliesController = this.repliesController
            val onReplySent = this.onReplySent
            val commentAuthor = this.commentAuthor
            // 0 = 评论列表，1 = 回复详情
            if (pageIndex != 0) {
                if (pageIndex != 1) {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.Y(1846578011)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.Y(1845360114)
                    val selected = selectedComment.value as CommentViewItem?
                    val count = (replyCount.value as Number).toInt()
                    val replyList = replies.value as List<*>?
                    val messageList = messages.value as List<*>?
                    composerImpl.Y(-1603031302)
                    val controllerChanged = composerImpl.h(commentsController)
                    val onDismiss = this.onDismiss
                    // The back action is rebuilt when commentsController or onDismiss reports a
                    // change, or when nothing is stored yet.
                    val backChanged = controllerChanged or composerImpl.f(onDismiss)
                    var backAction = composerImpl.O()
                    if (backChanged || backAction === empty) {
                        backAction = CommentsBackAction(commentsController as CommentsListMenu, onDismiss)
                        composerImpl.i0(backAction)
                    }
                    val onBack = backAction as Function0<*>
                    composerImpl.q(false)
                    composerImpl.Y(-1603026637)
                    // ReplyButtonAction is keyed on the analytics tracker, onReplySent and the
                    // comments controller, the three values it is built from.
                    val replyChanged = composerImpl.h(commentAuthor) or composerImpl.f(onReplySent) or
                        composerImpl.h(commentsController)
                    var replyAction = composerImpl.O()
                    if (replyChanged || replyAction === empty) {
                        replyAction = ReplyButtonAction(
                            commentAuthor,
                            onReplySent,
                            commentsController as CommentsListMenu
                        )
                        composerImpl.i0(replyAction)
                    }
                    val onReply = replyAction as Function0<*>
                    composerImpl.q(false)
                    val title = this.title
                    // Page 1 passes the selected comment and null for the comment-action slot,
                    // with the replies paging items, the replies list and repliesLazyState in
                    // place of the list page's.
                    CommentsPages.CommentsPage(
                        modifier,
                        selected,
                        contentModifier,
                        isBottomSheetVisible,
                        count,
                        onBack,
                        onReply,
                        onRefresh,
                        commentItem,
                        null,
                        pagingItemsReplies,
                        replyList,
                        commentsController as CommentsListMenu,
                        repliesController as CommentsEditor,
                        repliesLazyState,
                        messageList,
                        onLoadMore,
                        isCreatorMode,
                        title,
                        composerImpl,
                        0,
                        512
                    )
                    composerImpl.q(false)
                }
            } else {
                val composerImpl = composer as androidx.compose.runtime.n_2
                composerImpl.Y(1843950792)
                val count = (replyCount.value as Number).toInt()
                val messageList = messages.value as List<*>?
                val commentList = comments.value as List<*>?
                composerImpl.Y(-1603073447)
                val changed1 = composerImpl.h(commentAuthor) or composerImpl.f(onReplySent) or
                    composerImpl.h(commentsController)
                val coroutineScope = this.coroutineScope
                // The reply handler depends on five inputs; a change in any of them, or an empty
                // stored value, builds a new CommentReplyHandler.
                val changed2 = changed1 or composerImpl.h(coroutineScope) or composerImpl.f(onLoadMore)
                var replyHandler = composerImpl.O()
                if (changed2 || replyHandler === empty) {
                    // onLoadMore fills the handler's onReplyAction slot, so it is the function
                    // wrapped for D_2.z when an action has triggerCallback set.
                    val handler = CommentReplyHandler(
                        this.commentAuthor,
                        this.onReplySent,
                        commentsController as CommentsListMenu,
                        coroutineScope,
                        onLoadMore
                    )
                    composerImpl.i0(handler)
                    replyHandler = handler
                }
                val onCommentAction = replyHandler as Function1<*, *>
                composerImpl.q(false)
                val title = this.title
                // Page 0 passes null as the selection, onDismiss in the back slot, null for the
                // reply button and the handler as the comment action, together with pagingItems,
                // the comments list and lazyListState.
                CommentsPages.CommentsPage(
                    modifier,
                    null,
                    contentModifier,
                    isBottomSheetVisible,
                    count,
                    onDismiss,
                    null,
                    onRefresh,
                    commentItem,
                    onCommentAction,
                    pagingItems,
                    commentList,
                    commentsController as CommentsListMenu,
                    repliesController as CommentsEditor,
                    lazyListState,
                    messageList,
                    onLoadMore,
                    isCreatorMode,
                    title,
                    composerImpl,
                    48,
                    64
                )
                composerImpl.q(false)
            }
        }
        return Unit
    }
}
