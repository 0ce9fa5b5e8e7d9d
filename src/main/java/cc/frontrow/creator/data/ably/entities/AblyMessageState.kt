/*
 * Closed set of four singleton states an Ably message can be in.
 */
package cc.frontrow.creator.data.ably.entities

sealed interface AblyMessageState {
    object Default : AblyMessageState
    object Sent : AblyMessageState
    object Deleted : AblyMessageState
    object Error : AblyMessageState
}
