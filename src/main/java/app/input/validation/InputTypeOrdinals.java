/*
 * A lookup table that maps each TextInputType ordinal to a case number from 1 to 7, built once at
 * class load for switching over input types.
 */
package app.input.validation;

import cc.frontrow.creator.components.designsystem.input.state.TextInputType;

public abstract class InputTypeOrdinals {
  // Maps each TextInputType ordinal to its case index.
  public static final int[] textInputTypeCases;

  static {
    // The array is sized by the enum's length at runtime, so any constant not listed here keeps
    // the default value 0.
    int[] cases = new int[TextInputType.values().length];
    try {
      // Each assignment is guarded, so if a listed constant is missing at runtime its
      // NoSuchFieldError is ignored and the rest of the table still fills.
      cases[TextInputType.EMAIL.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      cases[TextInputType.CONFIRM_PASSWORD.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      cases[TextInputType.PASSWORD.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      cases[TextInputType.USER_NAME.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      cases[TextInputType.PHONE.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    try {
      cases[TextInputType.DEFAULT.ordinal()] = 6;
    } catch (NoSuchFieldError ignored) {}
    try {
      cases[TextInputType.BIRTHDAY.ordinal()] = 7;
    } catch (NoSuchFieldError ignored) {}
    textInputTypeCases = cases;
  }
}
