/*
 * When invoked, this copies a captured focused flag, enabled flag and text value into the matching
 * state holders of a TextInputState, then returns Unit. The values are fixed at construction, so
 * each call writes the same snapshot again.
 */
package app.input.validation;

import androidx.compose.runtime.k0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InputValidationAction implements Function0 {
  public final boolean focused;

  public final boolean enabled;

  public final TextInputState state;

  public final androidx.compose.ui.text.g text;

  public InputValidationAction(TextInputState state, boolean focused, boolean enabled,
      androidx.compose.ui.text.g text) {
    this.state = state;
    this.focused = focused;
    this.enabled = enabled;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    TextInputState state = this.state;
    ((k0_2) state.focusedState).setValue(focused);
    Boolean enabledValue = enabled;
    state.enabledState.setValue(enabledValue);
    state.textState.setValue(text);
    return Unit.INSTANCE;
  }
}
