/*
 * Renders one of several composable bodies, picked by caseIndex, from one callable object. Each
 * case casts payload and handler to the types it needs. Case 0 builds a column of rows from a list
 * of ToggleOption values, each row with its own colors and callback. Case 1 branches on whether a
 * list is empty. The remaining cases pass a single item or state, plus a cached callback, to a
 * shared composable. Callbacks are stored through the composer and rebuilt only when their inputs
 * change. A payload or handler of the wrong type for the chosen case throws ClassCastException at
 * the cast.
 */
package app.ui.compose

import actions.CallbackLambda

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.O_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.Z2
import androidx.compose.material3.a3_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.k0_2
import androidx.work.t

import appbar.AppBarState

import auth.SignUpController

import cc.frontrow.creator.components.composable.CommonComponents
import cc.frontrow.creator.data.model.purchase.PaymentProcessor
import cc.frontrow.creator.ui.authentication.signup.SignUpAction
import cc.frontrow.creator.ui.settings.general.GeneralSettingsAction
import cc.frontrow.creator.ui.settings.language.LanguageSelector

import chips.ChipComposables

import content.ContentItem

import options.ToggleOption

import rows.SelectionComposables

import sa.n_2

import selection.SelectionItem
import selection.SelectionMode
import selection.SelectionState

import theme.AppColors
import theme.Spacing
import app.ui.theme.ThemeLocals
import theme.Typography

import u.a0_2

import widgets.SharedComposables

/**
 * caseIndex is fixed at construction, so an instance always runs the same branch. Any value
 * outside 0 to 6 falls to the else branch.
 */
class ScreenContentLambda2 (val caseIndex: Int, val payload: Any?, val handler: Any?) : n_2 {
    /**
     * scope is never read. changed is read only by the branches that test for skipping; cases 0
     * and 6 never skip. Every path returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composerScope = composer as androidx.compose.runtime.j_2
                val modifier = androidx.compose.ui.n_2.a
                val columnPolicy = v_2.a(l_2.c, androidx.compose.ui.b_2.y, composerScope, 0)
                val state = composer as androidx.compose.runtime.n_2
                // keyHash is read before the node calls so that it can be compared with state.O()
                // afterwards.
                val keyHash = state.P
                val localMap = state.m()
                val materialized = androidx.compose.ui.a_2.c(composerScope, modifier)
                val constructor = androidx.compose.ui.node.g.b
                state.c0()
                if (state.O) {
                    state.l(constructor)
                } else {
                    state.l0()
                }
                // The layout policy, the local map and the materialized modifier are each written
                // with their own setter from g. The key hash setter runs only when state.O is set
                // or the stored value differs from keyHash, so an unchanged hash is not written
                // again.
                androidx.compose.runtime.c_2.f0(composerScope, columnPolicy, androidx.compose.ui.node.g.g)
                androidx.compose.runtime.c_2.f0(composerScope, localMap, androidx.compose.ui.node.g.f)
                val setKeyHash = androidx.compose.ui.node.g.j
                if (state.O || state.O() != keyHash) {
                    G.a_2.y(keyHash, state, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.f0(composerScope, materialized, androidx.compose.ui.node.g.d)
                // Every Y call in this file is matched by one q(false) on the same path, and in
                // this case every c0 call is matched by one q(true). Any new branch needs to keep
                // these pairs balanced.
                state.Y(-297110669)
                // Rows are emitted in list order, one per ToggleOption. An empty list still
                // produces the outer column, with no rows inside it.
                val items = payload as List<ToggleOption>
                for (item in items) {
                    // The row modifier starts from full width (fraction 1.0F) and then applies
                    // F0_2.b with the values 0.0F, 48 and 1.
                    val rowModifier = F0_2.b(F0_2.f(modifier, 1.0F), 0.0F, 48, 1)
                    val rowPolicy = y0_2.b(l_2.g, androidx.compose.ui.b_2.w, composerScope, 54)
                    val rowKeyHash = state.P
                    val rowLocalMap = state.m()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composerScope, rowModifier)
                    val rowConstructor = androidx.compose.ui.node.g.b
                    state.c0()
                    if (state.O) {
                        state.l(rowConstructor)
                    } else {
                        state.l0()
                    }
                    androidx.compose.runtime.c_2.f0(composerScope, rowPolicy, androidx.compose.ui.node.g.g)
                    androidx.compose.runtime.c_2.f0(composerScope, rowLocalMap, androidx.compose.ui.node.g.f)
                    val setRowKeyHash = androidx.compose.ui.node.g.j
                    if (state.O || state.O() != rowKeyHash) {
                        G.a_2.y(rowKeyHash, state, rowKeyHash, setRowKeyHash)
                    }
                    androidx.compose.runtime.c_2.f0(composerScope, rowMaterialized, androidx.compose.ui.node.g.d)
                    // The label is resolved from item.labelRes through the composer on each pass,
                    // not stored on the item.
                    val text = com.google.firebase.b_2.X(composerScope, item.labelRes)
                    val colors = (state.k(ThemeLocals.LocalTypography) as Typography).body.medium
                    // Color and style come from ThemeLocals (primary text color, medium body
                    // typography). Most other arguments are zeros, nulls or false.
                    q3_2.b(text, null, ((state.k(ThemeLocals.LocalColors) as AppColors)).text.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, colors, composerScope, 0, 0, 65530)
                    // Despite its name, this value is the modifier handed to a3_2.a below, with 20
                    // applied to the base modifier through F0_2.h.
                    val spacer = F0_2.h(modifier, 20)
                    val enabled = item.isEnabled()
                    // content and trackContent are both brand.main. The color set built below
                    // takes its first two colors from their switchThumb and switchTrack fields.
                    val content = (state.k(ThemeLocals.LocalColors) as AppColors).brand.main
                    val trackContent = (state.k(ThemeLocals.LocalColors) as AppColors).brand.main
                    val transparent = y_2.f
                    val checkedIcon = Q_2.e(a0_2.q, composerScope)
                    val uncheckedThumb = Q_2.e(a0_2.y, composerScope)
                    val uncheckedTrack = Q_2.e(a0_2.B, composerScope)
                    val uncheckedBorder = Q_2.e(a0_2.x, composerScope)
                    val uncheckedIcon = Q_2.e(a0_2.A, composerScope)
                    val disabledThumbBase = Q_2.e(a0_2.a, composerScope)
                    // Each disabled color follows one recipe: a base color from Q_2.e, then y_2.b
                    // with a value from a0_2, then I_2.p against the p color of the local read
                    // from Q_2.a.
                    val disabledThumbFaded = y_2.b(a0_2.b, disabledThumbBase)
                    val schemeLocal = Q_2.a
                    // Disabled colors are blended over the scheme's surface color.
                    val disabledCheckedThumb = I_2.p(disabledThumbFaded, (state.k(schemeLocal) as O_2).p)
                    val disabledTrackBase = Q_2.e(a0_2.e, composerScope)
                    // This one value is shared by three colors: the disabled checked track, the
                    // disabled unchecked track and the disabled unchecked border.
                    val disabledAlpha = a0_2.f
                    val disabledCheckedTrack = I_2.p(y_2.b(disabledAlpha, disabledTrackBase), (state.k(schemeLocal) as O_2).p)
                    val disabledIconBase = Q_2.e(a0_2.c, composerScope)
                    val disabledCheckedIcon = I_2.p(y_2.b(a0_2.d, disabledIconBase), (state.k(schemeLocal) as O_2).p)
                    val disabledUncheckedThumbBase = Q_2.e(a0_2.g, composerScope)
                    val disabledUncheckedThumb = I_2.p(y_2.b(a0_2.h, disabledUncheckedThumbBase), (state.k(schemeLocal) as O_2).p)
                    val disabledUncheckedTrack = I_2.p(y_2.b(disabledAlpha, Q_2.e(a0_2.k, composerScope)), (state.k(schemeLocal) as O_2).p)
                    val disabledUncheckedBorder = I_2.p(y_2.b(disabledAlpha, Q_2.e(a0_2.l, composerScope)), (state.k(schemeLocal) as O_2).p)
                    val disabledUncheckedIconBase = Q_2.e(a0_2.i, composerScope)
                    val disabledUncheckedIcon = I_2.p(y_2.b(a0_2.j, disabledUncheckedIconBase), (state.k(schemeLocal) as O_2).p)
                    // The sixteen colors are passed in a fixed order. The same transparent value
                    // fills the third and eleventh slots, and the four disabled-checked colors
                    // come before the four disabled-unchecked ones.
                    val switchColors = Z2(content.switchThumb, trackContent.switchTrack, transparent, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon)
                    state.Y(-2018325432)
                    val handlerFn = handler as Function2<*, *, *>
                    // The non-short-circuit or makes sure state.f is called for both handlerFn and
                    // item on every pass, even when the first one already reports a change.
                    val changedAny = state.f(handlerFn) or state.f(item)
                    var remembered = state.O()
                    // A new ScreenCallbackLambda is built only when an input changed or the stored
                    // value equals i_2.a. Otherwise the stored instance is reused, so each row
                    // keeps the same callback object across passes.
                    if (changedAny || remembered == androidx.compose.runtime.i_2.a) {
                        remembered = ScreenCallbackLambda(1, handlerFn, item)
                        state.i0(remembered)
                    }
                    val onClick = remembered as Function1<*, *>
                    state.q(false)
                    a3_2.a(enabled, onClick, spacer, null, false, switchColors, null, composerScope, 384, 88)
                    state.q(true)
                }
                state.q(false)
                state.q(true)
                return Unit
            }

            1 -> {
                val composerScope = composer as androidx.compose.runtime.j_2
                val flags = (changed as Number).toInt()
                // Skips when nothing changed and the composer allows skipping.
                if ((flags and 0x11) == 16 && (composerScope as androidx.compose.runtime.n_2).C()) {
                    (composerScope as androidx.compose.runtime.n_2).S()
                } else {
                    // When payload is empty, handler is cast to String and passed along with theme
                    // styling. When payload is non-empty, handler is never cast, and only the
                    // extraLarge spacing is applied.
                    val empty = (payload as List<*>).isEmpty()
                    val baseModifier = androidx.compose.ui.n_2.a
                    if (empty) {
                        val state = composer as androidx.compose.runtime.n_2
                        state.Y(-1568550555)
                        // The modifier is built from full width, wrapped by
                        // CommonComponents.contentModifier, and then given Spacing.extraLarge as
                        // the second value through b_2.y.
                        val modifier = androidx.compose.foundation.layout.b_2.y(CommonComponents.contentModifier(F0_2.f(baseModifier, 1.0F)), 0.0F, (state.k(ThemeLocals.LocalSpacing) as Spacing).extraLarge, 1)
                        val colors = (state.k(ThemeLocals.LocalTypography) as Typography).body.medium
                        val color = (state.k(ThemeLocals.LocalColors) as AppColors).text
                        q3_2.b(handler as String, modifier, color.primary, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, colors, state, 0, 0, 65016)
                        state.q(false)
                    } else {
                        val state = composer as androidx.compose.runtime.n_2
                        state.Y(-1568036978)
                        // This branch emits only the result of b_2.e with an extraLarge modifier
                        // built through F0_2.h. The list items themselves are not read.
                        androidx.compose.foundation.layout.b_2.e(state, F0_2.h(baseModifier, (state.k(ThemeLocals.LocalSpacing) as Spacing).extraLarge))
                        state.q(false)
                    }
                }
                return Unit
            }

            2 -> {
                val composerScope = composer as androidx.compose.runtime.j_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composerScope as androidx.compose.runtime.n_2).C()) {
                    (composerScope as androidx.compose.runtime.n_2).S()
                } else {
                    val spacingLocal = ThemeLocals.LocalSpacing
                    val state = composer as androidx.compose.runtime.n_2
                    // Spacing.medium is passed in the first, third and fourth value positions,
                    // with 0.0F in the second and 2 as the last argument.
                    val modifier = androidx.compose.foundation.layout.b_2.A(androidx.compose.ui.n_2.a, (state.k(spacingLocal) as Spacing).medium, 0.0F, (state.k(spacingLocal) as Spacing).medium, (state.k(spacingLocal) as Spacing).medium, 2)
                    state.Y(1491326299)
                    val handlerFn = handler as Function1<*, *>
                    val handlerChanged = state.f(handlerFn)
                    val item = payload as ContentItem
                    // The handler is checked with state.f, but the item is checked with state.h.
                    // Either check reporting a change rebuilds the callback.
                    val changedAny = handlerChanged or state.h(item)
                    var remembered = state.O()
                    if (changedAny || remembered == androidx.compose.runtime.i_2.a) {
                        // The callback is created with CallbackLambda index 27 and captures both
                        // handlerFn and item, so ContentTile's click hands this item to the
                        // handler.
                        remembered = CallbackLambda(27, handlerFn, item)
                        state.i0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    state.q(false)
                    SharedComposables.ContentTile(modifier, payload as ContentItem, onClick, state, 0, 0)
                }
                return Unit
            }

            3 -> {
                val composerScope = composer as androidx.compose.runtime.j_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composerScope as androidx.compose.runtime.n_2).C()) {
                    (composerScope as androidx.compose.runtime.n_2).S()
                } else {
                    val navUpEnabled = (payload as AppBarState).showNavigateUp
                    // When showNavigateUp is false, nothing is emitted. Otherwise handler, which
                    // must be a Function0, becomes the button's action, together with the "nav_up"
                    // modifier and a label read from a string resource.
                    if (navUpEnabled) {
                        val modifier = k0_2.s(androidx.compose.ui.n_2.a, "nav_up")
                        val label = com.google.firebase.b_2.X(composerScope, 2131951854)
                        CommonComponents.ToolbarIconButton(modifier, 0.0F, 2131231273, handler as Function0<*>, 0L, label, composerScope, 6, 18)
                    }
                }
                return Unit
            }

            4 -> {
                val composerScope = composer as androidx.compose.runtime.j_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composerScope as androidx.compose.runtime.n_2).C()) {
                    (composerScope as androidx.compose.runtime.n_2).S()
                } else {
                    val shown = payload as c0_2<*>
                    // The state value must be a Boolean. When it is false, the branch emits
                    // nothing and never casts handler.
                    if (shown.value as Boolean) {
                        val state = composer as androidx.compose.runtime.n_2
                        state.Y(-342217128)
                        val shownChanged = state.f(shown)
                        var remembered = state.O()
                        if (shownChanged || remembered == androidx.compose.runtime.i_2.a) {
                            // The dismiss action captures the same state holder, shown. It is
                            // rebuilt only when state.f reports that shown changed, or when the
                            // stored value equals i_2.a.
                            remembered = GeneralSettingsAction(shown, 2)
                            state.i0(remembered)
                        }
                        val onDismiss = remembered as Function0<*>
                        state.q(false)
                        t.d(null, null, onDismiss, handler as LanguageSelector, false, state, 0, 19)
                    }
                }
                return Unit
            }

            5 -> {
                val composerScope = composer as androidx.compose.runtime.j_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composerScope as androidx.compose.runtime.n_2).C()) {
                    (composerScope as androidx.compose.runtime.n_2).S()
                } else {
                    val selected = payload as PaymentProcessor?
                    val mapping = if (selected == null) {
                        -1
                    } else {
                        v5.d_2.`$SwitchMap$cc$frontrow$creator$data$model$purchase$PaymentProcessor`[selected.ordinal]
                    }
                    val onDismiss = handler as Function0<*>
                    // A mapping of 1 shows PrimaryProcessorNotice and 2 shows
                    // SecondaryProcessorNotice, each with handler as its dismiss action. Any other
                    // value, including -1, calls only Y and q(false).
                    if (mapping != 1) {
                        if (mapping != 2) {
                            val state = composer as androidx.compose.runtime.n_2
                            state.Y(-2119441190)
                            state.q(false)
                        } else {
                            val state = composer as androidx.compose.runtime.n_2
                            state.Y(-2119443637)
                            SharedComposables.SecondaryProcessorNotice(onDismiss, state, 0)
                            state.q(false)
                        }
                    } else {
                        val state = composer as androidx.compose.runtime.n_2
                        state.Y(-2119446740)
                        SharedComposables.PrimaryProcessorNotice(onDismiss, state, 0)
                        state.q(false)
                    }
                }
                return Unit
            }

            6 -> {
                val fullWidth = F0_2.f(androidx.compose.ui.n_2.a, 1.0F)
                val spacingLocal = ThemeLocals.LocalSpacing
                val state = composer as androidx.compose.runtime.n_2
                // Starting from full width, Spacing.large goes in the second value position and
                // Spacing.small in the fourth, with 0.0F in the other two positions and 5 as the
                // last argument.
                val modifier = androidx.compose.foundation.layout.b_2.A(fullWidth, 0.0F, (state.k(spacingLocal) as Spacing).large, 0.0F, (state.k(spacingLocal) as Spacing).small, 5)
                val list = (payload as SelectionState).options()
                val mode = SelectionMode.INLINE
                state.Y(275813382)
                val tracker = handler as SignUpController
                // The SignUpAction callback is cached against the controller only, through
                // state.h. Changes to the options list do not rebuild it.
                val trackerChanged = state.h(tracker)
                var remembered = state.O()
                if (trackerChanged || remembered == androidx.compose.runtime.i_2.a) {
                    remembered = SignUpAction(tracker, 1)
                    state.i0(remembered)
                }
                val onSignUp = remembered as Function1<*, *>
                state.q(false)
                // The chips use the INLINE mode and show the options read from the SelectionState
                // on this pass.
                ChipComposables.ChipGroup(modifier, list, mode, onSignUp, state, 384, 0)
                return Unit
            }

            else -> {
                // Every caseIndex not matched above lands here. payload must be a SelectionItem
                // and handler a Function1, and the row always spans full width.
                val composerScope = composer as androidx.compose.runtime.j_2
                val flags = (changed as Number).toInt()
                if ((flags and 0x11) == 16 && (composerScope as androidx.compose.runtime.n_2).C()) {
                    (composerScope as androidx.compose.runtime.n_2).S()
                } else {
                    val modifier = F0_2.f(androidx.compose.ui.n_2.a, 1.0F)
                    val onSelect = handler as Function1<*, *>
                    SelectionComposables.SelectionRow(modifier, payload as SelectionItem, onSelect, composerScope, 6)
                }
                return Unit
            }
        }
    }
}
