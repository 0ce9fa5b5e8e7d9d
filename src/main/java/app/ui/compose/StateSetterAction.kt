/*
 * Applies one fixed action to a shared state holder, picked by caseIndex. Most cases write a
 * constant to state.value: true, false, null, a new ComponentState or ComponentState.Default.
 * Cases 0 and 24 flip a Boolean, and the else branch copies the current ComponentState with its
 * first flag set to false. Cases 4, 16 and 28 only read, returning whether a Lifecycle.State is at
 * least STARTED. Cases 5 and 6 return G.d_2.G on a p_2 value, or false when it is null.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.p_2
import androidx.compose.runtime.c0_2
import androidx.lifecycle.Lifecycle

import cc.frontrow.creator.components.composable.ComponentState

/**
 * caseIndex is fixed per instance, so each instance always performs the same action. Any value
 * above 28 or below 0 reaches the else branch, which needs state to hold a ComponentState.
 */
class StateSetterAction(
    val state: c0_2<Any?>,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Throws if the value is null or not a Boolean. For example, true becomes false,
                // and a second call sets it back to true.
                state.value = !(state.value as Boolean)
                return Unit
            }

            1 -> {
                state.value = false
                return Unit
            }

            2 -> {
                state.value = true
                return Unit
            }

            3 -> {
                state.value = true
                return Unit
            }

            4 -> {
                // This case does not write. STARTED or RESUMED gives true, while CREATED,
                // INITIALIZED or DESTROYED give false.
                return (state.value as Lifecycle.State).isAtLeast(Lifecycle.State.STARTED)
            }

            5 -> {
                // A null value returns false without calling G.d_2.G.
                val value = state.value as p_2?
                return if (value != null) G.d_2.G(value) else false
            }

            6 -> {
                val value = state.value as p_2?
                return if (value != null) G.d_2.G(value) else false
            }

            7 -> {
                state.value = true
                return Unit
            }

            8 -> {
                state.value = null
                return Unit
            }

            9 -> {
                state.value = null
                return Unit
            }

            10 -> {
                state.value = false
                return Unit
            }

            11 -> {
                state.value = false
                return Unit
            }

            12 -> {
                state.value = false
                return Unit
            }

            13 -> {
                state.value = true
                return Unit
            }

            14 -> {
                state.value = false
                return Unit
            }

            15 -> {
                // A new ComponentState is constructed on every call, whereas case 27 assigns the
                // shared ComponentState.Default.
                state.value = ComponentState()
                return Unit
            }

            16 -> {
                return (state.value as Lifecycle.State).isAtLeast(Lifecycle.State.STARTED)
            }

            17 -> {
                state.value = null
                return Unit
            }

            18 -> {
                state.value = false
                return Unit
            }

            19 -> {
                state.value = false
                return Unit
            }

            20 -> {
                state.value = null
                return Unit
            }

            21 -> {
                state.value = true
                return Unit
            }

            22 -> {
                state.value = true
                return Unit
            }

            23 -> {
                state.value = true
                return Unit
            }

            24 -> {
                state.value = !(state.value as Boolean)
                return Unit
            }

            25 -> {
                state.value = null
                return Unit
            }

            26 -> {
                state.value = true
                return Unit
            }

            27 -> {
                state.value = ComponentState.Default
                return Unit
            }

            28 -> {
                return (state.value as Lifecycle.State).isAtLeast(Lifecycle.State.STARTED)
            }

            else -> {
                // The cast throws if state holds null or any other type.
                val value = state.value as ComponentState
                // Only the first flag is reset; the other values are kept.
                state.value = value.copy(false)
                return Unit
            }
        }
    }
}
