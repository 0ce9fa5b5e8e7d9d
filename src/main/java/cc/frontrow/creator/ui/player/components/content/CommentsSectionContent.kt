/*
 * Draws the comments section after a u_2.g call given the divider spacing and color, choosing
 * between a loading state and the comment list on each pass. The loading state applies while
 * pagingItems' d().a is a P_2, no comment is selected and isLoading holds true. In that state it
 * runs a scroll effect keyed on lazyListState, shows a spinner and sets hasShownLoading. Otherwise
 * it may run a refresh effect, then shows CommentsPreviewList with a stored
 * CommentMenuActionHandler and ends with a c_2.a call. hasShownLoading links the passes: the
 * refresh effect runs only after a spinner pass has set it.
 */
package cc.frontrow.creator.ui.player.components.content

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.F0_2
import androidx.compose.runtime.c0_2
import androidx.paging.P_2
import cc.frontrow.creator.components.composable.Loaders
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu
import cc.frontrow.creator.ui.player.components.comments.preview.CommentsPreview
import functional.ComposableFunction3
import kotlinx.coroutines.flow.H0_2
import listutils.ListCopies
import messages.CommentMessage
import app.player.model.CommentViewItem
import theme.AppColors
import theme.Spacing
import app.ui.theme.ThemeLocals

/**
 * 评论区域主内容组件
 * 包含评论列表、加载状态和回复功能
 */
class CommentsSectionContent(
    @JvmField val pagingItems: androidx.paging.compose.c_2<*>,
    @JvmField val selectedComment: CommentViewItem?,
    @JvmField val lazyListState: androidx.compose.foundation.lazy.p_2,
    @JvmField val commentsController: CommentsListMenu,
    @JvmField val contentModifier: androidx.compose.ui.q_2,
    @JvmField val comments: List<*>?,
    @JvmField val repliesFlow: H0_2<*>,
    @JvmField val commentAuthor: AnalyticsTracker,
    @JvmField val repliesController: CommentsEditor,
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val isCreatorMode: Boolean,
    @JvmField val onSelect: Function1<Any?, Any?>,
    @JvmField val onLoadMore: Function0<Any?>,
    @JvmField val commentItem: CommentMessage?,
    @JvmField val loadedComments: List<*>?,
    @JvmField val title: String?,
    @JvmField val isLoading: c0_2<*>,
    @JvmField val hasShownLoading: c0_2<Boolean>,
    @JvmField val replyTarget: c0_2<*>,
    @JvmField val searchText: c0_2<*>,
    @JvmField val messages: c0_2<*>
) : ComposableFunction3 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as androidx.compose.foundation.layout.x_2
        val composer = o1 as androidx.compose.runtime.j_2
        // Worked flag example: with o2 = 16 the 6-mask is clear, so f(scope) decides. If it
        // returns false, changed becomes 18, 18 and 0x13 equals 18, and C() then decides whether
        // only S() runs. If it returns true, changed becomes 20, 20 and 0x13 is 16, and the body
        // always runs.
        var changed = (o2 as Number).toInt()
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.n_2).f(scope)) 4 else 2
        }
        if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).C()) {
            (composer as androidx.compose.runtime.n_2).S()
        } else {
            val spacingLocal = ThemeLocals.LocalSpacing
            val composerImpl = composer as androidx.compose.runtime.n_2
            androidx.compose.material3.u_2.g(
                null,
                (composerImpl.k(spacingLocal) as Spacing).divider,
                (composerImpl.k(ThemeLocals.LocalColors) as AppColors).outline.divider,
                composer,
                0,
                1
            )
            val pagingItems = this.pagingItems
            // Read once for the loading test; the else branch reads d().a again for the refresh
            // test.
            val isRefreshing = pagingItems.d().a is P_2
            val empty = androidx.compose.runtime.i_2.a
            val hasShownLoading = this.hasShownLoading
            val selectedComment = this.selectedComment
            // 刷新中且未选中评论时显示加载指示器
            if (isRefreshing && selectedComment == null && isLoading.value as Boolean) {
                composerImpl.Y(1788088931)
                composerImpl.Y(-1050697310)
                val listState = this.lazyListState
                val listChanged = composerImpl.f(listState)
                // The stored effect is reused unless listState changed or O() returned empty; in
                // either of those cases a new one is built and passed to i0.
                var scrollEffect = composerImpl.O()
                if (listChanged || scrollEffect === empty) {
                    scrollEffect = `FullscreenVideoCommentsSectionKt$FullscreenVideoCommentsSection$13$1$1`(listState, null)
                    composerImpl.i0(scrollEffect)
                }
                val scrollBlock = scrollEffect as Function2<*, *, *>
                composerImpl.q(false)
                androidx.compose.runtime.c_2.f(composerImpl, Unit, scrollBlock)
                Loaders.LoadingSpinner(null, 0L, composerImpl, 0, 3)
                // Set after the spinner is requested, so that a later pass that is not refreshing
                // knows a loading state was shown.
                hasShownLoading.value = true
                composerImpl.q(false)
            } else {
                val shownLoading = hasShownLoading.value
                val commentsController = this.commentsController
                // 显示过加载指示器且刷新已结束时启动副作用
                if (shownLoading && pagingItems.d().a !is P_2) {
                    composerImpl.Y(1788443137)
                    composerImpl.Y(-1050685748)
                    val controllerChanged = composerImpl.h(commentsController)
                    var refreshEffect = composerImpl.O()
                    if (controllerChanged || refreshEffect === empty) {
                        refreshEffect = `FullscreenVideoCommentsSectionKt$FullscreenVideoCommentsSection$13$2$1`(commentsController, null)
                        composerImpl.i0(refreshEffect)
                    }
                    val refreshBlock = refreshEffect as Function2<*, *, *>
                    composerImpl.q(false)
                    androidx.compose.runtime.c_2.f(composerImpl, Unit, refreshBlock)
                    composerImpl.q(false)
                } else {
                    // Even when there is no effect, Y and q(false) are still called, matching the
                    // Y/q(false) pairing of the arm above.
                    composerImpl.Y(1788573833)
                    composerImpl.q(false)
                }
                // The list modifier applies fraction 1.0 via F0_2.f and the horizontal padding
                // from Spacing, then goes through scope.b with true.
                val listModifier = scope.b(
                    androidx.compose.foundation.layout.b_2.y(
                        F0_2.f(androidx.compose.ui.n_2.a, 1.0f),
                        (composerImpl.k(spacingLocal) as Spacing).horizontalPadding,
                        0.0f,
                        2
                    ),
                    true
                )
                composerImpl.Y(-1050659121)
                // The handler is rebuilt when any of commentAuthor, repliesController, onDismiss,
                // isCreatorMode, onSelect, onLoadMore, commentsController or commentItem reports a
                // change, or when no handler is stored yet.
                val changed1 = composerImpl.h(commentAuthor) or composerImpl.h(repliesController) or
                    composerImpl.f(onDismiss)
                val isCreatorMode = this.isCreatorMode
                val changed2 = changed1 or composerImpl.g(isCreatorMode) or composerImpl.f(onSelect) or
                    composerImpl.f(onLoadMore) or composerImpl.h(commentsController)
                val commentItem = this.commentItem
                val changed3 = changed2 or composerImpl.h(commentItem)
                var actionHandler = composerImpl.O()
                if (changed3 || actionHandler === empty) {
                    val handler = CommentMenuActionHandler(
                        repliesController,
                        onDismiss,
                        isCreatorMode,
                        onSelect,
                        onLoadMore,
                        this.commentsController,
                        this.commentItem,
                        commentAuthor,
                        replyTarget
                    )
                    composerImpl.i0(handler)
                    actionHandler = handler
                }
                val onAction = actionHandler as Function1<*, *>
                composerImpl.q(false)
                // Receives both the paging items and the plain comments list, plus onAction from
                // the stored handler; selectedComment and commentItem are passed as they are.
                CommentsPreview.CommentsPreviewList(
                    listModifier,
                    contentModifier,
                    this.pagingItems,
                    comments,
                    repliesFlow,
                    this.selectedComment,
                    lazyListState,
                    onAction,
                    loadedComments,
                    this.commentItem,
                    onLoadMore,
                    title,
                    this.isCreatorMode,
                    composerImpl,
                    512
                )
                // 根据回复对象、创作者模式和选中评论选择字符串资源
                val textRes = if (commentItem == null) {
                    // Worked cases: no commentItem gives 2131951857, or 2131952566 with a
                    // selection. A commentItem outside creator mode gives 2131951859, or
                    // 2131951860 with a selection. In creator mode it gives 2131951858, or
                    // 2131952565 with a selection.
                    if (selectedComment == null) 2131951857 else 2131952566
                } else if (!isCreatorMode) {
                    if (selectedComment == null) 2131951859 else 2131951860
                } else if (selectedComment == null) 2131951858 else 2131952565
                // searchText must hold a B_2; its nested a.a value is the text handed to c_2.a.
                val text = (searchText.value as androidx.compose.ui.text.input.B_2).a.a
                val messageList = ListCopies.toArrayList(messages.value as List<*>?)
                org.slf4j.helpers.c_2.a(null, text, textRes, this.commentItem, onDismiss, messageList, composerImpl, 0)
            }
        }
        return Unit
    }
}
