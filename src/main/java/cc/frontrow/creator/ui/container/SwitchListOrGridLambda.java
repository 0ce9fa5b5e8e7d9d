/*
 * Click handler for the list and grid layout buttons. It first logs the button press through
 * AccountDeletionUtils with the tracker, then reports the chosen layout number to onLayoutChange.
 */
package cc.frontrow.creator.ui.container;

import analytics.AnalyticsTracker;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tracking.AccountDeletionUtils;

public final class SwitchListOrGridLambda implements Function0 {

    public final int _classId;

    public final AnalyticsTracker tracker;

    public final Function1 onLayoutChange;

    public SwitchListOrGridLambda(AnalyticsTracker analyticsEvent, Function1 function1, int i) {
        this._classId = i;
        this.tracker = analyticsEvent;
        this.onLayoutChange = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 logs SWITCH_TO_LIST and sends 1; any other id logs SWITCH_TO_GRID and sends 2, so
        // the callback receives only those two values.
        switch (this._classId) {
            case 0:
                AccountDeletionUtils.logButtonClick(this.tracker, ButtonName.SWITCH_TO_LIST);
                this.onLayoutChange.invoke(Integer.valueOf(1));
                return Unit.INSTANCE;
            default:
                AccountDeletionUtils.logButtonClick(this.tracker, ButtonName.SWITCH_TO_GRID);
                this.onLayoutChange.invoke(Integer.valueOf(2));
                return Unit.INSTANCE;
        }
    }
}
