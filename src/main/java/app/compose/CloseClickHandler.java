/*
 * Click callback that logs a CLOSE button click, calls a() on the controller when one is present,
 * then runs onClose, returning Unit as a Kotlin Function0.
 */
package app.compose;

import androidx.compose.ui.platform.Q0_2;
import androidx.compose.ui.platform.g0_2;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import account.AccountDeletionUtils;
import analytics.AnalyticsTracker;

public final class CloseClickHandler implements Function0 {
   public final int kind;
   public final Q0_2 controller;
   public final Function0 onClose;
   public final AnalyticsTracker tracker;

   public CloseClickHandler(AnalyticsTracker tracker, Q0_2 controller, Function0 onClose, int kind) {
      this.kind = kind;
      this.tracker = tracker;
      this.controller = controller;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke() {
      AccountDeletionUtils.logButtonClick(this.tracker, ButtonName.CLOSE);
      Q0_2 controller = this.controller;
      // A null controller is skipped; a non-null one must be a g0_2 or the cast throws before
      // onClose runs.
      if (controller != null) {
         ((g0_2)controller).a();
      }

      this.onClose.invoke();
      return Unit.INSTANCE;
   }
}
