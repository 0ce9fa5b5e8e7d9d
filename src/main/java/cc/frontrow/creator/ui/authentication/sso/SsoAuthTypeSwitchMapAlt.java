/*
 * Fills an array by SSOAuthType ordinal at class load: LOGIN gives 1, REGISTER gives 2, and any
 * other constant gives 0.
 */
package cc.frontrow.creator.ui.authentication.sso;

/** Maps {@link SSOAuthType} ordinals to switch case numbers. */
public abstract class SsoAuthTypeSwitchMapAlt {
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$authentication$sso$SSOAuthType;

    static {
        int[] ordinals = new int[SSOAuthType.values().length];
        // A NoSuchFieldError is caught per constant, so its slot keeps 0 and loading succeeds.
        try {
            ordinals[SSOAuthType.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SSOAuthType.REGISTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$ui$authentication$sso$SSOAuthType = ordinals;
    }
}
