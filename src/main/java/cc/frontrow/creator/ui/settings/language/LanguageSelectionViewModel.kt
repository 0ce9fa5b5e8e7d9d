/*
 * Keeps the language picker's state. Languages load once at creation, and again on retry, into
 * loadState. loadState feeds two derived flows: displayLanguages filters the list by the debounced
 * search query, and selectedLanguage prefers pendingLanguage over the first app locale that
 * matches a loaded language. selectLanguageRemote saves the choice to the profile first, and only
 * on success switches app locales, sets pendingLanguage and tracks the event.
 */
package cc.frontrow.creator.ui.settings.language

import analytics.EventsTracker
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.core.os.LocaleListCompat
import cc.frontrow.creator.data.model.localization.Language
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.events.api.AppLanguageChangeSuccessEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import state.ErrorState
import state.LoadedState
import state.LoadingState
import state.ScreenState
import kotlin.time.Duration.Companion.seconds

@OptIn(FlowPreview::class)
class LanguageSelectionViewModel(
    val languageRepository: LanguageRepository,
    val profileRepository: UserProfileRepository,
    val eventsTracker: EventsTracker,
) : ViewModel() {
    val searchQuery = MutableStateFlow("")

    private val _loadState = MutableStateFlow<ScreenState<List<Language>>>(LoadingState)

    val loadState: StateFlow<ScreenState<List<Language>>> = _loadState

    private val _selectLanguageState = MutableStateFlow<ScreenState<Unit>?>(null)

    val selectLanguageState: StateFlow<ScreenState<Unit>?> = _selectLanguageState

    val pendingLanguage = MutableStateFlow<Language?>(null)

    /**
     * Only a query held for 500 ms gets through, including the initial empty one. A blank query
     * keeps every loaded language, and a query such as "ENG" keeps any language whose displayName
     * or name contains it, ignoring case. Before a LoadedState arrives, the list is empty.
     */
    val displayLanguages = searchQuery
        .debounce(500)
        .combine(loadState) { query, state ->
            val languages = if (state is LoadedState) state.data else emptyList()
            if (query.isBlank()) {
                languages
            } else {
                languages.filter { language ->
                    language.displayName.contains(query, ignoreCase = true) ||
                        language.name.contains(query, ignoreCase = true)
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2.seconds.inWholeMilliseconds),
            initialValue = emptyList(),
        )

    /**
     * The profile value is ignored; it is combined only so that a profile change recomputes the
     * selection. WhileSubscribed keeps this flow and displayLanguages running for 2000 ms after
     * the last collector leaves.
     */
    val selectedLanguage = combine(
        profileRepository.userProfile,
        pendingLanguage,
        loadState,
    ) { _, pending, state ->
        pending ?: if (state is LoadedState) currentLanguage(state.data) else null
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2.seconds.inWholeMilliseconds),
        initialValue = null,
    )

    init {
        getLanguages()
    }

    fun getLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reset first so that a retry after an error shows loading again. Any exception
            // becomes an ErrorState carrying its message, which may be null.
            _loadState.value = LoadingState
            _loadState.value = try {
                LoadedState(languageRepository.getLanguages())
            } catch (e: Exception) {
                ErrorState(e.message, e)
            }
        }
    }

    fun onQueryChange(query: String) {
        searchQuery.value = query
    }

    // First app locale that matches one of the offered languages
    private fun currentLanguage(languages: List<Language>): Language? {
        val locales = AppCompatDelegate.getApplicationLocales()
        // For app locales [de-DE, en] and a language coded "en", index 0 maps to de-DE, which has
        // no equal match, and index 1 returns that language. An empty locale list gives null.
        return (0 until locales.size())
            .mapNotNull(LanguageLookup.localeAt(locales))
            .firstNotNullOfOrNull(LanguageLookup.byLocale(languages))
    }

    suspend fun selectLanguageRemote(
        language: Language,
    ) {
        _selectLanguageState.value = LoadingState
        // A failed profile update ends with ErrorState and leaves the app locale and
        // pendingLanguage unchanged.
        try {
            profileRepository.updateProfile(languageCode = language.code)
        } catch (e: Exception) {
            _selectLanguageState.value = ErrorState(e.message, e)
            return
        }
        val locale = Locale.forLanguageTag(language.code)
        // This runs from an IO coroutine, so the locale switch is moved to the main thread.
        withContext(Dispatchers.Main) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale))
        }
        pendingLanguage.value = language
        eventsTracker.track(
            AppLanguageChangeSuccessEvent(locale.toLanguageTag()),
        )
        // null marks that no selection request is in progress.
        _selectLanguageState.value = null
    }
}
