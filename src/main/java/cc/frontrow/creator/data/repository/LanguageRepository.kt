package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.localization.Language

import kotlinx.coroutines.flow.Flow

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
}
