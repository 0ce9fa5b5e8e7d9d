/*
 * Records a visibility-toggle click for one password field and then flips that field's enabled
 * flag. The branches differ only in the ButtonName sent: kind 0 uses TOGGLE_PASSWORD_VISIBILITY, 1
 * uses TOGGLE_NEW_PASSWORD_VISIBILITY, and every other value, not just 2, falls to
 * TOGGLE_CONFIRM_PASSWORD_VISIBILITY.
 */
package cc.frontrow.creator.ui.settings.password;

import analytics.AnalyticsTracker;
import cc.frontrow.creator.data.rudder.events.ButtonName;
import helpers.AccountDeletionUtils;
import app.input.validation.TextInputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PasswordVisibilityToggleAction implements Function0 {
    // Selects which password field's toggle is tracked
    public final int kind;
    public final AnalyticsTracker analytics;
    public final TextInputState viewModel;

    public PasswordVisibilityToggleAction(int kind, TextInputState viewModel, AnalyticsTracker analyticsTracker) {
        this.kind = kind;
        this.analytics = analyticsTracker;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                ButtonName name = ButtonName.TOGGLE_PASSWORD_VISIBILITY;
                // Tracking runs before the flag changes, so if the tracker call throws, the flag
                // keeps its old value.
                AccountDeletionUtils.trackButtonClick(analytics, name);
                TextInputState viewModel = this.viewModel;
                // The new value is the negation of the current one: true becomes false and false
                // becomes true, so a second invoke restores the first state.
                Boolean toggled = !viewModel.getEnabled();
                viewModel.enabled.setValue(toggled);
                return Unit.INSTANCE;
            }
            case 1 -> {
                ButtonName name = ButtonName.TOGGLE_NEW_PASSWORD_VISIBILITY;
                AccountDeletionUtils.trackButtonClick(analytics, name);
                TextInputState viewModel = this.viewModel;
                Boolean toggled = !viewModel.getEnabled();
                viewModel.enabled.setValue(toggled);
                return Unit.INSTANCE;
            }
            default -> {
                ButtonName name = ButtonName.TOGGLE_CONFIRM_PASSWORD_VISIBILITY;
                AccountDeletionUtils.trackButtonClick(analytics, name);
                TextInputState viewModel = this.viewModel;
                Boolean toggled = !viewModel.getEnabled();
                viewModel.enabled.setValue(toggled);
                return Unit.INSTANCE;
            }
        }
    }
}
