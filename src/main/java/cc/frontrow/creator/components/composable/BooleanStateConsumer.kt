package cc.frontrow.creator.components.composable

import androidx.compose.runtime.MutableState
import androidx.core.util.Consumer

/**
 * Consumer that copies the flag carried by each received info object into [state].
 */
internal class BooleanStateConsumer(
    private val state: MutableState<Boolean?>,
) : Consumer<g0.u_2> {
    /**
     * A null value is never written here, because the field is copied as it stands.
     */
    override fun accept(info: g0.u_2) {
        state.value = info.a
    }
}
