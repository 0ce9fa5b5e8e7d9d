/*
 * Creates one static composable when the class loads and keeps it in `composable`. It wraps
 * `BottomSpacerItem.INSTANCE` under a fixed integer key.
 */
package cc.frontrow.creator.ui.home.components.pagecontent;

public abstract class PageContentLambdas {
    public static final androidx.compose.runtime.internal.a_2 composable;

    static {
        BottomSpacerItem content = BottomSpacerItem.INSTANCE;
        composable = new androidx.compose.runtime.internal.a_2(482662950, content, false);
    }
}
