/*
 * Persists app settings in a Preferences DataStore: grid cell count, player audio and subtitle
 * language names and codes, a debug LeakCanary toggle, a membership-error snooze time, an
 * uploaded-short hint flag and the last Google Play plans fetch time. Each read method maps
 * dataStore.data into a Flow that emits again on every change and fills unset keys with defaults.
 * Each write runs one dataStore.edit transaction. The single container_preview_grid_cells key
 * feeds several flows, and each of them has its own default.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import cc.frontrow.creator.data.model.PlayerStoredSettings
import cc.frontrow.creator.data.repository.CreatorDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CreatorDataStoreImpl(
    private val dataStore: DataStore<Preferences>,
    private val coroutineScope: CoroutineScope,
) : CreatorDataStore {
    /**
     * These key names are the identifiers stored on disk; renaming one strands the stored value,
     * and readers fall back to their defaults.
     */
    private val containerPreviewGridCellsKey = intPreferencesKey("container_preview_grid_cells")
    private val playerAudioLanguageKey = stringPreferencesKey("player_audio_language")
    private val playerAudioLanguageCodeKey = stringPreferencesKey("player_audio_language_code")
    private val playerSubtitleLanguageKey = stringPreferencesKey("player_subtitle_language")
    private val playerSubtitleLanguageCodeKey = stringPreferencesKey("player_subtitle_language_code")
    private val leakCanaryEnabledKey = booleanPreferencesKey("leak_canary_enabled")
    private val membershipErrorSnoozedAtKey = longPreferencesKey("membership_error_snoozed_at")
    private val showUploadedShortHintKey = booleanPreferencesKey("show_uploaded_short_hint")
    private val lastSuccessGooglePlayPlansFetchKey = longPreferencesKey("last_success_google_play_plans_fetch")

    /**
     * Builds the whole state from one Preferences read, so its fields agree with each other. The
     * defaults are 2 grid cells, LeakCanary off, hint shown and fetch time 0, and
     * monetisationEnabled is true whatever is stored. For example, with only player_audio_language
     * = "English" stored, audioLanguage is (English, null) and subtitleLanguage is (null, null).
     */
    fun observePreferences(): Flow<PreferencesState> {
        return dataStore
            .data
            .map { preferences ->
                PreferencesState(
                    containerPreviewGridCells = preferences[containerPreviewGridCellsKey] ?: 2,
                    player = PreferencesState.Player(
                        audioLanguage = PreferencesState.Player.Language(
                            language = preferences[playerAudioLanguageKey],
                            languageCode = preferences[playerAudioLanguageCodeKey]
                        ),
                        subtitleLanguage = PreferencesState.Player.Language(
                            language = preferences[playerSubtitleLanguageKey],
                            languageCode = preferences[playerSubtitleLanguageCodeKey]
                        )
                    ),
                    debug = PreferencesState.Debug(
                        leakCanaryOverlayEnabled = preferences[leakCanaryEnabledKey] ?: false
                    ),
                    monetisationEnabled = true,
                    showUploadedShortHint = preferences[showUploadedShortHintKey] ?: true,
                    lastSuccessGooglePlayPlansFetch = preferences[lastSuccessGooglePlayPlansFetchKey] ?: 0,
                )
            }
    }

    /**
     * Reads the same key as containerColumnsFlow and observePreferences, but lets the caller
     * choose the fallback.
     */
    override fun containersPreviewGridCellsFlow(defaultValue: Int): Flow<Int> =
        dataStore.data.map { preferences -> preferences[containerPreviewGridCellsKey] ?: defaultValue }

    /**
     * The number of grid columns of a container's preview; 1 until a value is saved.
     */
    fun containerColumnsFlow(): Flow<Int> =
        dataStore.data.map { preferences -> preferences[containerPreviewGridCellsKey] ?: 1 }

    /**
     * When the Google Play plans were last fetched (epoch milliseconds); null before the first
     * fetch.
     */
    val googlePlayPlansUpdatedAt: Flow<Long?> =
        dataStore.data.map { preferences -> preferences[lastSuccessGooglePlayPlansFetchKey] }

    /**
     * Carries only the language names; the stored language codes are not included.
     */
    override fun getPlayerSavedSettings(): Flow<PlayerStoredSettings> =
        dataStore.data.map { preferences ->
            PlayerStoredSettings(audio = preferences[playerAudioLanguageKey], subtitle = preferences[playerSubtitleLanguageKey])
        }

    /**
     * Leaves any stored audio language code unchanged; the two-argument overload writes the name
     * and code together.
     */
    override suspend fun updatePlayerAudioLanguage(language: String) {
        dataStore.edit { preferences -> preferences[playerAudioLanguageKey] = language }
    }

    override suspend fun updatePlayerSubtitleLanguage(language: String) {
        dataStore.edit { preferences -> preferences[playerSubtitleLanguageKey] = language }
    }

    /**
     * Records the current time in epoch milliseconds as the snooze moment, overwriting any earlier
     * one.
     */
    override suspend fun snoozeMembershipError() {
        dataStore.edit { preferences -> preferences[membershipErrorSnoozedAtKey] = System.currentTimeMillis() }
    }

    /**
     * Stores the value as given with no range check, so a count of 0 or below reaches every
     * grid-cells flow.
     */
    override suspend fun updateContainerPreviewGridCells(cell: Int) {
        dataStore.edit { preferences ->
            preferences[containerPreviewGridCellsKey] = cell
        }
    }

    /**
     * Both keys are written in one edit, so observers never see a new name paired with an old
     * code.
     */
    suspend fun updatePlayerAudioLanguage(language: String, languageCode: String) {
        dataStore.edit { preferences ->
            preferences[playerAudioLanguageKey] = language
            preferences[playerAudioLanguageCodeKey] = languageCode
        }
    }

    suspend fun updatePlayerSubtitleLanguage(language: String, languageCode: String) {
        dataStore.edit { preferences ->
            preferences[playerSubtitleLanguageKey] = language
            preferences[playerSubtitleLanguageCodeKey] = languageCode
        }
    }

    suspend fun updateLeakCanaryEnabled(enabled: Boolean) {
        dataStore.edit { preferences ->
            preferences[leakCanaryEnabledKey] = enabled
        }
    }

    /**
     * Nothing here sets the flag back to true. Only clear removes it, after which the default true
     * returns.
     */
    suspend fun hideUploadedShortHint() {
        dataStore.edit { preferences ->
            preferences[showUploadedShortHintKey] = false
        }
    }

    /**
     * Stamps the current epoch milliseconds, which googlePlayPlansUpdatedAt then emits in place of
     * null.
     */
    suspend fun updateGooglePlayPlansUpdatedAt() {
        dataStore.edit { preferences ->
            preferences[lastSuccessGooglePlayPlansFetchKey] = System.currentTimeMillis()
        }
    }

    /**
     * Removes every key, so all flows fall back to their defaults on their next emission.
     */
    override suspend fun clear() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }
}

/** The app's preferences store, as its callers name it. */
typealias CreatorPreferencesStore = CreatorDataStoreImpl
