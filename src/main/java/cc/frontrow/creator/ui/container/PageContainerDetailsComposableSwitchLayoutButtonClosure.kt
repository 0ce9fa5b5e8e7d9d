/*
 * A callback with no arguments that performs no action.
 */
package cc.frontrow.creator.ui.container

internal object PageContainerDetailsComposableSwitchLayoutButtonClosure : () -> Unit {
    override fun invoke() {
    }
}
