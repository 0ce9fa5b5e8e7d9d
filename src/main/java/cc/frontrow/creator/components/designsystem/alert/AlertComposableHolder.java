/*
 * Keeps one shared a_2 wrapping SnackbarContentLambda.INSTANCE, created once when the class loads,
 * so every reader gets the same object.
 */
package cc.frontrow.creator.components.designsystem.alert;

public abstract class AlertComposableHolder {
    public static final androidx.compose.runtime.internal.a_2 content = new androidx.compose.runtime.internal.a_2(1620731304, SnackbarContentLambda.INSTANCE, false);
}
