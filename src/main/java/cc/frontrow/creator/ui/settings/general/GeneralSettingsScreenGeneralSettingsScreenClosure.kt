/*
 * Callback whose invoke has an empty body, so calling it has no effect.
 */
package cc.frontrow.creator.ui.settings.general

internal object GeneralSettingsScreenGeneralSettingsScreenClosure : () -> Unit {
  override fun invoke() {
  }
}
