/*
 * Holds which player sheets are open plus two untyped payloads, and supplies a default instance
 * and a Saver that stores the state as a four-item list.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.runtime.saveable.Saver

internal data class PlayerSheetsState(
    val showSettings: Boolean = false,
    val showCaptions: Boolean = false,
    val showCommentInput: Boolean = false,
    val optionsBottomSheetData: Any? = null,
    val currentPlayerElement: Any? = null,
) {
    companion object {
        val Default = PlayerSheetsState()
        /**
         * Restore reads by position, so the save order and the indices 0 to 3 must change
         * together; optionsBottomSheetData is not written and always comes back null.
         */
        val Saver: Saver<PlayerSheetsState, List<Any?>> = Saver(
            save = { state ->
                listOf(
                    state.showSettings,
                    state.showCaptions,
                    state.showCommentInput,
                    state.currentPlayerElement
                )
            },
            restore = { list ->
                PlayerSheetsState(
                    showSettings = list[0] as Boolean,
                    showCaptions = list[1] as Boolean,
                    showCommentInput = list[2] as Boolean,
                    currentPlayerElement = list[3],
                    optionsBottomSheetData = null
                )
            }
        )
    }
}
