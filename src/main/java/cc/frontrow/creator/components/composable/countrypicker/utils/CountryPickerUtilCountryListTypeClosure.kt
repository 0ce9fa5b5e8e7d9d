package cc.frontrow.creator.components.composable.countrypicker.utils

import com.google.gson.reflect.TypeToken
import model.Country

/**
 * Anonymous TypeToken subclass keeps the generic List<Country> type for Gson at runtime.
 */
class CountryPickerUtilCountryListTypeClosure : TypeToken<List<Country>>()
