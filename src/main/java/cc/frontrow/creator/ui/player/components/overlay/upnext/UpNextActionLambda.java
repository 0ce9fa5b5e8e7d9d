/*
 * Holds the arguments of one composable call so that invoke can repeat the call with the Composer
 * it receives. Which constructor was used fixes variant. invoke sends variant 0 to
 * UpNextKt.UpNextProgressbar and any other value to AgeVerificationDialog.Content. Both paths pass
 * the same modifier, onClick and enabled values, plus the changed mask with its low bit set, and
 * always return Unit.
 */
package cc.frontrow.creator.ui.player.components.overlay.upnext;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import verification.AgeVerificationDialog;

public final class UpNextActionLambda implements Function2 {

  // Selects which composable this lambda re-invokes.
  public final int variant;
  public final Modifier modifier;
  public final Function0 onClick;
  public final boolean enabled;
  public final int changed;

  /**
   * Builds variant 0, the progress bar call; only the parameter order (onClick before enabled)
   * sets it apart from the other constructor, so swapping those arguments picks the other
   * composable.
   */
  public UpNextActionLambda(Modifier modifier, Function0 onClick, boolean enabled, int changed) {
    variant = 0;
    this.modifier = modifier;
    this.onClick = onClick;
    this.enabled = enabled;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    int variant = this.variant;
    Composer composer = (Composer) obj;
    switch (variant) {
      case 0:
        {
          // changed | 1 turns bit 0 on before the mask goes through c_2.k0; for example, a stored
          // 6 becomes 7.
          int changedFlags = androidx.compose.runtime.c_2.k0(changed | 1);
          Function0 onClick = this.onClick;
          boolean enabled = this.enabled;
          UpNextKt.UpNextProgressbar(changedFlags, composer, this.modifier, onClick, enabled);
          return Unit.INSTANCE;
        }
      default:
        {
          int changedFlags = androidx.compose.runtime.c_2.k0(changed | 1);
          boolean enabled = this.enabled;
          Function0 onClick = this.onClick;
          AgeVerificationDialog.Content(changedFlags, composer, this.modifier, onClick, enabled);
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Builds variant 1, which invoke sends to its default branch.
   */
  public UpNextActionLambda(Modifier modifier, boolean enabled, Function0 onClick, int changed) {
    variant = 1;
    this.modifier = modifier;
    this.enabled = enabled;
    this.onClick = onClick;
    this.changed = changed;
  }
}
