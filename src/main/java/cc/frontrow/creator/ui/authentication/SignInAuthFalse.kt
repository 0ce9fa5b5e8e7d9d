/*
 * On invoke, reports the result by calling onAuthSuccess with false.
 */
package cc.frontrow.creator.ui.authentication

internal class SignInAuthFalse(
	private val onAuthSuccess: Function1<Boolean, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onAuthSuccess.invoke(false)
    }
}
