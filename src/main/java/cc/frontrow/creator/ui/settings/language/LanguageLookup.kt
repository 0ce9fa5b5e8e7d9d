package cc.frontrow.creator.ui.settings.language

import androidx.core.os.LocaleListCompat
import java.util.Locale
import model.LanguageItem

/**
 * These return functions, so the lookups can be passed straight to mapNotNull and
 * firstNotNullOfOrNull.
 */
internal object LanguageLookup {
    fun localeAt(
        locales: LocaleListCompat,
    ): (Int) -> Locale? = { index ->
        locales.get(index)
    }

    /**
     * Uses exact Locale equality, so "en" does not match "en-US". If several items share a locale,
     * the first one wins.
     */
    fun byLocale(
        languages: List<LanguageItem>,
    ): (Locale) -> LanguageItem? = { locale ->
        languages.firstOrNull { it.locale == locale }
    }
}
