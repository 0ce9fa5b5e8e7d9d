/*
 * Exposes TvLoginViewModel.onErrorHandled as a () -> Unit.
 */
package cc.frontrow.creator.ui.tvlogin

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TvLoginScreenTvLoginScreenClosure3x4x1(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        TvLoginViewModel::class.java,
        "onErrorHandled",
        "onErrorHandled()V",
        0
    ),
    () -> Unit {
    override fun invoke() {
        (receiver as TvLoginViewModel).uiState.value = LoginCodeStateImpl(3)
    }
}
