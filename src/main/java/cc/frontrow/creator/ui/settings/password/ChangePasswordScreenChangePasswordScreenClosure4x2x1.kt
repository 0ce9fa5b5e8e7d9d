/*
 * A String callback that ignores its text argument and only runs checkUnsavedChanges.
 */
package cc.frontrow.creator.ui.settings.password

internal class ChangePasswordScreenChangePasswordScreenClosure4x2x1(
    private val checkUnsavedChanges: () -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        checkUnsavedChanges()
    }
}
