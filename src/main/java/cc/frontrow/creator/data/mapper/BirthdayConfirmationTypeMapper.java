/*
 * Fills one int array when the class loads so BirthdayConfirmationType values can be switched on
 * by case number. CHECKBOX gives 1, DATE gives 2, DATE_STRICT gives 3, and any other constant
 * reads 0.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.BirthdayConfirmationType;

// Ordinal-to-case table for switches over BirthdayConfirmationType.
public abstract class BirthdayConfirmationTypeMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$BirthdayConfirmationType;

    static {
        int[] ordinals = new int[BirthdayConfirmationType.values().length];
        // If a constant is missing at runtime, its NoSuchFieldError is swallowed and only that
        // slot stays 0.
        try {
            ordinals[BirthdayConfirmationType.CHECKBOX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BirthdayConfirmationType.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BirthdayConfirmationType.DATE_STRICT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$BirthdayConfirmationType = ordinals;
    }
}
