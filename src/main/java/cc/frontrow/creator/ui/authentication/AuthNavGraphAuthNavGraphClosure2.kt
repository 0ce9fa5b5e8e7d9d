/*
 * A function object that takes a Boolean, ignores it and does nothing.
 */
package cc.frontrow.creator.ui.authentication

internal object AuthNavGraphAuthNavGraphClosure2 : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) = Unit
}
