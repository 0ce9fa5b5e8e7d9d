/*
 * Preview content that stacks two CommentTopContent rows in one full-width column, comparing a
 * long-named admin author with a short-named author who has no role set. Unlike the other
 * previews, it builds both Comment values inline rather than taking them from preview data. The
 * column setup follows the same order as those previews, and both rows are emitted before
 * endColumn. When updatedChanged is 0 and D() holds, only a0 runs. Afterwards, a copy carrying
 * updatedChanged goes into d of x()'s result if that result is non-null.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h

import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui.player.entities.Comment
import cc.frontrow.creator.ui.player.entities.CommentAuthor

import mention.Mention
import outline.ComposeOutline

internal class CommentTopContentTopContentWithAReallyLongNameAndAdminClosure2(
    private val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(mComposer: j_2, i: Int) {
        val updatedChanged = w_2.a0(changed or 0b1)
        val composerImpl = mComposer as p_2
        composerImpl.h0(175797168)
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            // Full-width column holding the preview content
            val modifier = n0_2.e(l_2.a, 1.0f)
            composerImpl.g0(-483455358)
            val measurePolicy = u_2.a(k_2.c, androidx.compose.ui.a_2.m, composerImpl)
            composerImpl.g0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val factory = h.b
            val materializer = r_2.q(modifier)
            if (composerImpl.a !is d_2) {
                w_2.K()
            }
            composerImpl.j0()
            if (composerImpl.M) {
                composerImpl.n(factory)
            } else {
                composerImpl.u0()
            }
            w_2.X(composerImpl, measurePolicy, h.g)
            w_2.X(composerImpl, localMap, h.f)
            val setCompositeKeyHash = h.j
            if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
                ComposeOutline.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            // One b_2.y call receives the materializer, the wrapped composer and the 2058660585
            // value. The other previews pass that same value to g0 right after invoking their
            // materializer.
            androidx.activity.compose.b_2.y(
                0,
                materializer,
                androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl),
                composerImpl,
                2058660585,
            )
            // The first author gets UserRole.ADMIN, badge level 255 and a name of over fifty
            // characters.
            val role = UserRole.ADMIN
            val longNameAuthor = CommentAuthor(
                name = "Batman with a really long name to see if it's too long",
                role = role,
                badgeLevel = 255,
                badgeUrl = "https://cdn-dev.example/channels/21475089801/SUBSCRIPTION_BADGE/42949673146/199a5643-ae6d-4dee-9ac8-503c72d055a4.SUBSCRIPTION_BADGE",
            )
            // Both comments get a one-item mentions list whose second value is "mention", though
            // only this comment's content contains @mention.
            val mentions = listOf(Mention("", "mention"))
            // This comment is highlighted and explicitly not pinned.
            CommentTopContent(
                comment = Comment(
                    author = longNameAuthor,
                    timeAgo = "4 days ago",
                    likeCount = 0L,
                    isPinned = false,
                    content = "Pinned comment with @mention",
                    isHighlighted = true,
                    mentions = mentions,
                ),
                showOptionsButton = true,
                composer = composerImpl,
                changed = 56,
                defaults = 12,
            )
            // The second author omits role, so whatever default CommentAuthor declares applies.
            // Its badge level and URL match the first author's.
            val shortNameAuthor = CommentAuthor(
                name = "Batman",
                badgeLevel = 255,
                badgeUrl = "https://cdn-dev.example/channels/21475089801/SUBSCRIPTION_BADGE/42949673146/199a5643-ae6d-4dee-9ac8-503c72d055a4.SUBSCRIPTION_BADGE",
            )
            val otherMentions = listOf(Mention("", "mention"))
            // This row is not highlighted and leaves isPinned at Comment's default. Both rows
            // share showOptionsButton true, changed 56 and defaults 12.
            CommentTopContent(
                comment = Comment(
                    author = shortNameAuthor,
                    timeAgo = "4 days ago",
                    likeCount = 0L,
                    content = "comment content",
                    isHighlighted = false,
                    mentions = otherMentions,
                ),
                showOptionsButton = true,
                composer = composerImpl,
                changed = 56,
                defaults = 12,
            )
            ComposeOutline.endColumn(composerImpl, false, true, false, false)
        }
        composerImpl.x()?.d = CommentTopContentTopContentWithAReallyLongNameAndAdminClosure2(
            changed = updatedChanged,
        )
    }
}
