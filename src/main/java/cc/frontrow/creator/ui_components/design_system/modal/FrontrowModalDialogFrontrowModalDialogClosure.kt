/*
 * No-op callback object; invoking it does nothing and returns Unit.
 */
package cc.frontrow.creator.ui_components.design_system.modal

internal object FrontrowModalDialogFrontrowModalDialogClosure : () -> Unit {
    override fun invoke() = Unit
}
