/*
 * Tracks which locale the app shows and which of the channel's languages matches it. A language
 * preference on the user profile wins over localeState, which starts from the app-level locale,
 * then the default locale list, then the JVM default. localeState changes through applyLocale or
 * onAppConfigChange. The channel's languages are fetched once at construction into languageList,
 * and selectedLanguageState pairs the selected locale with that list.
 */
package cc.frontrow.creator.data.repository.impl

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.graphql.operations.AllLanguagesQuery
import cc.frontrow.creator.data.model.localization.Language
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import com.apollographql.apollo3.ApolloClient
import com.crowdin.platform.Crowdin
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

class LanguageRepositoryImpl(
    val channelId: String,
    val context: Context,
    val apolloClient: ApolloClient,
    val userRepository: UserProfileRepository,
    coroutineScope: CoroutineScope,
    val coroutineDispatcher: CoroutineDispatcher
) : LanguageRepository {
    /**
     * Uses the same fallback chain as onAppConfigChange and the end of getSelectedLocale; keep the
     * three in step.
     */
    override val localeState: MutableStateFlow<Locale> =
        MutableStateFlow(
            AppCompatDelegate.getApplicationLocales().get(0)
                ?: LocaleListCompat.getDefault().get(0)
                ?: Locale.getDefault()
        )
    /**
     * Declared above the init block that launches the fetch, so it is already initialized when
     * that coroutine writes to it.
     */
    val languageList: MutableStateFlow<List<Language>> = MutableStateFlow(emptyList())

    /**
     * Loads the channel's languages once the repository is built; a failure is logged and leaves
     * the list empty.
     */
    init {
        coroutineScope.launch {
            try {
                fetchLanguages()
            } catch (e: Exception) {
                AppLogger.log(e, "Could not load the channel languages")
            }
        }
    }

    /**
     * The profile-level language takes part in the selection, combined with localeState.
     */
    val selectedLocaleFlow: Flow<Locale> = UserLanguagePreferenceFlow(userRepository.userProfile)
        .combine(localeState) { preference, locale -> preference?.toLocale() ?: locale }

    /**
     * Emits null while languageList is empty or when no code maps to an equal Locale; for example,
     * code "EN_US" becomes tag "en-US" and matches Locale en_US.
     */
    val selectedLanguageState = selectedLocaleFlow
        .combine(languageList) { locale, languages -> languages.firstOrNull { it.code.toLocale() == locale } }

    suspend fun fetchLanguages() {
        languageList.value = getLanguages()
    }

    /**
     * Runs on coroutineDispatcher. dataAssertNoErrors throws when the response has errors or no
     * data, which the init block only logs. Null entries are dropped, and each language enum's raw
     * value becomes the code.
     */
    override suspend fun getLanguages(): List<Language> = withContext(coroutineDispatcher) {
        apolloClient.query(AllLanguagesQuery(channelID = channelId)).execute()
            .dataAssertNoErrors
            .channelLanguages
            .filterNotNull()
            .map { Language(name = it.name, displayName = it.displayName, code = it.language.rawValue) }
    }

    override fun getSelectedLanguageCodeFlow(): Flow<String> = selectedLocaleFlow.map { it.toLanguageTag() }

    override fun getSelectedLanguageCode(): String = getSelectedLocale().toLanguageTag()

    override fun currentLocale(): Locale = getSelectedLocale()

    override fun applyLocale(locale: Locale) {
        setSystemLocale(locale)
        localeState.value = locale
    }

    /**
     * Picks up a locale the system or the app changed while the app ran.
     */
    override fun onAppConfigChange() {
        localeState.value = AppCompatDelegate.getApplicationLocales().get(0)
            ?: LocaleListCompat.getDefault().get(0)
            ?: Locale.getDefault()
    }

    // Channel language codes are upper case with "_" (for example "PT_BR"); locales use BCP 47 tags
    private fun String.toLocale(): Locale = Locale.forLanguageTag(replace('_', '-'))

    /**
     * Does not read localeState; it rebuilds the fallback chain from the current profile,
     * app-level and default locales on each call.
     */
    fun getSelectedLocale(): Locale = userRepository.userProfile.value?.languagePreference?.toLocale()
        ?: AppCompatDelegate.getApplicationLocales().get(0)
        ?: LocaleListCompat.getDefault().get(0)
        ?: Locale.getDefault()

    fun setSystemLocale(newLocale: Locale) {
        AppLogger.info("Updating android system Locale to ${newLocale.toLanguageTag()}")
        // Changes the JVM default locale, and an app-level locale already set, so that it does not
        // override this choice.
        Locale.setDefault(newLocale)
        val appLocales = AppCompatDelegate.getApplicationLocales()
        // setApplicationLocales runs only when an app-level locale is already set and differs from
        // the new one; with an empty app-level list, only the JVM default changes.
        if (!appLocales.isEmpty && appLocales.get(0) != newLocale) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(newLocale))
        }
        // The callback passed to forceUpdate only logs the new tag; localeState is updated by
        // applyLocale after this method returns.
        Crowdin.forceUpdate(context) {
            AppLogger.info("Crowdin resources updated for ${newLocale.toLanguageTag()}")
        }
    }
}
