/*
 * At class load, builds an int array indexed by ExpirationState ordinal, where EXPIRED holds 1,
 * EXPIRING_SOON holds 2 and any other state holds 0.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

/** Maps {@link ExpirationState} ordinals to switch case numbers. */
public abstract class ExpirationStateSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$common$bottomsheet$ExpirationState;

    static {
        int[] ordinals = new int[ExpirationState.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught so its entry
        // stays 0.
        try {
            ordinals[ExpirationState.EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ExpirationState.EXPIRING_SOON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$ui$common$bottomsheet$ExpirationState = ordinals;
    }
}
