/*
 * Shared `() -> Unit` callback whose invocation does nothing.
 */
package cc.frontrow.creator.ui.splash

internal object SplashScreenSplashScreenClosure : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
