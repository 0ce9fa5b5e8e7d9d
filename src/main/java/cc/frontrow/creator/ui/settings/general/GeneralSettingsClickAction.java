/*
 * Runs one of two click handlers picked by variant, each of which first records a button click
 * through AccountDeletionUtils.trackButtonClick with the stored tracker. Variant 0 then starts the
 * send-verification-link coroutine on a GeneralSettingsViewModel target, and any other variant
 * sets a MutableState target to TRUE.
 */
package cc.frontrow.creator.ui.settings.general;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.F_2;

import analytics.AnalyticsTracker;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import common.AccountDeletionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;

public final class GeneralSettingsClickAction implements Function0 {
   public final int variant;
   public final AnalyticsTracker tracker;
   public final Object target;

   public GeneralSettingsClickAction(AnalyticsTracker tracker, Object target, int variant) {
      this.variant = variant;
      this.tracker = tracker;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         // The click is tracked before target is cast, so a target of the wrong type still records
         // VERIFY_EMAIL and then throws ClassCastException.
         AccountDeletionUtils.trackButtonClick(this.tracker, ButtonName.VERIFY_EMAIL);
         GeneralSettingsViewModel viewModel = (GeneralSettingsViewModel)this.target;
         D_2.z(F_2.j(viewModel), null, null, new GeneralSettingsViewModel$sendVerificationLink$1(viewModel, null), 3);
         break;
      // Every nonzero variant tracks TO_LANGUAGE_SELECTION and writes TRUE, the opposite of the
      // FALSE written by GeneralSettingsAction's default branch.
      default:
         AccountDeletionUtils.trackButtonClick(this.tracker, ButtonName.TO_LANGUAGE_SELECTION);
         ((MutableState)this.target).setValue(Boolean.TRUE);
      }

      return Unit.a;
   }
}
