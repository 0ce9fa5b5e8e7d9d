/*
 * Builds a table, read by ErrorReason ordinal, giving SERVER_ERROR 1, NO_CONNECTION 2 and
 * UNEXPECTED_ERROR 3, filled once in the static initializer.
 */
package cc.frontrow.creator.components.composable;

// Maps ErrorReason ordinals to switch case indices.
public abstract class ErrorReasonMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$components$composable$ErrorReason;

    static {
        // Sized to hold every constant; unlisted ordinals, and any listed constant whose lookup
        // throws NoSuchFieldError, keep the default 0.
        int[] ordinals = new int[ErrorReason.values().length];
        try {
            ordinals[ErrorReason.SERVER_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorReason.NO_CONNECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorReason.UNEXPECTED_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$components$composable$ErrorReason = ordinals;
    }
}
