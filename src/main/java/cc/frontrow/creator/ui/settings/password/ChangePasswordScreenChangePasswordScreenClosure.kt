/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package cc.frontrow.creator.ui.settings.password

internal object ChangePasswordScreenChangePasswordScreenClosure : () -> Unit {
    override fun invoke() = Unit
}
