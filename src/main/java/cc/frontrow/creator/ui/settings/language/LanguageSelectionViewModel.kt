package cc.frontrow.creator.ui.settings.language

import analytics.EventsTracker
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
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
import model.LanguageItem
import uistate.AgeVerificationState
import uistate.ErrorState
import uistate.InvalidatePageContainerItemsTrigger
import uistate.LoadingState
import kotlin.time.Duration.Companion.seconds

@OptIn(FlowPreview::class)
class LanguageSelectionViewModel(
    val languageRepository: LanguageRepository,
    val profileRepository: UserProfileRepositoryImpl,
    val eventsTracker: EventsTracker,
) : ViewModel() {
    val searchQuery = MutableStateFlow("")

    private val _loadState = MutableStateFlow<AgeVerificationState<List<LanguageItem>>>(LoadingState)

    val loadState: StateFlow<AgeVerificationState<List<LanguageItem>>> = _loadState

    private val _selectLanguageState = MutableStateFlow<AgeVerificationState<Unit>?>(null)

    val selectLanguageState: StateFlow<AgeVerificationState<Unit>?> = _selectLanguageState

    val pendingLanguage = MutableStateFlow<LanguageItem?>(null)

    /**
     * The query reaches the filter only after 500 ms without typing, while load-state changes pass
     * through at once. Before the data loads, or on error, the list is empty.
     */
    val displayLanguages = searchQuery
        .debounce(500)
        .combine(loadState) { query, state ->
            val languages = if (state is InvalidatePageContainerItemsTrigger) state.data else emptyList()
            if (query.isBlank()) {
                languages
            } else {
                // The match is case-insensitive on either name. For example, "deu" matches a
                // native name "Deutsch". A blank query such as "  " keeps every item.
                languages.filter { language ->
                    language.localized.contains(query, ignoreCase = true) ||
                        language.native.contains(query, ignoreCase = true)
                }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2.seconds.inWholeMilliseconds),
            initialValue = emptyList(),
        )

    /**
     * A pending choice takes priority over the app locales. membershipError is combined only so
     * that a change to it recomputes the value.
     */
    val selectedLanguage = combine(
        profileRepository.membershipError,
        pendingLanguage,
        loadState,
    ) { _, pending, state ->
        pending ?: if (state is InvalidatePageContainerItemsTrigger) currentLanguage(state.data) else null
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2.seconds.inWholeMilliseconds),
        initialValue = null,
    )

    init {
        // Loading starts as soon as the view model is created, so the sheet opens in LoadingState.
        getLanguages()
    }

    fun getLanguages() {
        viewModelScope.launch(Dispatchers.IO) {
            // Resetting to LoadingState first lets a retry from ErrorState show the spinner again.
            _loadState.value = LoadingState
            _loadState.value = try {
                InvalidatePageContainerItemsTrigger(languageRepository.getLanguages())
            } catch (e: Exception) {
                ErrorState(e)
            }
        }
    }

    fun onQueryChange(query: String) {
        searchQuery.value = query
    }

    // First app locale that matches one of the offered languages
    private fun currentLanguage(languages: List<LanguageItem>): LanguageItem? {
        val locales = AppCompatDelegate.getApplicationLocales()
        return (0 until locales.size())
            .mapNotNull(LanguageLookup.localeAt(locales))
            .firstNotNullOfOrNull(LanguageLookup.byLocale(languages))
    }

    suspend fun selectLanguageRemote(
        language: LanguageItem,
    ) {
        // On failure the state stays ErrorState and the locale is untouched. On success it returns
        // to null rather than to a success value.
        _selectLanguageState.value = LoadingState
        try {
            profileRepository.updateLanguage(language.id)
        } catch (e: Exception) {
            _selectLanguageState.value = ErrorState(e)
            return
        }
        // The locale is applied before pendingLanguage is set and the event is tracked, matching
        // the local path in LanguageSelectionHandler.
        languageRepository.setSystemLocale(language.locale)
        pendingLanguage.value = language
        eventsTracker.track(
            AppLanguageChangeSuccessEvent(language.locale.toLanguageTag()),
        )
        _selectLanguageState.value = null
    }
}
