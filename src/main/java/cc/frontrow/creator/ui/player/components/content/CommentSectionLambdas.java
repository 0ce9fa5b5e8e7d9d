/*
 * Builds two static a_2 values once at class initialisation. One wraps
 * ContentItemLambda.DIVIDER_ITEM and one wraps ContentItemLambda.TITLE_ITEM, each under its own
 * fixed integer key.
 */
package cc.frontrow.creator.ui.player.components.content;

import androidx.compose.runtime.internal.a_2;

public abstract class CommentSectionLambdas {
    public static final a_2 dividerItem;
    public static final a_2 titleItem;

    static {
        a_2 composableLambda = new a_2(612668145, ContentItemLambda.DIVIDER_ITEM, false);
        dividerItem = composableLambda;
        a_2 composableLambda2 = new a_2(1507186559, ContentItemLambda.TITLE_ITEM, false);
        titleItem = composableLambda2;
    }
}
