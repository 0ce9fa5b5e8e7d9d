/*
 * Draws the modal bottom sheet through B1_2.a, substituting a default for each argument flagged in
 * defaults and tracking per-argument change bits in dirty. A saveable Boolean decides whether
 * anything is drawn: it starts as !deferUntilShown. When deferring, ScreenRotationLock gets the
 * sheet state's d() value plus actions built on the sheet state and on the Boolean. While the
 * Boolean is false, the method registers a variant-0 BottomSheetOverlayLambda and returns.
 * Otherwise it picks insets from LocalBottomSheetInsets, pads the top with them, shapes the
 * corners with the spacing token and draws. getBottomSheetPadding builds that same corner shape on
 * its own.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

import androidx.compose.foundation.layout.M_2;
import androidx.compose.foundation.layout.N0_2;
import androidx.compose.foundation.layout.Q0_2;
import androidx.compose.foundation.layout.R0_2;
import androidx.compose.foundation.layout.n0;
import androidx.compose.material3.B1_2;
import androidx.compose.material3.E2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.T0_2;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.U0_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.t0_2;
import androidx.compose.runtime.y_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.f0_2;
import androidx.compose.ui.platform.k0_2;

import cc.frontrow.creator.components.composable.ComposableContentLambda;
import cc.frontrow.creator.components.designsystem.alert.AlertDefaultProvider;
import cc.frontrow.creator.components.util.ScreenCompositionUtils;

import colors.ChangePlanViewModel;
import app.ui.compose.StateSetterAction;
import app.player.MultiplexLambda;
import app.ui.theme.SpacingTokens;
import app.ui.theme.ThemeLocals;

import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public abstract class CreatorBottomSheetKt {
    /**
     * The default comes from AlertDefaultProvider variant 6; the value read must be
     * SYSTEM_BARS_TOP or NONE, or drawing throws NoWhenBranchMatchedException.
     */
    public static final y_2 LocalBottomSheetInsets = new y_2(new AlertDefaultProvider(6));

    /**
     * Slots in changed and dirty: modifier 0x6, sheetState 0x70, onDismissRequest 0x380,
     * dragHandle 0x1c00, deferUntilShown 0xe000, content 0x70000. Bits 1, 2, 4, 8 and 16 of
     * defaults mark the first five arguments as omitted; content has no default bit.
     */
    public static final void CreatorBottomSheet(Modifier modifier, E2_2 sheetState, Function0 onDismissRequest,
            androidx.compose.runtime.internal.a_2 dragHandle, boolean deferUntilShown,
            androidx.compose.runtime.internal.a_2 content, Composer composer, int changed, int defaults) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.a0(1664329842);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // An omitted modifier gets slot value 6; a caller slot of 0 becomes 4 when f(modifier) is
        // true and 2 otherwise, and any other caller value is kept.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        E2_2 currentSheetState;
        // A sheetState with its default bit set is recorded as 16 without calling f, because a new
        // state replaces it below.
        if ((changed & 0x30) == 0) {
            int sheetStateBits;
            if ((defaults & 2) == 0) {
                currentSheetState = sheetState;
                if (composerImpl.f(sheetState)) {
                    sheetStateBits = 32;
                } else {
                    sheetStateBits = 16;
                }
            } else {
                currentSheetState = sheetState;
                sheetStateBits = 16;
            }
            dirty |= sheetStateBits;
        } else {
            currentSheetState = sheetState;
        }
        int dismissDefault = defaults & 4;
        Function0 currentOnDismiss;
        if (dismissDefault != 0) {
            dirty |= 0x180;
            currentOnDismiss = onDismissRequest;
        } else if ((changed & 0x180) == 0) {
            currentOnDismiss = onDismissRequest;
            dirty |= composerImpl.h(onDismissRequest) ? 256 : 128;
        } else {
            currentOnDismiss = onDismissRequest;
        }
        int dragHandleDefault = defaults & 8;
        androidx.compose.runtime.internal.a_2 currentDragHandle;
        if (dragHandleDefault != 0) {
            dirty |= 0xc00;
            currentDragHandle = dragHandle;
        } else if ((changed & 0xc00) == 0) {
            currentDragHandle = dragHandle;
            dirty |= composerImpl.h(dragHandle) ? 2048 : 1024;
        } else {
            currentDragHandle = dragHandle;
        }
        int deferDefault = defaults & 0x10;
        if (deferDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(deferUntilShown) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(content) ? 131072 : 65536;
        }
        // 0x12493 keeps both low bits of the modifier slot and the lowest bit of each other slot;
        // 74898 is 0x12492. So skipping needs modifier at 2 and every other slot at its lower
        // value (16, 128, 1024, 8192, 65536), plus C() true. E.g. dirty 0x12492 skips, while
        // 0x12494 draws because its modifier slot is 4.
        if ((dirty & 0x12493) == 74898 && composerImpl.C()) {
            composerImpl.S();
        } else {
            composerImpl.U();
            T_2 empty = androidx.compose.runtime.i_2.a;
            // When bit 1 of changed is set and A() is false, no defaults are applied; only the
            // sheetState slot is cleared if its default bit is set.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.S();
                dirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.n_2.a;
                }
                if ((defaults & 2) != 0) {
                    // The new default state has both sheetState dirty bits cleared, which makes
                    // slot 0 in the sheetStateChanged test below.
                    currentSheetState = B1_2.f(true, null, composerImpl, 6, 2);
                    dirty &= ~0x70;
                }
                if (dismissDefault != 0) {
                    composerImpl.Y(1230610993);
                    // The default dismiss callback, AlertDefaultProvider variant 5, is created
                    // only when the slot read equals empty, and is reused after that.
                    Object cachedDismiss = composerImpl.O();
                    if (cachedDismiss == empty) {
                        cachedDismiss = new AlertDefaultProvider(5);
                        composerImpl.i0(cachedDismiss);
                    }
                    currentOnDismiss = (Function0) cachedDismiss;
                    composerImpl.q(false);
                }
                if (dragHandleDefault != 0) {
                    currentDragHandle = BottomSheetComposables.BottomSheetLambda;
                }
                // An omitted deferUntilShown counts as true, so such a sheet starts hidden.
                deferUntilShown = deferDefault != 0 ? true : deferUntilShown;
            }
            composerImpl.r();
            Object[] inputs = new Object[0];
            composerImpl.Y(1230617852);
            // The provider is rebuilt only when the deferUntilShown slot is exactly 16384 (g
            // returned true) or nothing is cached; slot 8192 or 24576 keeps the old one.
            int deferChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object cachedProvider = composerImpl.O();
            if (deferChanged != 0 || cachedProvider == empty) {
                cachedProvider = new BottomSheetHiddenProvider(deferUntilShown);
                composerImpl.i0(cachedProvider);
            }
            Function0 initialShown = (Function0) cachedProvider;
            composerImpl.q(false);
            // initialShown is a BottomSheetHiddenProvider, whose state holds !deferUntilShown:
            // true for a sheet shown at once, false for a deferred one.
            c0_2 shownState = (c0_2) androidx.compose.runtime.saveable.a_2.d(inputs, null, initialShown, composerImpl, 0, 6);
            composerImpl.Y(1230619791);
            T0_2 visibleState;
            if (deferUntilShown) {
                Boolean targetValue = currentSheetState.d();
                composerImpl.Y(1230623625);
                // Slot 32 always rebuilds the MultiplexLambda; slot 0, left after a default state
                // is created, rebuilds only when f(currentSheetState) is true; slots 16 and 48
                // reuse the cached one.
                int sheetStateChanged = ((dirty & 0x70 ^ 0x30) <= 32 || !composerImpl.f(currentSheetState)) && (dirty & 0x30) != 32 ? 0 : 1;
                Object cachedSheetAction = composerImpl.O();
                if (sheetStateChanged != 0 || cachedSheetAction == empty) {
                    cachedSheetAction = new MultiplexLambda(currentSheetState, 6);
                    composerImpl.i0(cachedSheetAction);
                }
                Function0 sheetAction = (Function0) cachedSheetAction;
                boolean shownChanged = androidx.compose.ui.input.pointer.h_2.v(composerImpl, false, 1230628424, shownState);
                Object cachedSetter = composerImpl.O();
                if (shownChanged || cachedSetter == empty) {
                    cachedSetter = new StateSetterAction(shownState, 7);
                    composerImpl.i0(cachedSetter);
                }
                Function0 stateSetter = (Function0) cachedSetter;
                composerImpl.q(false);
                visibleState = shownState;
                ScreenCompositionUtils.ScreenRotationLock(0, targetValue, sheetAction, stateSetter, composerImpl, 0, 1);
            } else {
                visibleState = shownState;
            }
            composerImpl.q(false);
            // Nothing is drawn until the sheet has been shown.
            if (!(Boolean) visibleState.getValue()) {
                // A hidden sheet registers variant 0 with the resolved arguments but the caller's
                // original changed and defaults, then returns, so the variant-1 registration at
                // the end is never reached.
                t0_2 scope = composerImpl.u();
                if (scope != null) {
                    scope.d = new BottomSheetOverlayLambda(currentModifier, currentSheetState, currentOnDismiss, currentDragHandle, deferUntilShown, content, changed, defaults, 0);
                    return;
                }
                return;
            }
            FrontrowBottomSheetInsets insets = (FrontrowBottomSheetInsets) composerImpl.k(LocalBottomSheetInsets);
            composerImpl.Y(-1026843392);
            N0_2 windowInsets;
            // SYSTEM_BARS_TOP builds an n0 from the g field of the system insets with 16, and NONE
            // uses a new M_2.
            if (insets == FrontrowBottomSheetInsets.SYSTEM_BARS_TOP) {
                WeakHashMap insetHolders = R0_2.x;
                R0_2 systemInsets = Q0_2.j(composerImpl);
                windowInsets = new n0(systemInsets.g, 16);
            } else {
                if (insets != FrontrowBottomSheetInsets.NONE) {
                    throw new NoWhenBranchMatchedException();
                }
                windowInsets = new M_2();
            }
            composerImpl.q(false);
            T.b_2 density = (T.b_2) composerImpl.k(f0_2.f);
            // Only topInset is passed to A, as its second float, with zeros for the other three
            // sides.
            float topInset = density.Z(windowInsets.d(density));
            Modifier bottomSheetModifier = k0_2.s(androidx.compose.foundation.layout.b_2.A(androidx.compose.foundation.layout.b_2.q(currentModifier),
                    0.0F, topInset, 0.0F, 0.0F, 13), "Creator Bottom Sheet");
            U0_2 localSpacing = ThemeLocals.LocalSpacing;
            // The first two corners take cornerRadius and the other two 0. The content is wrapped
            // in ComposableContentLambda variant 2 under a fixed key. The mask moves
            // onDismissRequest's bits to the first slot (>> 6), sheetState's to the third (<< 3)
            // and dragHandle's to the tenth (<< 18), and adds the constant 0x6c30000.
            B1_2.a(currentOnDismiss, bottomSheetModifier, currentSheetState, 0.0F,
                    q.g.b(((SpacingTokens) composerImpl.k(localSpacing)).cornerRadius, ((SpacingTokens) composerImpl.k(localSpacing)).cornerRadius, 0.0F, 0.0F, 12),
                    ChangePlanViewModel.sheetContainerColor,
                    0L, 0, androidx.compose.ui.graphics.y_2.b(0.6F, androidx.compose.ui.graphics.y_2.b), currentDragHandle,
                    BottomSheetPreviewLambda.BottomSheetInsetsContent,
                    null, androidx.compose.runtime.internal.b_2.c(-1157671755, new ComposableContentLambda(content, 2), composerImpl), composerImpl,
                    dirty << 3 & 0x380 | (dirty >> 6 & 0xe | 0x6c30000) | dirty << 18 & 0x70000000, 384, 2120);
        }
        // Reached after drawing or skipping; registers variant 1 with the same resolved values and
        // original masks.
        t0_2 endScope = composerImpl.u();
        if (endScope != null) {
            endScope.d = new BottomSheetOverlayLambda(currentModifier, currentSheetState, currentOnDismiss, currentDragHandle, deferUntilShown, content, changed, defaults, 1);
        }
    }

    /**
     * Reads LocalSpacing through the Composer, so it needs one; it returns the sheet's corner
     * shape, with the first two corners at cornerRadius and the other two at 0.
     */
    public static final q.f getBottomSheetPadding(Composer composer) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.Y(1453248300);
        U0_2 localSpacing = ThemeLocals.LocalSpacing;
        q.f shape = q.g.b(((SpacingTokens) composerImpl.k(localSpacing)).cornerRadius, ((SpacingTokens) composerImpl.k(localSpacing)).cornerRadius, 0.0F, 0.0F, 12);
        composerImpl.q(false);
        return shape;
    }
}
