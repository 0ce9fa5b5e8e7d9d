/*
 * Zero-argument action that runs three steps in a fixed order. It calls b() on focusRequester,
 * then b() on keyboardController viewed as g0_2 when that is non-null, and then D_2.z on scope
 * with a closure built from state, returning the result of D_2.z.
 */
package cc.frontrow.creator.ui.admin.tag;

import androidx.compose.foundation.i0;
import androidx.compose.ui.focus.r_2;
import androidx.compose.ui.platform.Q0_2;
import androidx.compose.ui.platform.g0_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

public final class ShowKeyboardAction implements Function0 {
    public final r_2 focusRequester;
    public final Q0_2 keyboardController;
    public final e_2 scope;
    public final i0 state;

    public ShowKeyboardAction(r_2 focusRequester, Q0_2 keyboardController, e_2 scope, i0 state) {
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.scope = scope;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.focusRequester.b();
        Q0_2 keyboardController = this.keyboardController;
        // A null keyboardController skips only the middle step, and the first and last steps still
        // run.
        if (keyboardController != null) {
            ((g0_2) keyboardController).b();
        }
        AddTagScreenAddTagScreenShowKeyboardClosure1x1x1 closure = new AddTagScreenAddTagScreenShowKeyboardClosure1x1x1(this.state);
        return D_2.z(this.scope, null, null, closure, 3);
    }
}
