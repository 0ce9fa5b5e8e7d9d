/*
 * On invoke, reports the result by calling onAuthSuccess with true.
 */
package cc.frontrow.creator.ui.authentication

internal class SignUpAuthTrue(
	private val onAuthSuccess: Function1<Boolean, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onAuthSuccess.invoke(true)
    }
}
