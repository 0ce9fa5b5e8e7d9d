/*
 * Exposes TvLoginViewModel.onCodeSubmit as a (String) -> Unit that carries its receiver and
 * signature.
 */
package cc.frontrow.creator.ui.tvlogin

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

internal class TvLoginScreenTvLoginScreenClosure3x3x1(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        TvLoginViewModel::class.java,
        "onCodeSubmit",
        "onCodeSubmit(Ljava/lang/String;)V",
        0
    ),
    (String) -> Unit {
    override fun invoke(p0: String) {
        val viewModel = receiver as TvLoginViewModel
        // The submit work is launched in the view model's scope, so invoke returns before that
        // work runs.
        viewModel.viewModelScope.launch(block = TvLoginViewModelOnCodeSubmitClosure(viewModel, p0))
    }
}
