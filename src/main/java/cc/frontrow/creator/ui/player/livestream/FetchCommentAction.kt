/*
 * Declares a memberless singleton object; it holds no state and performs no work.
 */
package cc.frontrow.creator.ui.player.livestream

object FetchCommentAction
