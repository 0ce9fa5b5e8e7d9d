/*
 * Captures the arguments of a country picker call so the call can be run again later as a
 * two-argument function. invoke casts its first argument to a Composer and ignores the second. It
 * then passes the stored visibility, selection callback, dismiss callback, country list, selected
 * country and theme, in that order, to DateFormatPatterns.CountryPicker.
 */
package cc.frontrow.creator.components.composable.countrypicker;

import widgets.DateFormatPatterns;

import androidx.compose.runtime.Composer;

import theme.CountryPickerTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountryPickerLambda implements Function2 {
    /**
     * Both switch branches make the identical CountryPicker call, so any value here renders the
     * same way.
     */
    public final int variant;
    public final boolean visible;
    public final Function1 onCountrySelected;
    public final Function0 onDismiss;
    public final List countries;
    public final String selectedCountry;
    public final CountryPickerTheme theme;

    public CountryPickerLambda(boolean visible, Function1 onCountrySelected, Function0 onDismiss, List countries, String selectedCountry, CountryPickerTheme theme, int changed, int variant) {
        this.variant = variant;
        this.visible = visible;
        this.onCountrySelected = onCountrySelected;
        this.onDismiss = onDismiss;
        this.countries = countries;
        this.selectedCountry = selectedCountry;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags are computed on each invoke from the constant 1, not from the changed
                // value given to the constructor.
                int changedFlags = androidx.compose.runtime.c_2.k0(1);
                boolean visible = this.visible;
                Function1 onCountrySelected = this.onCountrySelected;
                // The argument order must match CountryPicker's parameters. The two callbacks
                // differ in arity, so swapping them fails to compile, but the other arguments need
                // the same care.
                DateFormatPatterns.CountryPicker(visible, onCountrySelected, this.onDismiss, this.countries, this.selectedCountry, this.theme, composer, changedFlags);
                // The result is always Unit.INSTANCE, because all the work is the CountryPicker
                // call.
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = androidx.compose.runtime.c_2.k0(1);
                boolean visible2 = this.visible;
                Function1 onCountrySelected2 = this.onCountrySelected;
                DateFormatPatterns.CountryPicker(visible2, onCountrySelected2, this.onDismiss, this.countries, this.selectedCountry, this.theme, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
