/*
 * As an object, one shared instance serves every state that keeps this default.
 */
package cc.frontrow.creator.ui_components.design_system.alert

// Default no-op for FrontrowAlertHostState.onActionCallback.
internal object FrontrowAlertHostStateOnActionCallbackClosure : () -> Unit {
    override fun invoke() {}
}
