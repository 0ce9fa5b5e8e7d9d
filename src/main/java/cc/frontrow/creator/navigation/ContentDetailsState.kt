package cc.frontrow.creator.navigation

import cc.frontrow.creator.ui.details.ContentDetailsData

/**
 * Data class to track content details state and its parent route
 */
data class ContentDetailsState(
    val item: ContentDetailsData,
    val parentDestination: String,
)
