/*
 * Runs one of three no-argument actions picked by variant, applying it to target, whose required
 * type depends on the variant. Variant 0 casts target to GeneralSettingsViewModel and checks email
 * verification, variant 1 clears two of that view model's values, and any other variant treats
 * target as a MutableState.
 */
package cc.frontrow.creator.ui.settings.general;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.F_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.L_2;

import user.UserProfile;

public final class GeneralSettingsAction implements Function0 {
   public final int variant;
   public final Object target;

   public GeneralSettingsAction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         GeneralSettingsViewModel viewModel = (GeneralSettingsViewModel)this.target;
         UserProfile profile = (UserProfile)viewModel.userRepository.currentUser.getValue();
         // A missing profile counts as unverified, so the check coroutine is started both when no
         // user is present and when emailVerified is false.
         if(profile == null || !profile.emailVerified) {
            D_2.z(F_2.j(viewModel), L_2.c, null, new GeneralSettingsViewModel$checkEmailVerification$1(viewModel, null), 2);
         }
         break;
      }
      case 1: {
         GeneralSettingsViewModel viewModel = (GeneralSettingsViewModel)this.target;
         // Both mutable values are reset through p(null), the save error first and then the
         // profile.
         viewModel.mutableSaveError.p(null);
         viewModel.mutableProfile.p(null);
         break;
      }
      // Every variant other than 0 and 1 lands here, so target must be a MutableState or the cast
      // throws; GeneralSettingsClickAction writes TRUE to such a state on its language-selection
      // path.
      default:
         ((MutableState)this.target).setValue(Boolean.FALSE);
      }

      return Unit.a;
   }
}
