/*
 * Singleton no-argument callback; invoking it does nothing and keeps no state.
 */
package cc.frontrow.creator.ui.settings.profile

internal object ProfileSettingsScreenProfileSettingsScreenClosure : () -> Unit {
    override fun invoke() {}
}
