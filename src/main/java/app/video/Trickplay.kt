/*
 * Holds a sprite sheet URL with its width, height and time between.
 */
package app.video

data class Trickplay(
    val spriteSheetURL: String,
    val width: Int,
    val height: Int,
    val timeBetween: Int
)
