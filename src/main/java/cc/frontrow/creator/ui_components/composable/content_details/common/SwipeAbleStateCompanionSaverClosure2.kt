/*
 * Reduces a SwipeAbleState to its currentValue anchor and ignores the SaverScope. Its (SaverScope,
 * state) -> value shape matches the save function of a Compose Saver.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

import androidx.compose.runtime.saveable.SaverScope

internal object SwipeAbleStateCompanionSaverClosure2 : (SaverScope, SwipeAbleState) -> SwipeAnchor {
    override fun invoke(scope: SaverScope, state: SwipeAbleState): SwipeAnchor {
        return state.currentValue
    }
}
