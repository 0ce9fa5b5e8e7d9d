package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.PlayerStoredSettings

import kotlinx.coroutines.flow.Flow

/**
 * Persistent store for user preferences such as grid size and player settings.
 */
interface CreatorDataStore {

    /**
     * Removes all stored values.
     */
    suspend fun clear()

    // Preview Grid Cell Count Key
    fun containersPreviewGridCellsFlow(defaultValue: Int): Flow<Int>

    /**
     * Sets the value read by containersPreviewGridCellsFlow.
     */
    suspend fun updateContainerPreviewGridCells(value: Int)

    // Playback related keys
    suspend fun updatePlayerAudioLanguage(language: String)

    suspend fun updatePlayerSubtitleLanguage(language: String)

    /**
     * Emits the saved player settings.
     */
    fun getPlayerSavedSettings(): Flow<PlayerStoredSettings>

    /**
     * Remembers now as the time the missing-membership notice was last dismissed.
     */
    suspend fun snoozeMembershipError()
}
