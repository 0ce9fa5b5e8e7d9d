/*
 * Captures every argument of AuthFormComposablesKt.AuthContentWrapper so the same call can be
 * replayed later through invoke, using the composer supplied at that time. The fields are set once
 * in the constructor and forwarded in the same order. Only the changed flags are altered before
 * the call.
 */
package cc.frontrow.creator.ui.authentication.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.r_2;

import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState;
import cc.frontrow.creator.components.util.HighlightTextData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthTextFieldContent implements Function2 {
    public final Modifier modifier;
    public final boolean showBackButton;
    public final Function0 onBackClick;
    public final Function0 onCloseClick;
    public final String title;
    public final String subtitle;
    public final boolean isLoading;
    public final String buttonText;
    public final Function0 onButtonClick;
    public final HighlightTextData highlightText;
    public final Function0 onHighlightClick;
    public final FrontrowAlertState alertState;
    public final r_2 focusRequester;
    public final boolean buttonEnabled;
    public final androidx.compose.runtime.internal.a_2 content;
    /**
     * Change flags from the original call. invoke ORs in bit 0 before handing them to c_2.k0, so
     * the value sent on replay always has its lowest bit set.
     */
    public final int changed;
    /**
     * Forwarded untouched as the wrapper's last argument on every replay.
     */
    public final int defaults;

    public AuthTextFieldContent(Modifier modifier, boolean showBackButton, Function0 onBackClick, Function0 onCloseClick, String title, String subtitle, boolean isLoading, String buttonText, Function0 onButtonClick,
            HighlightTextData highlightTextData, Function0 onHighlightClick,
            FrontrowAlertState frontrowAlertState, r_2 r_2Var, boolean buttonEnabled,
            androidx.compose.runtime.internal.a_2 composableLambda, int i, int i2) {
        this.modifier = modifier;
        this.showBackButton = showBackButton;
        this.onBackClick = onBackClick;
        this.onCloseClick = onCloseClick;
        this.title = title;
        this.subtitle = subtitle;
        this.isLoading = isLoading;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
        this.highlightText = highlightTextData;
        this.onHighlightClick = onHighlightClick;
        this.alertState = frontrowAlertState;
        this.focusRequester = r_2Var;
        this.buttonEnabled = buttonEnabled;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Example: a stored changed of 6 (binary 110) becomes 6 | 1 = 7 before k0, and a stored 7
        // stays 7.
        int changedFlags = androidx.compose.runtime.c_2.k0(this.changed | 1);
        // The argument order must match AuthContentWrapper's parameter list exactly. Several
        // neighbouring parameters share a type (four Function0 callbacks, three booleans, three
        // Strings), so a swap would still compile.
        AuthFormComposablesKt.AuthContentWrapper(this.modifier, this.showBackButton, this.onBackClick, this.onCloseClick, this.title, this.subtitle, this.isLoading, this.buttonText, this.onButtonClick, this.highlightText, this.onHighlightClick, this.alertState, this.focusRequester, this.buttonEnabled, this.content, composer, changedFlags, this.defaults);
        return Unit.a;
    }
}
