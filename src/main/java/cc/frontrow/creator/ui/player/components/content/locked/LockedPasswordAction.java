/*
 * Provides three unrelated no-argument actions chosen by kind, with value and state holding
 * different types per kind. Kind 0 runs one of two Function0 callbacks depending on isEnabled;
 * kind 1 records a DELETE_ACCOUNT button click and sets a state to true, but only when isEnabled
 * is false. Kind 2, or any other kind, returns a new text input state built from a string, the
 * flag and a TextInputType.
 */
package cc.frontrow.creator.ui.player.components.content.locked;

import androidx.compose.runtime.c0_2;

import account.AccountDeletionUtils;

import analytics.AnalyticsTracker;

import cc.frontrow.creator.components.designsystem.input.state.TextInputType;
import cc.frontrow.creator.data.rudder.events.ButtonName;

import app.input.validation.TextInputStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockedPasswordAction implements Function0 {
    public final int kind;
    public final boolean isEnabled;
    public final Object state;
    public final Object value;

    /**
     * Used for kinds 0 and 1; value comes first and kind second.
     */
    public LockedPasswordAction(Object value, int kind, Object state, boolean isEnabled) {
        this.kind = kind;
        this.isEnabled = isEnabled;
        this.value = value;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // True runs value, false runs state; both must be Function0.
                if (this.isEnabled) {
                    ((Function0) this.value).invoke();
                } else {
                    ((Function0) this.state).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // When isEnabled is true nothing happens; otherwise the click is tracked before
                // the state is set, so tracking runs even if setValue fails.
                if (!this.isEnabled) {
                    AccountDeletionUtils.trackButtonClick((AnalyticsTracker) this.value, ButtonName.DELETE_ACCOUNT);
                    ((c0_2) this.state).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                TextInputType passwordType = TextInputType.PASSWORD;
                TextInputType inputType = (TextInputType) this.state;
                // The last argument is true for every type except PASSWORD and CONFIRM_PASSWORD,
                // so a PASSWORD input yields false; isEnabled is passed as the seventh argument.
                return TextInputStates.createInputState(null, null, inputType, (String) this.value, false, false, this.isEnabled, inputType != passwordType && inputType != TextInputType.CONFIRM_PASSWORD);
        }
    }

    /**
     * Fixes kind to 2, so invoke always takes the input-state branch.
     */
    public LockedPasswordAction(String value, boolean isEnabled, TextInputType textInputType) {
        this.kind = 2;
        this.value = value;
        this.isEnabled = isEnabled;
        this.state = textInputType;
    }
}
