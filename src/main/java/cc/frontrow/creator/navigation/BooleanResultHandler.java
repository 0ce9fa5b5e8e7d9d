/*
 * Turns a Boolean result into an Authorization and passes it to onResult, returning Unit; every
 * branch value does the same work. The Boolean becomes the first argument, the second is a new
 * BottomSheetNavigator(2) when isInAppPurchasesEnabled is true and the shared
 * BottomSheetNavigator.DEFAULT otherwise, and the third is always false.
 */
package cc.frontrow.creator.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanResultHandler implements Function1 {

    public final int branch;
    public final Function1 onResult;
    public final NavHostViewModel stateHolder;

    public BooleanResultHandler(Function1 function1, NavHostViewModel navHostViewModel, int i) {
        this.branch = i;
        this.onResult = function1;
        this.stateHolder = navHostViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing throw before onResult is called: NullPointerException for null,
        // ClassCastException for a non-Boolean.
        boolean booleanValue = (Boolean) obj;
        switch (this.branch) {
            case 0:
                Authorization authorization = new Authorization(booleanValue, this.stateHolder.isInAppPurchasesEnabled() ? (BottomSheetNavigator) new BottomSheetNavigator(2) : (BottomSheetNavigator) BottomSheetNavigator.DEFAULT, false);
                this.onResult.invoke(authorization);
                return Unit.INSTANCE;
            default:
                Authorization authorization2 = new Authorization(booleanValue, this.stateHolder.isInAppPurchasesEnabled() ? (BottomSheetNavigator) new BottomSheetNavigator(2) : (BottomSheetNavigator) BottomSheetNavigator.DEFAULT, false);
                this.onResult.invoke(authorization2);
                return Unit.INSTANCE;
        }
    }
}
