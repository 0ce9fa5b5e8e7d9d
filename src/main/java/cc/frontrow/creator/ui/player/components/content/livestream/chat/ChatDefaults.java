/*
 * Creates, once at class load, a single shared a_2 wrapping ChatWheelTextContent.INSTANCE.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat;

public abstract class ChatDefaults {
    public static final androidx.compose.runtime.internal.a_2 chatContentLambda = new androidx.compose.runtime.internal.a_2(1119253888, ChatWheelTextContent.INSTANCE, false);
}
