/*
 * Adapts a no-argument action to a String callback; the text is ignored and every kind runs the
 * action.
 */
package cc.frontrow.creator.ui.settings.general

class GeneralSettingsTextHandler(
    private val action: () -> Unit,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> action()
            else -> action()
        }
    }
}
