/*
 * Stores the seven arguments of an UpNextKt.UpNextOverlay call in final fields, so that invoke can
 * replay the call with the Composer passed as its first argument. The second invoke argument is
 * ignored, and the result is always Unit.
 */
package cc.frontrow.creator.ui.player.components.overlay.upnext;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import page.PageItem;

public final class UpNextContentLambda implements Function2 {

  public final Modifier modifier;
  public final PageItem pageItem;
  public final Function0 onPlay;
  public final Function0 onDismiss;
  public final boolean visible;
  public final boolean enabled;
  public final int changed;

  public UpNextContentLambda(Modifier modifier, PageItem pageItem, Function0 onPlay, Function0 onDismiss, boolean visible, boolean enabled, int changed) {
    this.modifier = modifier;
    this.pageItem = pageItem;
    this.onPlay = onPlay;
    this.onDismiss = onDismiss;
    this.visible = visible;
    this.enabled = enabled;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer) obj;
    // Bit 0 of changed is set before c_2.k0, so a stored 2 becomes 3; every other argument passes
    // through unchanged, in the order the constructor took it.
    int changedFlags = androidx.compose.runtime.c_2.k0(changed | 1);
    boolean visible = this.visible;
    boolean enabled = this.enabled;
    UpNextKt.UpNextOverlay(modifier, pageItem, onPlay, onDismiss, visible, enabled, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
