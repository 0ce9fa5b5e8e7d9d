/*
 * Creates five a_2 lambda holders when the class loads. Only the one wrapping
 * IamPlaceholderComposable is stored, in defaultContent.
 */
package cc.frontrow.creator.ui.common.iam;

import androidx.compose.runtime.internal.a_2;

// Holds the composable lambda singletons of the in-app message composables.
public abstract class IamComposables {

    /**
     * Wraps the shared placeholder body that draws nothing.
     */
    public static final a_2 defaultContent;

    static {
        new a_2(318008728, ComposableSlotLambda.ZERO, false);
        new a_2(1605874592, ComposableSlotLambda.ONE, false);
        defaultContent = new a_2(-495470776, IamPlaceholderComposable.instance, false);
        new a_2(-613813647, ComposableSlotLambda.TWO, false);
        new a_2(882566896, ComposableSlotLambda.THREE, false);
    }
}
