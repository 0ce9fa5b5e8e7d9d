/*
 * Handles a click at an offset in text by passing the offset, the text and a wrapped onClick to
 * AuthFormComposablesKt.handleTextClick. When type is 0, onClick is wrapped in a LinkClickHandler;
 * any other value wraps it in CallbackLambda(onClick, 17).
 */
package cc.frontrow.creator.ui.authentication.components;

import androidx.compose.ui.text.g;

import callbacks.CallbackLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthIntLambda implements Function1 {
    public final int type;
    public final g text;
    public final Function1 onClick;

    public AuthIntLambda(int i, g gVar, Function1 function1) {
        this.type = i;
        this.text = gVar;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object p1) {
        int xp = this.type;
        // p1 must be an Integer, because unboxing null throws NullPointerException and any other
        // type fails the cast before a handler is built.
        int offset = (Integer) p1;
        switch (xp) {
            case 0:
                {
                    LinkClickHandler handler = new LinkClickHandler(this.onClick);
                    AuthFormComposablesKt.handleTextClick(offset, this.text, handler);
                    return Unit.a;
                }
            default:
                {
                    CallbackLambda callback = new CallbackLambda(this.onClick, 17);
                    AuthFormComposablesKt.handleTextClick(offset, this.text, callback);
                    return Unit.a;
                }
        }
    }
}
