/*
 * Holds one shared a_2 built around BottomSheetPreview.INSTANCE when this class loads.
 */
package cc.frontrow.creator.components.composable.bottomsheet;

public abstract class BottomSheetComposables {
    public static final androidx.compose.runtime.internal.a_2 content = new androidx.compose.runtime.internal.a_2(1082333197, BottomSheetPreview.INSTANCE, false);
}
