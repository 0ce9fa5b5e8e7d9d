/*
 * Builds and filters the phone country picker's list from libphonenumber's regions, and guesses
 * the user's region from telephony. getFlags turns a Country.code into its flag: 'G' maps to
 * 0x1F1E6 + 6.
 */
package cc.frontrow.creator.ui_components.composable.country_picker.utils

import android.content.Context
import android.telephony.TelephonyManager
import cc.frontrow.creator.ui_components.composable.country_picker.data.Country
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Every region that phone numbers can be validated for, named in the user's language and sorted
 * by name.
 */
fun Context.countryList(): List<Country> {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    val locale = resources.configuration.locales[0] ?: Locale.getDefault()
    // sortedBy compares names as plain strings, so the order follows case and code points, not the
    // locale's collation.
    return phoneNumberUtil.supportedRegions
        .map { region ->
            Country(
                name = Locale("", region).getDisplayCountry(locale),
                dialCode = "+" + phoneNumberUtil.getCountryCodeForRegion(region),
                code = region,
            )
        }
        .sortedBy { it.name }
}

/**
 * The user's region code: the SIM's country, else the network's, else the locale's.
 */
fun Context.getDefaultLangCode(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    // Blank values count as missing; the locale's country may itself be empty when the locale has
    // no region.
    return telephonyManager?.simCountryIso?.takeIf { it.isNotBlank() }
        ?: telephonyManager?.networkCountryIso?.takeIf { it.isNotBlank() }
        ?: Locale.getDefault().country
}

/**
 * The countries whose name, calling code or region code contains [query], ignoring case.
 */
fun List<Country>.searchCountry(query: String): List<Country> {
    val text = query.trim()
    // An empty query matches every country through the name check. The region code must match
    // whole: 'gb' finds GB, while 'g' finds it only through the name. The calling code is matched
    // as a substring.
    return filter { country ->
        country.name.contains(text, ignoreCase = true) ||
            country.dialCode.contains(text) ||
            country.code.equals(text, ignoreCase = true)
    }
}

/**
 * The flag of a region code ("gb" or "GB") as its emoji: the two regional indicator symbols of
 * its letters.
 */
fun getFlags(code: String): String =
    code.uppercase(Locale.ROOT)
        .filter { it in 'A'..'Z' }
        .map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }
        .joinToString("")
