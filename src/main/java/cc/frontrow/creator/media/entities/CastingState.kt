/*
 * Five singleton connection states for casting; the sealed interface makes every `when` over them
 * cover all cases.
 */
package cc.frontrow.creator.media.entities

sealed interface CastingState {
    object Connected : CastingState
    object Connecting : CastingState
    object NotConnected : CastingState
    object Unknown : CastingState
    object NoDevicesAvailable : CastingState
}
