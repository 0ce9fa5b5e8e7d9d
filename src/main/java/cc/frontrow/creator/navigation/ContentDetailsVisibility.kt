package cc.frontrow.creator.navigation

/**
 * Data class representing content details visibility state
 */
data class ContentDetailsVisibility(
    val isContentDetailsOnTop: Boolean,
    val currentBottomSheetData: NavigationUiState?,
)
