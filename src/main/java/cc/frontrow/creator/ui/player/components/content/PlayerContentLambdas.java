/*
 * Builds one static a_2 at class initialisation, wrapping ContentItemLambda.EMPTY_ITEM under a
 * fixed integer key.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.internal.a_2;

public abstract class PlayerContentLambdas {
    public static final a_2 emptyItem;

    static {
        a_2 composableLambda = new a_2(-119342592, ContentItemLambda.EMPTY_ITEM, false);
        emptyItem = composableLambda;
    }
}
