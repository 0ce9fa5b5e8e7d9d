/*
 * A function object taking no argument that does nothing when invoked.
 */
package cc.frontrow.creator.ui.authentication

internal object AuthNavGraphAuthNavGraphClosure : Function0<Unit> {
    override fun invoke() = Unit
}
