/*
 * Zero-argument action that hands D_2.z the captured scope and a new
 * ActivityScreenComposableActivityScreenComposableClosure5x1x1x1 built around the captured
 * material state, then returns Unit.
 */
package cc.frontrow.creator.ui.activity;

import androidx.compose.material3.H0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;

public final class ActivityLaunchAction implements Function0 {

    public final kotlinx.coroutines.internal.e_2 scope;

    public final H0_2 materialState;

    public ActivityLaunchAction(kotlinx.coroutines.internal.e_2 scope, H0_2 materialState) {
        this.scope = scope;
        this.materialState = materialState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new closure is built on each invoke, so repeated calls never share one instance.
        D_2.z(this.scope, null, null, new ActivityScreenComposableActivityScreenComposableClosure5x1x1x1(this.materialState), 3);
        return Unit.INSTANCE;
    }
}
