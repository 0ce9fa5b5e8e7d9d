/*
 * Draws the icon from AccountDeletionUtils.icon() in the color it receives, for use through the
 * three-argument composable interface. invoke reads the color from its first argument, adjusts the
 * changed flags from its third, and either calls S() on the composer or hands the icon, the color
 * and derived flags to d1_2.b.
 */
package cc.frontrow.creator.ui.settings.general;

import androidx.compose.material3.d1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.graphics.y_2;

import kotlin.Unit;

import common.AccountDeletionUtils;
import functions.ComposableFunction3;

public final class GeneralSettingsLambda implements ComposableFunction3 {
   public static final GeneralSettingsLambda INSTANCE = new GeneralSettingsLambda();

   @Override
   public final Object invoke(Object obj, Object obj1, Object obj2) {
      // The first argument must be a y_2, and its a_3 field supplies the color as a long.
      long color = ((y_2)obj).a_3;
      Composer composer = (Composer)obj1;
      int changed = ((Number)obj2).intValue();
      // When bits 1 and 2 are both clear, the caller has not set them, so the result of e(color)
      // sets bit 2 (4) when true and bit 1 (2) when false.
      if((changed & 6) == 0) {
         changed |= ((n_2)composer).e(color) ? 4 : 2;
      }
      n_2 composerImpl;
      // The mask 0x13 keeps bits 0, 1 and 4, so the C() check happens only for values such as 18
      // or 22; after the step above, changed 0 becomes 2 or 4 and always draws.
      if((changed & 0x13) == 18 && (composerImpl = (n_2)composer).C()) {
         composerImpl.S();
      } else {
         // Bits 1 to 3 of changed are moved up to bits 10 to 12 and ORed with 0x30; for example
         // changed 4 gives 0x830 and changed 2 gives 0x430.
         d1_2.b(AccountDeletionUtils.icon(), null, null, color, composer, changed << 9 & 0x1c00 | 0x30, 4);
      }
      return Unit.a;
   }
}
