/*
 * Builds two lookup lambdas: one reads a LocaleListCompat entry by index, and the other returns
 * the first language whose code parses to an equal Locale, or null if none does.
 */
package cc.frontrow.creator.ui.settings.language

import androidx.core.os.LocaleListCompat
import java.util.Locale
import cc.frontrow.creator.data.model.localization.Language

internal object LanguageLookup {
    fun localeAt(
        locales: LocaleListCompat,
    ): (Int) -> Locale? = { index ->
        locales.get(index)
    }

    fun byLocale(
        languages: List<Language>,
    ): (Locale) -> Language? = { locale ->
        languages.firstOrNull { Locale.forLanguageTag(it.code) == locale }
    }
}
