/*
 * Replays a ScrubberPreviewKt.ScrubberImage call with the stored modifier, trickplay data,
 * progress and sprite sheet cache whenever invoke receives a Composer. Unlike ScrubbingBarLambda,
 * it carries no visibility flag or playback position.
 */
package cc.frontrow.creator.ui.player.components.scrubbing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.video.Trickplay;

public final class ScrubbingOverlayLambda implements Function2 {

  public final Modifier modifier;
  public final Trickplay trickplay;
  public final float progress;
  public final SpriteSheetCacheManager spriteSheetCacheManager;
  public final int changed;

  public ScrubbingOverlayLambda(Modifier modifier, Trickplay trickplay, float progress, SpriteSheetCacheManager spriteSheetCacheManager, int changed) {
    this.modifier = modifier;
    this.trickplay = trickplay;
    this.progress = progress;
    this.spriteSheetCacheManager = spriteSheetCacheManager;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer) obj;
    // The same low-bit rule as the other lambdas applies: changed | 1 goes through c_2.k0, so a
    // stored 0 becomes 1 before the call.
    int changedFlags = androidx.compose.runtime.c_2.k0(changed | 1);
    Trickplay trickplay = this.trickplay;
    SpriteSheetCacheManager spriteSheetCacheManager = this.spriteSheetCacheManager;
    ScrubberPreviewKt.ScrubberImage(modifier, trickplay, progress, spriteSheetCacheManager, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
