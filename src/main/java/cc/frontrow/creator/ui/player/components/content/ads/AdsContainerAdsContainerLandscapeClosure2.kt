/*
 * Builds the landscape variant by delegating to AdsContainerContent. It passes a modifier created
 * here from l_2.a and padded by the theme's contentPadding, the theme's textColors.titleColor, and
 * AdsContainerLandscapeModifier as the after-title slot. The captured dirty value is moved into
 * new bit positions before the call, and defaultFlags is fixed at 0.
 */
package cc.frontrow.creator.ui.player.components.content.ads

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Landscape ads content with padding, themed title color and a fixed spacer after the title.
internal class AdsContainerAdsContainerLandscapeClosure2(private val imageUrl: String?,
                                         private val title: String?,
                                         private val subTitle: String?,
                                         private val buttonText: String?,
                                         private val onClickLearnMoreClicked: Function0<Unit>?,
                                         private val dirty: Int)  : Function2<j_2, Int, Unit>{

    override operator fun invoke(composer: j_2, flags: Int) {
        // This is the same early exit as the banner body: masked flags of 2 with D() true means
        // only a0() runs and no content is built.
        if ((flags and 0b1011) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val invocation = q_2.a
        val localDimens = ThemeLocals.LocalDimens
        val composerImpl = composer as p_2
        val paddedModifier = androidx.compose.foundation.layout.a_2.z(l_2.a,
            (composerImpl.l(localDimens) as ThemeDimens).contentPadding)
        val titleColor = (composerImpl.l(ThemeLocals.LocalColors) as ThemeColors).textColors.titleColor
        val spacerModifier = AdsContainerLandscapeModifier
        // Bit groups move as follows: bits 13–15 go to 4–6, bits 7–12 stay, bits 16–18 go to
        // 13–15, and bits 4–6 go to 16–18. Bits 0–3 of the result are always 0. Example: dirty
        // 0x2010 gives 0x10 from the first term and 0x10000 from the last, so dirtyFlags is
        // 0x10010.
        val dirtyFlags = ((dirty shr 9) and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or ((dirty shr 3) and 0xe000) or ((dirty shl 12) and 0x70000)
        AdsContainerContent(paddedModifier, imageUrl, title, subTitle, buttonText, onClickLearnMoreClicked, titleColor,
            spacerModifier, composer, dirtyFlags, 0);
    }
}
