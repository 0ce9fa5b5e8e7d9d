/*
 * Handles a comment reply action. Each call logs a COMMENT_REPLY button click for commentAuthor,
 * passes true to onReplySent and selects the action's comment on the comments controller. Only
 * when the action's triggerCallback is set does it hand a block wrapping onReplyAction to D_2.z
 * with coroutineScope.
 */
package cc.frontrow.creator.ui.player.components.content

import analytics.AnalyticsTracker
import androidx.lifecycle.o0_2
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu
import app.comment.action.CommentAction
import tracking.ButtonEvents

/**
 * 评论回复操作处理
 * 记录点击、选中评论，并按需在协程中执行回调
 */
class CommentReplyHandler(
    @JvmField val commentAuthor: AnalyticsTracker,
    @JvmField val onReplySent: Function1<Any?, Any?>,
    commentsController: CommentsListMenu,
    @JvmField val coroutineScope: kotlinx.coroutines.internal.e_2,
    @JvmField val onReplyAction: Function0<Any?>
) : Function1<Any?, Any?> {

    /**
     * Held as o0_2 and cast back to CommentsListMenu in invoke, so the controller passed in must
     * be both, or construction throws ClassCastException.
     */
    @JvmField
    val commentsController: o0_2 = commentsController as o0_2

    override fun invoke(o: Any?): Any? {
        val action = o as CommentAction
        val name = ButtonName.COMMENT_REPLY
        ButtonEvents.trackButtonClick(commentAuthor, name)
        onReplySent.invoke(true)
        val comment = action.comment
        (commentsController as CommentsListMenu).selectComment(comment)
        if (action.triggerCallback) {
            val block = `FullscreenVideoCommentsSectionKt$FullscreenVideoCommentsSectionWithReplies$5$1$1$1`(
                onReplyAction,
                null
            )
            kotlinx.coroutines.D_2.z(coroutineScope, null, null, block, 3)
        }
        return Unit
    }
}
