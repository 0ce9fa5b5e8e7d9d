package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.localization.Language

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Current language selection and the available languages.
 */
interface LanguageRepository {

    fun getSelectedLanguageCodeFlow(): Flow<String>

    fun getSelectedLanguageCode(): String

    suspend fun getLanguages(): List<Language>

    /**
     * Called when the app configuration changes.
     */
    fun onAppConfigChange()

    /**
     * The locale the app shows: the profile's language, else the app-level locale, else the
     * system's.
     */
    fun currentLocale(): Locale

    /**
     * The locale last applied to the app.
     */
    val localeState: MutableStateFlow<Locale>

    /**
     * Makes the app show its strings in this locale.
     */
    fun applyLocale(locale: Locale)
}
