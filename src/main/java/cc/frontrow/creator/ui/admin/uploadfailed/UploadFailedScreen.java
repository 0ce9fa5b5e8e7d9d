/*
 * Composable function that wires a view model, a result state, a dialog flag, an alert state and
 * an activity launcher into one j2_2.a call. Each callback is cached the same way: the object from
 * O() is reused unless it is i_2.a or a change check on its inputs is true, and in that case a new
 * one is built and handed to i0, all between a Y() and q(false) pair. The cached callbacks feed
 * rememberActivityLauncher, d_2.a and a block passed to c_2.f, while showDialogState decides
 * whether ConfirmDialog is emitted.
 */
package cc.frontrow.creator.ui.admin.uploadfailed;

import android.content.Context;

import androidx.activity.compose.k_2;
import androidx.compose.foundation.layout.Q0_2;
import androidx.compose.foundation.layout.R0_2;
import androidx.compose.material3.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.T_2;
import androidx.compose.runtime.U0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.t0_2;
import androidx.compose.ui.input.pointer.h_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.compose.MultiActionFunction1;
import cc.frontrow.creator.components.composable.countrypicker.CountryPickerLambda2;
import cc.frontrow.creator.components.designsystem.alert.AlertState;
import cc.frontrow.creator.components.designsystem.alert.AlertStateFactory;
import cc.frontrow.creator.components.designsystem.alert.AlertStateKt;
import cc.frontrow.creator.tools.ScreenComposablesKt;
import colors.BackgroundColors;
import colors.ContentColors;
import dialogs.ConfirmDialogKt;
import app.player.ComposeLambda;
import theme.AppTheme;
import app.ui.theme.ThemeLocals;

import java.net.URL;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UploadFailedScreen {
    /**
     * onResult only reaches LauncherResultCallback, while onClose reaches the dismiss action, the
     * effect block and the body content.
     */
    public static final void ShortUploadFailedScreen(n_2 modifier, UploadFailedViewModel viewModel, URL url, Function1 onResult, Function1 onClose, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-1441665320);
        // Each argument adds one of two bit values; for example, onResult adds 2048 when
        // h(onResult) returns true and 1024 otherwise, and the constant 6 is always or-ed in.
        int dirty = changed | 6 | (composerImpl.h(viewModel) ? 32 : 16) | (composerImpl.h(url) ? 256 : 128) | (composerImpl.h(onResult) ? 2048 : 1024)
                | (composerImpl.h(onClose) ? 16384 : 8192);
        // When h returns false for viewModel, url, onResult and onClose, the masked sum is
        // 2+16+128+1024+8192 = 9362, which matches only if bit 0 of changed is clear, since 0x2493
        // is 9363; S() then runs and the caller's modifier is kept.
        n_2 resolvedModifier;
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 0x2493) == 9362 && composerImpl.C()) {
            composerImpl.S();
            resolvedModifier = modifier;
        } else {
            composerImpl.U();
            T_2 empty = i_2.a;
            // Unless bit 0 of changed is set and A() returns false, the modifier argument is
            // replaced by n_2.a, so with changed = 0 resolvedModifier is always n_2.a.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.S();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = n_2.a;
            }
            composerImpl.r();
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            U0_2 themeLocal = ThemeLocals.LocalAppTheme;
            AppTheme appTheme = (AppTheme) composerImpl.k(themeLocal);
            AlertState alertState = AlertStateKt.rememberAlertState(composerImpl);
            composerImpl.Y(603619941);
            Object rememberedResult = composerImpl.O();
            if (rememberedResult == empty) {
                // resultState starts as null and is built only when O() returns i_2.a, so later
                // passes get the same object, which the effect block and the body both share.
                rememberedResult = androidx.compose.runtime.c_2.V(null, T_2.g);
                composerImpl.i0(rememberedResult);
            }
            MutableState resultState = (MutableState) rememberedResult;
            composerImpl.q(false);
            Object[] inputs = new Object[0];
            composerImpl.Y(603623607);
            Object rememberedInit = composerImpl.O();
            if (rememberedInit == empty) {
                // AlertStateFactory(20) is the init given to a_2.d with an empty inputs array, and
                // the resulting state must hold a Boolean because its value is cast at the dialog
                // check.
                rememberedInit = new AlertStateFactory(20);
                composerImpl.i0(rememberedInit);
            }
            Function0 init = (Function0) rememberedInit;
            composerImpl.q(false);
            MutableState showDialogState = (MutableState) androidx.compose.runtime.saveable.a_2.d(inputs, null, init, composerImpl, 3072, 6);
            composerImpl.Y(603628653);
            // With bits 10 to 12 of changed clear, this is true only when h(onResult) added 2048,
            // so an unchanged onResult reuses the earlier LauncherResultCallback.
            boolean resultChanged = (dirty & 0x1c00) == 2048;
            Object rememberedResultCallback = composerImpl.O();
            if (resultChanged || rememberedResultCallback == empty) {
                rememberedResultCallback = new LauncherResultCallback(onResult);
                composerImpl.i0(rememberedResultCallback);
            }
            Function1 onLauncherResult = (Function1) rememberedResultCallback;
            composerImpl.q(false);
            composerImpl.Y(603630916);
            boolean alertChanged = composerImpl.h(alertState) | composerImpl.f(appTheme);
            Object rememberedErrorCallback = composerImpl.O();
            if (alertChanged || rememberedErrorCallback == empty) {
                rememberedErrorCallback = new MultiActionFunction1(10, alertState, appTheme);
                composerImpl.i0(rememberedErrorCallback);
            }
            Function1 onLauncherError = (Function1) rememberedErrorCallback;
            composerImpl.q(false);
            k_2 launcher = ScreenComposablesKt.rememberActivityLauncher(onLauncherResult, onLauncherError, null, composerImpl, 3072, 4);
            composerImpl.Y(603636879);
            // closeBits keeps bits 13 to 15 of dirty, where 16384 is what h(onClose) adds when
            // true, and the same test is reused in the effect block's check.
            int closeBits = dirty & 0xe000;
            boolean closeChanged = closeBits == 16384;
            Object rememberedBack = composerImpl.O();
            if (closeChanged || rememberedBack == empty) {
                rememberedBack = new UploadFailedDismissAction(onClose, 0);
                composerImpl.i0(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            composerImpl.q(false);
            androidx.activity.compose.d_2.a(false, onBack, composerImpl, 0, 1);
            Unit effectKey = Unit.INSTANCE;
            composerImpl.Y(603638914);
            // resultState is not part of this check because it is the same object on every pass
            // once it has been created.
            boolean effectChanged = composerImpl.h(viewModel) | composerImpl.h(alertState) | composerImpl.h(context) | composerImpl.f(appTheme) | closeBits == 16384;
            Object rememberedEffect = composerImpl.O();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new ShortUploadFailedScreenShortUploadFailedScreenClosure4x1(viewModel, resultState, alertState, context, appTheme, onClose);
                composerImpl.i0(rememberedEffect);
            }
            Function2 effectBlock = (Function2) rememberedEffect;
            composerImpl.q(false);
            // The key is the constant Unit.INSTANCE, so only the block passed alongside it can
            // differ between passes, and a new block comes only from the change check above.
            androidx.compose.runtime.c_2.f(composerImpl, effectKey, effectBlock);
            composerImpl.Y(603659328);
            // ConfirmDialog is emitted only while showDialogState holds TRUE, and a null value
            // would make the Boolean unboxing throw NullPointerException.
            if ((Boolean) showDialogState.getValue()) {
                composerImpl.Y(603662101);
                boolean viewModelChanged = composerImpl.h(viewModel);
                Object rememberedConfirm = composerImpl.O();
                if (viewModelChanged || rememberedConfirm == empty) {
                    // Confirm runs UploadFailedConfirmAction mode 0 on viewModel, while dismiss
                    // uses UploadFailedSetValueAction mode 0, which writes FALSE into
                    // showDialogState so this branch is not taken on the next pass.
                    rememberedConfirm = new UploadFailedConfirmAction(viewModel, 0);
                    composerImpl.i0(rememberedConfirm);
                }
                Function0 onConfirm = (Function0) rememberedConfirm;
                boolean dialogChanged = h_2.v(composerImpl, false, 603664706, showDialogState);
                Object rememberedDismiss = composerImpl.O();
                if (dialogChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new UploadFailedSetValueAction(showDialogState, 0);
                    composerImpl.i0(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composerImpl.q(false);
                ConfirmDialogKt.ConfirmDialog(onConfirm, onDismiss, composerImpl, 0);
            }
            composerImpl.q(false);
            WeakHashMap viewMap = R0_2.x;
            R0_2 insetsHolder = Q0_2.j(composerImpl);
            BackgroundColors background = ((AppTheme) composerImpl.k(themeLocal)).colors.background;
            ContentColors content = ((AppTheme) composerImpl.k(themeLocal)).colors.content;
            // The body hands alertState, onClose, launcher, showDialogState, url and resultState
            // to CountryPickerLambda2, so the visible content shares the state objects created
            // above.
            androidx.compose.runtime.internal.a_2 body = androidx.compose.runtime.internal.b_2.c(556320487,
                    new CountryPickerLambda2(alertState, onClose, launcher, showDialogState, url, resultState),
                    composerImpl);
            androidx.compose.foundation.layout.f insets = insetsHolder.g;
            // Colours come from background.primary and content.primary of the theme and the insets
            // from insetsHolder.g, and resolvedModifier is applied rather than the raw argument.
            j2_2.a(resolvedModifier, null, null, null, null, 0, background.primary, content.primary, insets, body, composerImpl, 805306374, 62);
        }
        t0_2 scope = composerImpl.u();
        if (scope != null) {
            // The stored ComposeLambda holds resolvedModifier and the original changed value, not
            // dirty, together with the other four arguments.
            scope.d = new ComposeLambda(resolvedModifier, viewModel, url, onResult, onClose, changed, 2);
        }
    }
}
