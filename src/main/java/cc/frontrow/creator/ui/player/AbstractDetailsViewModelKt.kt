/*
 * Declares the player refresh interval constant with the value 30,000.
 */
package cc.frontrow.creator.ui.player

private const val REFRESH_PLAYER_INTERVAL: Long = 30_000
