/*
 * Zero-argument callback whose type picks the action. When type is 0, target is cast to g1_2 and
 * passed to AuthContentWrapperComposableKt$AuthContentWrapperComposable$6$1.run, and that result
 * is returned. For any other value, target is run as a Function0 and Unit is returned.
 */
package cc.frontrow.creator.ui.authentication.components;

import androidx.compose.ui.platform.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AuthActionLambda implements Function0 {
    public final int type;
    public final Object target;

    public AuthActionLambda(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AuthContentWrapperComposableKt$AuthContentWrapperComposable$6$1.run((g1_2) this.target);

            default:
                ((Function0) this.target).invoke();
                return Unit.a;
        }
    }
}
