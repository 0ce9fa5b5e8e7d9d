/*
 * Captures every argument of SsoAuthScreenKt.SsoAuthScreen so the screen can be called again later
 * through a Function2 that takes a Composer and an Integer. Each of the three variant branches
 * makes the identical call. Each passes the stored modifier, the four callbacks, the SSOViewModel,
 * the alwaysShowRegister flag and the content, plus c_2.k0(7), so the variant selects no different
 * behaviour.
 */
package cc.frontrow.creator.ui.authentication.sso;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SsoAuthScreenLambda implements Function2 {
    public final int variant;
    public final boolean $alwaysShowRegister;
    public final Function2 $content;
    public final androidx.compose.ui.q_2 $modifier;
    public final Function0 $onBack;
    public final Function0 $onForgotPassword;
    public final Function0 $onLogin;
    public final Function0 $onRegister;
    public final SSOViewModel $state;

    /**
     * The parameter order here is modifier, onLogin, onRegister, onForgotPassword, onBack, state,
     * alwaysShowRegister, content. It matches SsoAuthScreen's order, so each field goes to the
     * same position when forwarded.
     */
    public SsoAuthScreenLambda(androidx.compose.ui.q_2 modifier, Function0 onLogin, Function0 onRegister, Function0 onForgotPassword, Function0 onBack, SSOViewModel state, boolean alwaysShowRegister, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$onLogin = onLogin;
        this.$onRegister = onRegister;
        this.$onForgotPassword = onForgotPassword;
        this.$onBack = onBack;
        this.$state = state;
        this.$alwaysShowRegister = alwaysShowRegister;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer. num.intValue() in each branch throws if
        // it is null, and otherwise its value is ignored.
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                num.intValue();
                // The constant 7 is sent to c_2.k0 whatever Integer arrives, so every invocation
                // passes the same value.
                SsoAuthScreenKt.SsoAuthScreen(this.$modifier, this.$onLogin, this.$onRegister, this.$onForgotPassword, this.$onBack, this.$state, this.$alwaysShowRegister, this.$content, composer, c_2.k0(7));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                SsoAuthScreenKt.SsoAuthScreen(this.$modifier, this.$onLogin, this.$onRegister, this.$onForgotPassword, this.$onBack, this.$state, this.$alwaysShowRegister, this.$content, composer, c_2.k0(7));
                return Unit.INSTANCE;
            default:
                num.intValue();
                SsoAuthScreenKt.SsoAuthScreen(this.$modifier, this.$onLogin, this.$onRegister, this.$onForgotPassword, this.$onBack, this.$state, this.$alwaysShowRegister, this.$content, composer, c_2.k0(7));
                return Unit.INSTANCE;
        }
    }
}
