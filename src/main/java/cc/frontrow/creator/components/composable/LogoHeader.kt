/*
 * Draws a logo image, then a call built from the scope's a modifier, then the caller's content,
 * all inside one scope-receiving composable. The image URL comes from SubscriptionStatus.imageUrl,
 * given a pixel width derived from the system display width and spacing tokens. compact drops the
 * start padding before the logo. The incoming changed flags are extended from the scope and then
 * forwarded, masked, to content.
 */
package cc.frontrow.creator.components.composable

import android.content.res.Resources
import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.density.Density
import functions.ComposableFunction3
import media.SubscriptionStatus
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

class LogoHeader(
    @JvmField val compact: Boolean,
    @JvmField val logoUrl: String,
    @JvmField val content: ComposableFunction3<A0_2, Composer, Int, Unit>,
) : ComposableFunction3<A0_2, Composer, Int, Unit> {
    override fun invoke(
        scope: A0_2,
        composer: Composer,
        i: Int,
    ) {
        var changed = i
        // Bits 0x6 are filled only when the caller left them clear. For example, i = 0x10 becomes
        // 0x14 if f(scope) is true, else 0x12.
        if ((changed and 0x6) == 0) {
            changed = changed or (if ((composer as ComposerImpl).f(scope)) 4 else 2)
        }
        // Masking with 0x13 keeps bits 0x1, 0x2 and 0x10. So 0x12 gives 18 and may reach S() when
        // C() is true, while 0x14 gives 16 and always renders.
        if ((changed and 0x13) == 18 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).S()
        } else {
            val modifier = Modifier
            val composerImpl = composer as ComposerImpl
            // This Y is closed by the q(false) just after the padding is chosen, so the compact
            // check sits in its own pair.
            composerImpl.Y(358587423)
            val paddingStart =
                if (compact) {
                    0.0f
                } else {
                    (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).productLogoSideMargin
                }
            composerImpl.q(false)
            val padded =
                androidx.compose.foundation.layout.b_2.A(
                    modifier,
                    paddingStart,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                )
            val spacing = ThemeLocals.LocalSpacing
            val logoModifier =
                F0_2.y(
                    F0_2.h(padded, (composerImpl.k(spacing) as SpacingTokens).logoTopBarHeight),
                )
            val contentScale = androidx.compose.ui.layout.m_2.b
            composerImpl.Y(1219992554)
            // Width comes from the system display metrics, which is the whole screen, not the
            // space this scope is given.
            val widthPixels = Resources.getSystem().displayMetrics.widthPixels
            composerImpl.Y(204064571)
            val localDensity = androidx.compose.ui.platform.f0_2.f
            val sideMargins =
                (composerImpl.k(localDensity) as Density)
                    .toPx((composerImpl.k(spacing) as SpacingTokens).productLogoSideMargin)
                    .toInt() * 2
            composerImpl.q(false)
            val density = composerImpl.k(localDensity) as Density
            // Pixel width left for the logo once margins and spacing are taken off the screen width
            val logoWidth =
                widthPixels - sideMargins -
                    (
                        density.toPx((composerImpl.k(spacing) as SpacingTokens).productLogoMaxHeight).toInt() +
                            density.toPx((composerImpl.k(spacing) as SpacingTokens).productLogoTopMargin).toInt()
                    )
            composerImpl.q(false)
            coil.compose.b_2.a(
                SubscriptionStatus.imageUrl(logoWidth, logoUrl),
                "Logo",
                logoModifier,
                contentScale,
                null,
                composerImpl,
                1572912,
                952,
            )
            // This modifier starts from the bare Modifier, not padded, so the compact start
            // padding does not apply to it.
            androidx.compose.foundation.layout.b_2.e(
                composerImpl,
                scope.a(modifier, 1.0f),
            )
            // Only bits 0xe of changed are forwarded, so 0x14 passes 4, and content sees the scope
            // bits but not 0x1 or 0x10.
            content.invoke(scope, composerImpl, changed and 0xe)
        }
    }
}
