/*
 * Wraps the generic type List<Country> in a Gson TypeToken, so Gson can read country lists despite
 * type erasure.
 */
package cc.frontrow.creator.components.composable.countrypicker.utils

import com.google.gson.reflect.TypeToken
import cc.frontrow.creator.ui_components.composable.country_picker.data.Country

class CountryPickerUtilCountryListTypeClosure : TypeToken<List<Country>>()
