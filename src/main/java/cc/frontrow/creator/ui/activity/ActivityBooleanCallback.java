/*
 * Turns each Boolean it is invoked with into a refresh call on the captured view model. Null is
 * passed for refresh's first two arguments.
 */
package cc.frontrow.creator.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityBooleanCallback implements Function1 {

    public final ActivityScreenViewModel viewModel;

    public ActivityBooleanCallback(ActivityScreenViewModel activityScreenViewModel) {
        this.viewModel = activityScreenViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws on a null argument, so refresh is never reached in that case.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.viewModel.refresh(null, null, booleanValue);
        return Unit.INSTANCE;
    }
}
