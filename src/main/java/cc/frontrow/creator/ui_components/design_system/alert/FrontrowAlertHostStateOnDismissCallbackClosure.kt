/*
 * As an object, one shared instance serves every state that keeps this default.
 */
package cc.frontrow.creator.ui_components.design_system.alert

// Default no-op for FrontrowAlertHostState.onDismissCallback.
internal object FrontrowAlertHostStateOnDismissCallbackClosure : () -> Unit {
    override fun invoke() {}
}
