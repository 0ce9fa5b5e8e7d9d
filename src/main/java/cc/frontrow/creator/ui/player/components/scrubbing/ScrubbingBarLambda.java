/*
 * Stores the arguments of a ScrubberPreviewKt.ScrubberPreview call (modifier, trickplay data,
 * visibility, progress, position in milliseconds and the sprite sheet cache) and replays that call
 * whenever invoke gets a Composer. The second invoke argument is unused, and the result is always
 * Unit.
 */
package cc.frontrow.creator.ui.player.components.scrubbing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.video.Trickplay;

public final class ScrubbingBarLambda implements Function2 {

  public final Modifier modifier;
  public final Trickplay trickplay;
  public final boolean visible;
  public final float progress;
  public final long positionMs;
  public final SpriteSheetCacheManager spriteSheetCacheManager;
  public final int changed;

  public ScrubbingBarLambda(Modifier modifier, Trickplay trickplay, boolean visible, float progress, long positionMs, SpriteSheetCacheManager spriteSheetCacheManager, int changed) {
    this.modifier = modifier;
    this.trickplay = trickplay;
    this.visible = visible;
    this.progress = progress;
    this.positionMs = positionMs;
    this.spriteSheetCacheManager = spriteSheetCacheManager;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer) obj;
    // The stored changed mask gets bit 0 set, for example 4 becomes 5, then passes through c_2.k0
    // and goes to ScrubberPreview as its last argument.
    int changedFlags = androidx.compose.runtime.c_2.k0(changed | 1);
    Trickplay trickplay = this.trickplay;
    long positionMs = this.positionMs;
    SpriteSheetCacheManager spriteSheetCacheManager = this.spriteSheetCacheManager;
    ScrubberPreviewKt.ScrubberPreview(modifier, trickplay, visible, progress, positionMs, spriteSheetCacheManager, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
