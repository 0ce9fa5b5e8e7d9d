/*
 * A no-argument callback that does nothing when invoked and returns Unit.
 */
package cc.frontrow.creator.ui.settings.password

internal object ChangePasswordScreenUpdatePasswordSnackBarHandlerClosure : () -> Unit {
    override fun invoke() = Unit
}
