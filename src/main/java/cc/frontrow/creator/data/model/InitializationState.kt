/*
 * Models setup progress as initializing, initialized, or an error holding the throwable.
 */
package cc.frontrow.creator.data.model

sealed interface InitializationState {
    object Initializing : InitializationState
    object Initialized : InitializationState
    data class Error(val e: Throwable) : InitializationState
}
