package cc.frontrow.creator.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.D_2;

/**
 * Handles a tab choice: records it, empties the feed, then scrolls the pager to that tab.
 */
public final class ActivityTabSelectHandler implements Function1 {

    public final ActivityScreenViewModel viewModel;

    public final kotlinx.coroutines.internal.e_2 scope;

    public final androidx.compose.foundation.pager.b_2 pagerState;

    public ActivityTabSelectHandler(ActivityScreenViewModel activityScreenViewModel, kotlinx.coroutines.internal.e_2 scope, androidx.compose.foundation.pager.b_2 pagerState) {
        this.viewModel = activityScreenViewModel;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer integer = (Integer) obj;
        int intValue = integer.intValue();
        ActivityScreenViewModel activityScreenViewModel = this.viewModel;
        // Records the index as the selected tab before the feed is cleared, so the view model sees
        // the choice even if the scroll never runs.
        activityScreenViewModel.onIndexChanged(intValue);
        // Clearing happens right away while the scroll is only launched, so the old feed is gone
        // before the pager moves.
        activityScreenViewModel.feed.items.clear();
        // Scroll the pager to the chosen tab
        D_2.z(this.scope, null, null, new ActivityScreenComposableActivityScreenComposableClosure5x4x1x1(this.pagerState, intValue), 3);
        return Unit.INSTANCE;
    }
}
