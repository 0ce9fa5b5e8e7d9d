/*
 * Holds one shared a_2 instance, built once when the class loads, around
 * SubscriptionSpacerItem.INSTANCE.
 */
package cc.frontrow.creator.ui.subscription;

public abstract class SubscriptionComposables {

    public static final androidx.compose.runtime.internal.a_2 composable = new androidx.compose.runtime.internal.a_2(-1446366045, SubscriptionSpacerItem.INSTANCE, false);
}
