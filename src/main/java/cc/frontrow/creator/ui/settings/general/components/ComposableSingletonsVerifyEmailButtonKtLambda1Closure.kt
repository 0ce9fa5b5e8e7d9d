/*
 * A parameterless composable that renders VerifyEmailButton using only its default arguments.
 */
package cc.frontrow.creator.ui.settings.general.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVerifyEmailButtonKtLambda1Closure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        VerifyEmailButton()
    }
}
