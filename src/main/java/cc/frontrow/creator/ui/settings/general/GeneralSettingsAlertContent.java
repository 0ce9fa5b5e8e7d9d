/*
 * Replays one of five alert renderers with a captured AgeVerificationState, AlertState and dismiss
 * callback when invoked with a Composer and an Integer. The variant picks the target: w_2.d,
 * w_2.j, J.j, ProfileSettingsScreenKt.showValidationAlert or
 * ProfileSettingsScreenKt.showErrorAlert. Every branch passes the same three captured values plus
 * c_2.k0(65) and returns Unit.a.
 */
package cc.frontrow.creator.ui.settings.general;

import androidx.compose.runtime.Composer;
import androidx.credentials.w_2;

import cc.frontrow.creator.components.designsystem.alert.AlertState;
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsScreenKt;

import com.launchdarkly.sdk.android.J;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import verification.AgeVerificationState;

public final class GeneralSettingsAlertContent implements Function2 {
   public final int variant;
   public final AgeVerificationState state;
   public final AlertState alertState;
   public final Function0 onDismiss;

   /**
    * The changed argument is accepted but not stored, and the flags sent later are always 65.
    */
   public GeneralSettingsAlertContent(AgeVerificationState state, AlertState alertState, Function0 onDismiss, int changed, int variant) {
      this.variant = variant;
      this.state = state;
      this.alertState = alertState;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object obj, Object obj1) {
      int variant = this.variant;
      Composer composer = (Composer)obj;
      ((Integer)obj1).getClass();
      // Only 0 to 3 are matched explicitly; 4, negative numbers and any other value all reach
      // showErrorAlert.
      switch(variant) {
      case 0:
         w_2.d(this.state, this.alertState, this.onDismiss, composer, androidx.compose.runtime.c_2.k0(65));
         break;
      case 1:
         w_2.j(this.state, this.alertState, this.onDismiss, composer, androidx.compose.runtime.c_2.k0(65));
         break;
      case 2:
         J.j(this.state, this.alertState, this.onDismiss, composer, androidx.compose.runtime.c_2.k0(65));
         break;
      case 3:
         ProfileSettingsScreenKt.showValidationAlert(this.state, this.alertState, this.onDismiss, composer, androidx.compose.runtime.c_2.k0(65));
         break;
      default:
         ProfileSettingsScreenKt.showErrorAlert(this.state, this.alertState, this.onDismiss, composer, androidx.compose.runtime.c_2.k0(65));
      }

      return Unit.a;
   }
}
