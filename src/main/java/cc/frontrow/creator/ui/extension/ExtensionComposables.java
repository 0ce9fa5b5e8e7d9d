/*
 * Holds one composable lambda wrapping the OptionItemContent singleton, created once at class
 * initialization with a fixed key.
 */
package cc.frontrow.creator.ui.extension;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ExtensionComposables {
    public static final ComposableLambdaImpl extensionContent;

    static {
        OptionItemContent content = OptionItemContent.INSTANCE;
        extensionContent = new ComposableLambdaImpl(-649681393, content, false);
    }
}
