/*
 * Player name, description and counts; every field defaults to empty, zero or false.
 */
package cc.frontrow.creator.ui.player.entities

data class PlayerState(
    val name: String = "",
    val numFavorites: Int = 0,
    val numComments: Int = 0,
    val description: String = "",
    val isFavoritedByMe: Boolean = false,
)
