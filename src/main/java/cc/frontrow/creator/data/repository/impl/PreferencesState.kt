/*
 * Holds an immutable snapshot with nested player and debug groups. Because these are data classes,
 * snapshots compare by value down through Player, Language and Debug, and a change is made by
 * copying.
 */
package cc.frontrow.creator.data.repository.impl

/**
 * One snapshot of the preferences that CreatorDataStoreImpl keeps.
 */
data class PreferencesState(
    val containerPreviewGridCells: Int,
    val player: Player,
    val debug: Debug,
    val monetisationEnabled: Boolean,
    val showUploadedShortHint: Boolean,
    val lastSuccessGooglePlayPlansFetch: Long,
) {
    data class Player(
        val audioLanguage: Language,
        val subtitleLanguage: Language,
    ) {
        /**
         * Both fields are nullable, so either one may be missing independently of the other.
         */
        data class Language(
            val language: String?,
            val languageCode: String?,
        )
    }

    data class Debug(
        val leakCanaryOverlayEnabled: Boolean,
    )
}
