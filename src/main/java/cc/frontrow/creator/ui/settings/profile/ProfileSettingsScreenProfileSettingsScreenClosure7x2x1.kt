/*
 * Adapts a no-argument callback into a String listener, ignoring the text itself.
 */
package cc.frontrow.creator.ui.settings.profile

internal class ProfileSettingsScreenProfileSettingsScreenClosure7x2x1(private val onInputChanged: () -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        onInputChanged()
    }
}
