/*
 * Keeps a single static a_2, built once around CountryPickerDividerItem.INSTANCE, so every reader
 * shares that same object.
 */
package cc.frontrow.creator.components.composable.countrypicker;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletonsCountryPicker {

    public static final a_2 countryPickerLambda = new a_2(
        -1788337798,
        CountryPickerDividerItem.INSTANCE,
        false
    );
}
