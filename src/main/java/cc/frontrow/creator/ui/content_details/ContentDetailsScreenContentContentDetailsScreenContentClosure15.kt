/*
 * Draws one content-details section while the screen is loaded. The callable receives a scope,
 * SectionLayoutParams, a modifier, an onListChanged callback, a composer and a changed bitmask. It
 * takes the title and thumbnail from the loaded entity and reads the expanded section, orientation
 * and profile from captured holders. It then forwards all of this to ContentDetailsSection,
 * passing params.modifier rather than params itself.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.lazy.u_2
import androidx.compose.runtime.S0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.o_2

import cc.frontrow.creator.ui.content_details.common.ContentDetailsAction
import cc.frontrow.creator.ui.content_details.common.ContentDetailsSection
import cc.frontrow.creator.ui.content_details.common.ExpandedSection
import cc.frontrow.creator.ui.player.entities.PlayerContentEntity
import cc.frontrow.creator.ui_components.composable.content_details.common.SectionLayoutParams
import profile.UserProfile
import uistate.ScreenState
import uistate.ScreenStateLoaded

internal class ContentDetailsScreenContentContentDetailsScreenContentClosure15(
    private val onAction: (ContentDetailsAction) -> Unit,
    private val screenState: S0_2<ScreenState<*>>,
    private val expandedSection: S0_2<ExpandedSection>,
    private val isLandscape: S0_2<Boolean>,
    private val userProfile: S0_2<UserProfile?>,
) : (q_2, SectionLayoutParams, o_2, (u_2) -> Unit, j_2, Int) -> Unit {
    override fun invoke(
        scope: q_2,
        params: SectionLayoutParams,
        modifier: o_2,
        onListChanged: (u_2) -> Unit,
        composer: j_2,
        changed: Int,
    ) {
        // Each argument whose caller bits are zero gets one of two bits: scope gets 4 or 2, params
        // 32 or 16, modifier 256 or 128, and onListChanged 2048 or 1024 (the last checked with h,
        // not f).
        var flags = changed
        if (changed and 14 == 0) {
            flags = flags or if ((composer as p_2).f(scope)) 4 else 2
        }
        if (changed and 112 == 0) {
            flags = flags or if ((composer as p_2).f(params)) 32 else 16
        }
        if (changed and 896 == 0) {
            flags = flags or if ((composer as p_2).f(modifier)) 256 else 128
        }
        if (changed and 7168 == 0) {
            flags = flags or if ((composer as p_2).h(onListChanged)) 2048 else 1024
        }
        // 46811 against 9362 matches only when flags has 2, 16, 128, 1024 and 8192 and none of 1,
        // 8, 64, 512, 4096 or 32768.
        if (flags and 46811 != 9362 || !(composer as p_2).D()) {
            val state = screenState.value
            if (state is ScreenStateLoaded<*>) {
                ContentDetailsSection(
                    scope = scope,
                    params = params.modifier,
                    modifier = modifier,
                    expandedSection = expandedSection.value,
                    onListChanged = onListChanged,
                    isLandscape = isLandscape.value,
                    onAction = onAction,
                    userProfile = userProfile.value,
                    title = (state.entity as PlayerContentEntity).title(),
                    thumbnailUrl = (state.entity as PlayerContentEntity).thumbnailUrl(),
                    composer = composer,
                    changed = 0x1000000 or (flags and 14) or (flags and 896) or (flags shl 3 and 57344),
                    default = 0,
                )
            }
        } else {
            (composer as p_2).a0()
        }
    }
}
