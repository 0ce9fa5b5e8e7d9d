package cc.frontrow.creator.data.repository.impl

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.apollographql.apollo3.ApolloClient
import com.crowdin.platform.Crowdin
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger

class LanguageRepositoryImpl(
    val channelId: String,
    val context: Context,
    val apolloClient: ApolloClient,
    val userRepository: UserProfileRepositoryImpl,
    coroutineScope: CoroutineScope,
    val coroutineDispatcher: CoroutineDispatcher
) {
    init {
        // This is launched before the properties below are initialised, so the closure can run
        // while localeState and languageList are still unset if the scope dispatches immediately.
        coroutineScope.launch(block = LanguageRepositoryImplClosure(this))
    }

    /**
     * Starts from the app-level locale, then the first system locale, then the JVM default.
     */
    val localeState: MutableStateFlow<Locale> =
        MutableStateFlow(
            AppCompatDelegate.getApplicationLocales().get(0)
                ?: LocaleListCompat.getDefault().get(0)
                ?: Locale.getDefault()
        )
    val languageList: MutableStateFlow<List<Language>> = MutableStateFlow(emptyList())

    /**
     * The profile-level locale from membershipErrorFlow takes part in the selection, combined with
     * localeState.
     */
    val selectedLocaleFlow = TransformedFlow(userRepository.membershipErrorFlow, 1)
        .combine(localeState, LanguageRepositoryImplSelectedLocaleFlowClosure2(this))

    val selectedLanguageState = selectedLocaleFlow
        .combine(languageList, LanguageRepositoryImplSelectedLanguageStateClosure())

    suspend fun fetchLanguages() {
        withContext(coroutineDispatcher, LanguageRepositoryImplFetchLanguagesClosure2(this))
    }

    /**
     * Profile locale wins, then the app-level locale, then the first system locale, then the JVM
     * default; the same fallback order as localeState.
     */
    fun getSelectedLocale(): Locale = userRepository.membershipErrorFlow.value?.locale
        ?: AppCompatDelegate.getApplicationLocales().get(0)
        ?: LocaleListCompat.getDefault().get(0)
        ?: Locale.getDefault()

    fun setSystemLocale(newLocale: Locale) {
        AppLogger.info("Updating android system Locale to ${newLocale.toLanguageTag()}")
        // Only changes the JVM default locale; the AppCompat application locales are left as they
        // are.
        Locale.setDefault(newLocale)
        // The callback runs after Crowdin reloads its strings and only logs.
        Crowdin.forceUpdate(context) {
            AppLogger.info("Crowdin resources updated for ${newLocale.toLanguageTag()}")
        }
    }
}
