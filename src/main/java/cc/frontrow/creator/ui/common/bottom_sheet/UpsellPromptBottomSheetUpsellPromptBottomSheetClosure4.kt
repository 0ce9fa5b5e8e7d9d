/*
 * Builds the upsell prompt bottom sheet by handing FrontrowBottomSheet a content lambda that lays
 * out a close icon, then one view picked from the view model's uiState. Loading shows a weighted
 * indicator; an error shows ErrorView, whose retry calls fetchUpsellData again with the captured
 * upsell id; a loaded state shows UpsellPromptContent. The close icon and the loaded content share
 * the dismiss callback, and bits of the dirty flag word are moved to new positions for each child
 * call.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import androidx.compose.foundation.g
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.WindowInsetsPaddingAndroidSystemBarsPaddingInlinedWindowInsetsPaddingClosure
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h
import androidx.compose.ui.platform.h0_2
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.tools.ScreenEventTracker
import cc.frontrow.creator.ui.player.common.handleSettingAction
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.bottomsheet.FrontrowBottomSheet
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import messages.ErrorMessage
import model.UpsellData
import outline.ComposeOutlines
import resources.CommentSamples
import uistate.ScreenState
import uistate.ScreenStateLoaded
import uistate.UpsellErrorState
import uistate.UpsellLoadingState

internal class UpsellPromptBottomSheetUpsellPromptBottomSheetClosure4(private val modifier: Modifier, private val bottomSheetState: f2_2, private val dismiss: () -> Unit, private val dirty: Int, private val viewModel: UpsellPromptBottomSheetViewModel, private val upsellId: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the incoming flags masked with 0xb equal 2 and D() returns true, a0() is called and
        // the body returns, so neither the tracker nor the sheet is touched.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        // The tracker is read once, outside the content lambda, so the close handler below
        // captures this one instance.
        val clickTracker = (composer as p_2).l(ScreenEventTracker.LocalClickTracker) as ClickTracker
        // The content lambda goes through this call with the fixed key -860362783 before being
        // passed to FrontrowBottomSheet at the end.
        val content = com.google.android.gms.internal.cast.p_2.n(composer, -860362783, { _: v_2, contentComposer: Composer, contentChanged: Int ->
            val contentComposerImpl = contentComposer as p_2
            if ((contentChanged and 0x51) == 16 && contentComposerImpl.D()) {
                contentComposerImpl.a0()
            } else {
                // The sheet modifier grows from the caller's modifier in three steps: n0_2.d with
                // 1.0f, g.e with the theme's surface color, then j_2.a with a system-bar insets
                // padding closure.
                val fullWidthModifier = n0_2.d(this.modifier, 1.0f)
                val backgroundModifier = g.e(fullWidthModifier, (contentComposerImpl.l(ThemeLocals.LocalColors) as ThemeColors).background.surface.color, z_2.a)
                val sheetModifier = androidx.compose.ui.j_2.a(backgroundModifier, h0_2.a, WindowInsetsPaddingAndroidSystemBarsPaddingInlinedWindowInsetsPaddingClosure())
                contentComposerImpl.g0(-483455358)
                val measurePolicy = u_2.a(k_2.c, androidx.compose.ui.a_2.m, contentComposer)
                contentComposerImpl.g0(-1323940314)
                val compositeKeyHash = w_2.F(contentComposer)
                val localMap = contentComposerImpl.o()
                val constructor = h.b
                val materializer = r_2.q(sheetModifier)
                // If the composer's a field is not a d_2, w_2.K() is called and no node or content
                // is built.
                if (contentComposerImpl.a !is androidx.compose.runtime.d_2) {
                    w_2.K()
                } else {
                    contentComposerImpl.j0()
                    if (contentComposerImpl.M) {
                        contentComposerImpl.n(constructor)
                    } else {
                        contentComposerImpl.u0()
                    }

                    // The measure policy and local map are set first, so they are in place before
                    // the key hash check and the materializer call.
                    w_2.X(contentComposer, measurePolicy, h.g)
                    w_2.X(contentComposer, localMap, h.f)
                    val setCompositeKeyHash = h.j
                    // The hash is rewritten only when M is set or the stored I() differs: a stored
                    // 7 against a computed 9 updates it, while equal values skip the call.
                    if (contentComposerImpl.M || contentComposerImpl.I() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, contentComposerImpl, compositeKeyHash, setCompositeKeyHash)
                    }

                    materializer.invoke(ComposeOutlines.skippableUpdater(contentComposer, "composer", contentComposer), contentComposer, 0)
                    contentComposerImpl.g0(2058660585)
                    // The close icon is aligned by a_2.o, padded with the theme padding and made
                    // clickable, and its handler logs the CLOSE click before calling dismiss.
                    val alignedModifier = Modifier.then(HorizontalAlignElement(androidx.compose.ui.a_2.o))
                    val closeModifier = g.k(
                        androidx.compose.foundation.layout.a_2.z(alignedModifier, (contentComposerImpl.l(ThemeLocals.LocalDimens) as ThemeDimens).padding),
                        false,
                        {
                            clickTracker.trackButtonClick(ButtonName.CLOSE)
                            this.dismiss.invoke()
                        },
                        7
                    )
                    androidx.compose.material3.T0_2.a(CommentSamples.painter(contentComposer, 2131231197), "Close", closeModifier, (contentComposerImpl.l(ThemeLocals.LocalColors) as ThemeColors).icon.primary, contentComposer, 56, 0)
                    // A value that is not a ScreenState makes this cast throw.
                    val state = w_2.y(this.viewModel.uiState, contentComposer).value as ScreenState
                    // Each branch pairs a g0 call that has its own key with a v(false) call, and
                    // the empty else does too, so every state makes the same call pattern.
                    if (state is UpsellLoadingState) {
                        contentComposerImpl.g0(1767723896)
                        val fullHeightModifier = n0_2.e(Modifier, 1.0f)
                        // The constant weight 1.0 always passes this check.
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        ComposableExtensions.LoadingIndicator(fullHeightModifier.then(LayoutWeightElement(1.0f, true)), 0L, contentComposer, 0, 2)
                        contentComposerImpl.v(false)
                    } else if (state is UpsellErrorState) {
                        contentComposerImpl.g0(1767724164)
                        ComposableExtensions.ErrorView(null, ErrorMessage.from(state.error), { this.viewModel.fetchUpsellData(this.upsellId) }, false, null, false, null, contentComposer, 0, 121)
                        contentComposerImpl.v(false)
                    } else if (state is ScreenStateLoaded) {
                        contentComposerImpl.g0(1767724464)
                        // The 0x1c00 bits of dirty go to the fourth-argument slot, where dismiss
                        // is passed, with 0x40 added. The toggle state is read from
                        // userSettings.isEnabled() on each composition.
                        UpsellPromptContent(null, state.data as UpsellData, this.viewModel.userSettings.isEnabled(), this.dismiss, this.viewModel::handleSettingAction, contentComposer, (this.dirty and 0x1c00) or 0x40, 1)
                        contentComposerImpl.v(false)
                    } else {
                        contentComposerImpl.g0(1767724837)
                        contentComposerImpl.v(false)
                    }

                    ComposeOutlines.endGroups(contentComposerImpl, false, true, false, false)
                }
            }
        })
        // Example: dirty = 0x1C06 gives 0x6 from the 0xe mask, and shr 3 gives 0x380, whose 0x70
        // part is 0 and 0x380 part is 0x380. The flags become 0x6 or 0x30c00 or 0x380 = 0x30f86,
        // so the dismiss bits now sit in the third-argument slot.
        val shiftedDirty = this.dirty shr 3
        FrontrowBottomSheet(this.modifier, this.bottomSheetState, this.dismiss, null, false, content, composer, (this.dirty and 0xe) or 0x30c00 or (shiftedDirty and 0x70) or (shiftedDirty and 0x380), 16)
    }
}
