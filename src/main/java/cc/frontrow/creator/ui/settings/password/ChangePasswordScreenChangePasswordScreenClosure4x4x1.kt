/*
 * A String callback that ignores the text it receives and only calls checkUnsavedChanges.
 */
package cc.frontrow.creator.ui.settings.password

internal class ChangePasswordScreenChangePasswordScreenClosure4x4x1(
    private val checkUnsavedChanges: () -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        checkUnsavedChanges()
    }
}
