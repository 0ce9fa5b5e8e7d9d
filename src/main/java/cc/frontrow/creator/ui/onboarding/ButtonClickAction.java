/*
 * Click callback that first records an analytics button event and then writes a Boolean into a
 * shared state holder. The variant decides which ButtonName is tracked and which value is written.
 * Variants 0 and 1 write true; variant 2 and any other value write false. In every branch the
 * tracking call comes before the state write.
 */
package cc.frontrow.creator.ui.onboarding;

import androidx.compose.runtime.c0_2;

import analytics.AnalyticsTracker;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import utils.AccountDeletionUtils;

public final class ButtonClickAction implements Function0 {
    /**
     * 0 tracks TO_AVAILABLE_PLANS, 1 tracks PHOTO, 2 tracks DISCARD_CHANGES_CANCEL, and any other
     * value tracks DISCARD_CHANGES_BACK.
     */
    public final int variant;
    public final AnalyticsTracker tracker;
    /**
     * Receives only Boolean values in this class, through setValue.
     */
    public final c0_2 state;

    public ButtonClickAction(AnalyticsTracker tracker, c0_2 state, int variant) {
        this.variant = variant;
        this.tracker = tracker;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0: {
                ButtonName buttonName = ButtonName.TO_AVAILABLE_PLANS;
                AccountDeletionUtils.trackButtonClick(this.tracker, buttonName);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonName buttonName = ButtonName.PHOTO;
                AccountDeletionUtils.trackButtonClick(this.tracker, buttonName);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonName buttonName = ButtonName.DISCARD_CHANGES_CANCEL;
                AccountDeletionUtils.trackButtonClick(this.tracker, buttonName);
                // Both discard variants reset the state to false; they differ only in the
                // ButtonName they track.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                ButtonName buttonName = ButtonName.DISCARD_CHANGES_BACK;
                AccountDeletionUtils.trackButtonClick(this.tracker, buttonName);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
