/*
 * Creates two a_2 wrappers once, at class load, each under its own fixed key: ContentLambda around
 * BottomSheetEmptyContent and SecondaryLambda around BottomSheetItemRow.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet;

public abstract class BottomSheetLambdas {
    public static final androidx.compose.runtime.internal.a_2 ContentLambda = new androidx.compose.runtime.internal.a_2(21208475, BottomSheetPreviewLambda.BottomSheetEmptyContent, false);
    public static final androidx.compose.runtime.internal.a_2 SecondaryLambda = new androidx.compose.runtime.internal.a_2(-1610448609, BottomSheetItemRow.INSTANCE, false);
}
