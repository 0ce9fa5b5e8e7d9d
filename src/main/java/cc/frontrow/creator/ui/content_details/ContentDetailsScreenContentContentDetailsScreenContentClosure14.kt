/*
 * Draws the content-details list once the screen has loaded, as a callable that takes a scope, a
 * modifier, a u_2 named list, a composer and a changed bitmask. On each call it reads the captured
 * state holders through .value. It keeps a remembered flag that is true when list.a.a() is above
 * zero, and an effect copies that flag into the shared defaultSectionScrolled holder. It then
 * passes the related videos, the profile and the orientation to ContentDetailsList.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.lazy.u_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import androidx.lifecycle.compose.a_2

import cc.frontrow.creator.data.repository.impl.ContentRepositoryImpl
import cc.frontrow.creator.ui.content_details.common.ContentDetailsAction
import cc.frontrow.creator.ui.content_details.common.ContentDetailsList
import profile.UserProfile
import uistate.ScreenState
import uistate.ScreenStateLoaded

import kotlinx.coroutines.C_2

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure14(
    private val viewModel: ContentDetailsViewModel,
    private val defaultSectionScrolled: c0_2<Boolean>,
    private val onAction: (ContentDetailsAction) -> Unit,
    private val screenState: S0_2<ScreenState<*>>,
    private val isLandscape: S0_2<Boolean>,
    private val recommendedVideosState: S0_2<ScreenState<*>>,
    private val userProfile: S0_2<UserProfile?>,
) : (q_2, o_2, u_2, j_2, Int) -> Unit {
    override fun invoke(scope: q_2, modifier: o_2, list: u_2, composer: j_2, changed: Int) {
        // The caller's bits are kept; an argument's bits are filled in only where the caller left
        // them at zero: modifier gets 32 or 16 in the 0x70 slot, and list gets 256 or 128 in the
        // 0x380 slot.
        var flags = changed
        if (changed and 0x70 == 0) {
            flags = flags or if ((composer as p_2).f(modifier)) 32 else 16
        }
        if (changed and 0x380 == 0) {
            flags = flags or if ((composer as p_2).f(list)) 256 else 128
        }
        // Skip when no argument changed and the composer allows skipping
        if (flags and 0x16d1 == 1168 && (composer as p_2).D()) {
            (composer as p_2).a0()
            return
        }
        // Any state other than ScreenStateLoaded makes this call emit nothing.
        if (screenState.value is ScreenStateLoaded<*>) {
            val videoItems = a_2.c(viewModel.relatedVideos.items, composer)
            val composerImpl = composer as p_2
            // Remembered derived state: whether the list is scrolled past its first item
            composerImpl.g0(-492369756)
            var rememberedScrolled = composerImpl.I()
            if (rememberedScrolled === i_2.a) {
                rememberedScrolled = w_2.E { list.a.a() > 0 }
                composerImpl.s0(rememberedScrolled)
            }
            composerImpl.v(false)
            @Suppress("UNCHECKED_CAST")
            val contentScrolled = rememberedScrolled as S0_2<Boolean>
            val contentScrolledValue = contentScrolled.value
            // Effect keyed on the scrolled flag that copies it into defaultSectionScrolled
            composerImpl.g0(511388516)
            // The or operator does not short-circuit, so f runs on both holders; the block is
            // rebuilt when either one reports true or the slot is still empty.
            val keysChanged = composerImpl.f(defaultSectionScrolled) or composerImpl.f(contentScrolled)
            var scrollEffect = composerImpl.I()
            if (keysChanged || scrollEffect === i_2.a) {
                val effect: suspend C_2.() -> Unit = { defaultSectionScrolled.value = contentScrolled.value }
                scrollEffect = effect
                composerImpl.s0(scrollEffect)
            }
            composerImpl.v(false)
            @Suppress("UNCHECKED_CAST")
            w_2.e(composerImpl, contentScrolledValue, scrollEffect as suspend C_2.() -> Unit)
            // In landscape (true) the player bar is hidden.
            val showPlayerBar = !isLandscape.value
            // Both slots shift right by three, so flags 32 and 256 arrive as 4 and 32;
            // contentFlowProvider throws ClassCastException if viewModel.repository is not a
            // ContentRepositoryImpl.
            ContentDetailsList(
                modifier = modifier,
                listState = list,
                showPlayerBar = showPlayerBar,
                relatedVideos = videoItems.value,
                recommendedVideosState = recommendedVideosState.value,
                contentFlowProvider = { contentId -> (viewModel.repository as ContentRepositoryImpl).contentFlow(contentId) },
                onAction = onAction,
                userProfile = userProfile.value,
                composer = composerImpl,
                changed = 0x1001000 or (flags shr 3 and 14) or (flags shr 3 and 112),
                default = 0,
            )
        }
    }
}
