/*
 * Holds one shared a_2 instance, created once at class load from PlayerAlertContent.INSTANCE, the
 * key 1462385312 and false.
 */
package cc.frontrow.creator.ui.player.components;

public abstract class PlayerComposables {
    public static final androidx.compose.runtime.internal.a_2 alertLambda;

    static {
        PlayerAlertContent content = PlayerAlertContent.INSTANCE;
        alertLambda = new androidx.compose.runtime.internal.a_2(1462385312, content, false);
    }
}
