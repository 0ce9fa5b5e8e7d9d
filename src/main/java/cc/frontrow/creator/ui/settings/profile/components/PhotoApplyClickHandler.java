/*
 * Handles the apply action in the photo picker sheet. One invoke records a PHOTO_APPLY button
 * click through the tracker, then starts work in the captured scope on the sheet state. When that
 * work completes, it calls the dismiss callback, so dismissal always follows the sheet work and
 * never precedes it.
 */
package cc.frontrow.creator.ui.settings.profile.components;

import accountdeletion.AccountDeletionUtils;

import androidx.compose.material3.E2_2;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

import signup.CompletionCallback;

import tracking.AnalyticsTracker;

public final class PhotoApplyClickHandler implements Function0 {
    public final AnalyticsTracker $photoTracker;
    public final Function0<Unit> $onDismiss;
    public final e_2 $scope;
    public final E2_2 $sheetState;

    /**
     * Argument order differs from field order: the scope comes before the sheet state, and the
     * dismiss callback comes last.
     */
    public PhotoApplyClickHandler(AnalyticsTracker photoTracker, e_2 scope, E2_2 e2_2, Function0<Unit> function0) {
        this.$photoTracker = photoTracker;
        this.$scope = scope;
        this.$sheetState = e2_2;
        this.$onDismiss = function0;
    }

    // Tracks the apply click, then launches the sheet coroutine and runs onDismiss when it completes.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AnalyticsTracker photoTracker = this.$photoTracker;
        ButtonName buttonName = ButtonName.PHOTO_APPLY;
        // The click is recorded synchronously before any sheet work is started.
        AccountDeletionUtils.trackButtonClick(photoTracker, buttonName);
        // The closure receives the sheet state and null. The completion handler wraps onDismiss
        // with the value 9 and is attached to the launched job, so it runs after the closure
        // finishes.
        D_2.z(this.$scope, null, null, new PhotoPickerBottomSheetPhotoPickerBottomSheetClosure2x3x1x1(this.$sheetState, null), 3).p0(new CompletionCallback(this.$onDismiss, 9));
        return Unit.INSTANCE;
    }
}
