/*
 * Reads the target anchor from the wrapped state's anchoredState.targetValueState on each call
 * rather than caching it.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

internal class SwipeAbleStateTargetValueClosure2(private val state: SwipeAbleState) : () -> SwipeAnchor {
    override fun invoke(): SwipeAnchor {
        return state.anchoredState.targetValueState.value
    }
}
