/*
 * Wraps the shared EmailErrorContent instance once, during static initialization, in an a_2 held
 * as a public constant.
 */
package app.ui.forms;

import androidx.compose.runtime.internal.a_2;

public abstract class EmailErrorContentHolder {
    public static final a_2 EmailErrorContentLambda;

    static {
        EmailErrorContent content = EmailErrorContent.INSTANCE;
        EmailErrorContentLambda = new a_2(-360659912, content, false);
    }
}
