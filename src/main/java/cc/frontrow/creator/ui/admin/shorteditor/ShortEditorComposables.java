/*
 * Holds one shared composable lambda that wraps SelectorBottomSheetContent.INSTANCE and is created
 * once, when the class loads.
 */
package cc.frontrow.creator.ui.admin.shorteditor;

public abstract class ShortEditorComposables {

    public static final androidx.compose.runtime.internal.a_2 selectorContent = new androidx.compose.runtime.internal.a_2(563691615, SelectorBottomSheetContent.INSTANCE, false);
}
