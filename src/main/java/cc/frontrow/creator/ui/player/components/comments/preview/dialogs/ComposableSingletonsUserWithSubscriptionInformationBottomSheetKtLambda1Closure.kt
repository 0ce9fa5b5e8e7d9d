/*
 * Renders CommentAuthorView once, full width, with bottom padding from the theme's bottomSpacing.
 * It passes a CommentAuthor built from literal strings, UserRole.MEMBER and a color from z_2.B
 * applied to the theme's secondary surface color.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui.player.entities.CommentAuthor
import cc.frontrow.creator.ui_components.composable.fullWidth
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal object ComposableSingletonsUserWithSubscriptionInformationBottomSheetKtLambda1Closure : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // 0xb keeps bits 0, 1 and 3, and the composerImpl.D() check is only tried when the result
        // is exactly 2, meaning bit 1 alone is set.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        // fullWidth is applied first and the padding is added on top of it. In a_2.D, the 7 sets
        // the low three bits, one for each 0.0f ahead of bottomSpacing.
        val modifier = fullWidth(l_2.a)
        val composerImpl = composer as ComposerImpl
        // Bottom padding only
        val paddedModifier = androidx.compose.foundation.layout.a_2.D(modifier, 0.0f, 0.0f, 0.0f,
                (composerImpl.l(ThemeLocals.localDimens) as ThemeDimens).bottomSpacing, 7)
        val badgeColor = z_2.B((composerImpl.l(ThemeLocals.localColors) as ThemeColors).surfaces.surface.secondary)
        val role = UserRole.MEMBER
        // The same URL string fills the second and fifth CommentAuthor arguments. The trailing 0,
        // 0 go straight to CommentAuthorView.
        CommentAuthorView(paddedModifier,
                CommentAuthor("user name",
                "https://cdn.example/channels/100/SUBSCRIPTION_BADGE/200/badge.SUBSCRIPTION_BADGE",
                role, badgeColor,
                "https://cdn.example/channels/100/SUBSCRIPTION_BADGE/200/badge.SUBSCRIPTION_BADGE",
                "subscription name"), composer, 0, 0)
    }
}
