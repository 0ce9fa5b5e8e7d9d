/*
 * Emits the visibility action button for one of three password fields, chosen by kind, as a
 * (Composer, Int) function. Each branch is the same apart from the constant given to Y and the
 * kind passed on: it reads the field's enabled flag, takes a PasswordVisibilityToggleAction from
 * the composer's remembered slot or builds one, and passes both to TextFieldKt.ActionButton with
 * the primary icon colour from the theme. Kind 0 pairs with action kind 0, 1 with 1, and any other
 * value with 2, so clicks are tracked under the matching ButtonName.
 */
package cc.frontrow.creator.ui.settings.password;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.i_2;

import analytics.AnalyticsTracker;
import app.ui.forms.TextFieldKt;
import app.input.validation.TextInputState;
import theme.AppColorTokens;
import app.ui.theme.ThemeLocals;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityToggleButton implements Function2 {
    // Selects which password field this button belongs to
    public final int kind;
    public final TextInputState $viewModel;
    public final AnalyticsTracker $analytics;

    public PasswordVisibilityToggleButton(final int kind, final TextInputState $viewModel, final AnalyticsTracker $analytics) {
        this.kind = kind;
        this.$viewModel = $viewModel;
        this.$analytics = $analytics;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) composerObj;
                ComposerImpl skippable;
                // Skip recomposition when inputs are unchanged
                if ((((Number) changedObj).intValue() & 3) == 2 && (skippable = (ComposerImpl) composer).C()) {
                    skippable.S();
                } else {
                    TextInputState viewModel = this.$viewModel;
                    // Read on every pass that emits the button, so it gets the flag's current
                    // value rather than one captured at construction.
                    boolean enabled = viewModel.getEnabled();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.Y(-1590057646);
                    AnalyticsTracker analytics = this.$analytics;
                    // The single | makes h run for both analytics and viewModel every time,
                    // whereas || would skip the second check once the first returned true.
                    boolean changed = composerImpl.h(analytics) | composerImpl.h(viewModel);
                    Object remembered = composerImpl.O();
                    // Recreate the toggle action only when its inputs change
                    if (changed || remembered == i_2.a) {
                        // A new action is built when either h check is true or O() returns the
                        // i_2.a sentinel, and is stored with i0; otherwise the earlier action
                        // object is reused, so ActionButton gets the same callback across passes.
                        remembered = new PasswordVisibilityToggleAction(0, viewModel, analytics);
                        composerImpl.i0(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    composerImpl.q(false);
                    // The colour is looked up through k on ThemeLocals.LocalColors on each pass,
                    // and both trailing zeros are passed as given.
                    TextFieldKt.ActionButton(enabled, onToggle, ((AppColorTokens) composerImpl.k(ThemeLocals.LocalColors)).icon.primary, composerImpl, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) composerObj;
                ComposerImpl skippable;
                if ((((Number) changedObj).intValue() & 3) == 2 && (skippable = (ComposerImpl) composer).C()) {
                    skippable.S();
                } else {
                    TextInputState viewModel = this.$viewModel;
                    boolean enabled = viewModel.getEnabled();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.Y(-1590025863);
                    AnalyticsTracker analytics = this.$analytics;
                    boolean changed = composerImpl.h(analytics) | composerImpl.h(viewModel);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == i_2.a) {
                        remembered = new PasswordVisibilityToggleAction(1, viewModel, analytics);
                        composerImpl.i0(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    composerImpl.q(false);
                    TextFieldKt.ActionButton(enabled, onToggle, ((AppColorTokens) composerImpl.k(ThemeLocals.LocalColors)).icon.primary, composerImpl, 0, 0);
                }
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) composerObj;
                ComposerImpl skippable;
                if ((((Number) changedObj).intValue() & 3) == 2 && (skippable = (ComposerImpl) composer).C()) {
                    skippable.S();
                } else {
                    TextInputState viewModel = this.$viewModel;
                    boolean enabled = viewModel.getEnabled();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.Y(-1589994047);
                    AnalyticsTracker analytics = this.$analytics;
                    boolean changed = composerImpl.h(analytics) | composerImpl.h(viewModel);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == i_2.a) {
                        remembered = new PasswordVisibilityToggleAction(2, viewModel, analytics);
                        composerImpl.i0(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    composerImpl.q(false);
                    TextFieldKt.ActionButton(enabled, onToggle, ((AppColorTokens) composerImpl.k(ThemeLocals.LocalColors)).icon.primary, composerImpl, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
