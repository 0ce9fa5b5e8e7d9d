/*
 * At class load, wraps the BottomSheetIndicator lambda in an a_2 under a fixed key;
 * CreatorBottomSheet uses BottomSheetLambda as its default drag handle.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

public abstract class BottomSheetComposables {
    public static final androidx.compose.runtime.internal.a_2 BottomSheetLambda = new androidx.compose.runtime.internal.a_2(-1847333464, BottomSheetPreviewLambda.BottomSheetIndicator, false);

    static {
        BottomSheetPlaceholder placeholder = BottomSheetPlaceholder.INSTANCE;
        new androidx.compose.runtime.internal.a_2(-1150862251, placeholder, false);
    }
}
