/*
 * Lays out every sample comment from CommentSamples in one vertical column, each drawn by
 * CommentItemComposable with a state built from that comment and a fixed admin UserProfile. The
 * column's spacing and vertical padding come from the ThemeDimens read through ThemeLocals.dimens.
 * The body first checks the incoming flags for an early exit. It then creates or reuses the column
 * node, sets its measure policy and locals, emits one item per comment, and ends with endGroups
 * and v(false).
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.r_2
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import cc.frontrow.creator.ui_components.composable.itemModifier
import comment.CommentItemState
import outline.ComposeOutline
import sample.CommentSamples
import user.UserProfile
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsCommentItemComposableKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Early exit happens only when the flags masked with 0xb equal 2 and D() is true; then
        // a0() is called and nothing is drawn, while any other flag value draws the column even if
        // D() would be true.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }

        val marker = q_2.a
        val arrangement = k_2.a
        val composerImpl = composer as ComposerImpl
        // The gap between comments is ThemeDimens.itemSpacing, turned into an arrangement by k_2.g
        // and handed to u_2.a to build the measure policy below.
        val verticalArrangement = k_2.g((composerImpl.l(ThemeLocals.dimens) as ThemeDimens).itemSpacing)
        val emptyModifier = Modifier
        // The modifier chain applies n0_2.d with 1.0f to the bare Modifier, then a_2.B with 0.0f,
        // the theme's verticalPadding and a trailing 1.
        val columnModifier = a_2.B(n0_2.d(emptyModifier, 1.0f), 0.0f, (composerImpl.l(ThemeLocals.dimens) as ThemeDimens).verticalPadding, 1)
        composerImpl.g0(-483455358)
        val measurePolicy = u_2.a(verticalArrangement, androidx.compose.ui.a_2.m, composer)
        composerImpl.g0(-1323940314)
        val compositeKeyHash = w_2.F(composer)
        val localMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.h.b
        val onGloballyPositioned = r_2.q(columnModifier)
        // The node can only be built when composerImpl.a is a d_2; otherwise w_2.K() runs and a
        // NullPointerException ends the body before j0 is reached.
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        // M chooses between creating a new node from nodeFactory and calling u0() on the existing
        // one; the same flag forces the key-hash update below.
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setKeyHash = androidx.compose.ui.node.h.j
        // The hash is rewritten when M is true or when I() no longer matches the value taken from
        // w_2.F above.
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            ComposeOutline.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        onGloballyPositioned.invoke(ComposeOutline.skippableUpdater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        composerImpl.g0(-1776930629)
        // Each sample becomes one item, so an empty sample list still builds and closes the column
        // but gives it no children.
        val iterator = CommentSamples.comments().iterator()
        while (iterator.hasNext()) {
            val comment = iterator.next()
            val commentModifier = itemModifier(emptyModifier)
            // A new UserProfile with UserRole.ADMIN is built for each comment and only passed as
            // the third argument of CommentItemState, next to the comment, null, true and an empty
            // list.
            val userProfile =
                UserProfile("user id", "username", "given name", "family name", "email", "phone", "https://media.example/images/logo.png", true, UserRole.ADMIN, true, "user display name", "en")
            CommentItemComposable(commentModifier, comment, CommentItemState(comment, null, userProfile, true, emptyList()), null, composer, 576, 8)
        }
        // endGroups and v(false) run once after the loop, however many comments were emitted.
        ComposeOutline.endGroups(composerImpl, false, false, true, false)
        composerImpl.v(false)
        val endMarker = q_2.a
    }
}
