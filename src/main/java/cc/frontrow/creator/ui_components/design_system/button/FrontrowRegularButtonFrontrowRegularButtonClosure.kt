/*
 * Shared no-op callback that ignores its call and returns Unit.
 */
package cc.frontrow.creator.ui_components.design_system.button

internal object FrontrowRegularButtonFrontrowRegularButtonClosure : () -> Unit {
    override fun invoke() = Unit
}
