/*
 * One class serves two composable calls by storing their arguments in shared, loosely typed fields
 * and casting them back inside invoke. Variants 0 and 1, built by the first constructor, both call
 * SingleShortComposableKt.ShortPlayerLayout with identical arguments. Variant 2, built by the
 * second constructor, calls FrontrowButtonKt.textButton. The field names follow the player layout,
 * so in the button variant they hold other things, and each field must be read with the cast that
 * matches the constructor that filled it.
 */
package cc.frontrow.creator.ui.player.shorts;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.components.designsystem.button.ButtonEnabledState;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonColors;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonKt;
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize;
import cc.frontrow.creator.data.model.user.UserRole;
import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.player.model.LikeState;
import app.player.model.VideoItem;

public final class ShortsContentLambda implements Function2 {

  // Selects which composable this lambda re-invokes; fields are shared between variants.
  public final int variant;
  /**
   * Holds an r_2 for the player layout or a Modifier for the button; invoke casts it to match.
   */
  public final Object scope;
  public final Object host;
  public final boolean autoplay;
  public final boolean show;
  public final int index;
  public final Object state;
  /**
   * Despite its name, holds the VideoItem in the player variants and the FrontrowButtonSize in the
   * button variant.
   */
  public final Object onSpeedChange;
  /**
   * Holds a Function1 for the player layout or a ButtonEnabledState for the button.
   */
  public final Object onScrubChange;
  /**
   * Holds a Function1 for the player layout or a FrontrowButtonColors for the button.
   */
  public final Object onLogCallback;
  public final Function0 onVolumeChange;
  /**
   * Holds a UserRole for the player layout or a String for the button.
   */
  public final Object type;
  /**
   * Holds the SpriteSheetCacheManager for the player layout or a String for the button.
   */
  public final Object viewModel;
  /**
   * In the player variants this is the changed mask; in the button variant it goes unchanged as
   * textButton's final argument, and index supplies the mask.
   */
  public final int flags;

  /**
   * The caller supplies variant. Only 0 and 1 lead to the player layout; any other value sends
   * invoke to the button branch, whose casts expect the types the second constructor stores.
   */
  public ShortsContentLambda(r_2 scope, MediaPlayerHost host, boolean autoplay, boolean show, int index, LikeState state, VideoItem video, Function1 onScrubChange, Function1 onLogCallback, Function0 onVolumeChange, UserRole type, SpriteSheetCacheManager cacheManager, int flags, int variant) {
    this.variant = variant;
    this.scope = scope;
    this.host = host;
    this.autoplay = autoplay;
    this.show = show;
    this.index = index;
    this.state = state;
    // The VideoItem is kept under onSpeedChange, and invoke casts it back to VideoItem.
    this.onSpeedChange = video;
    this.onScrubChange = onScrubChange;
    this.onLogCallback = onLogCallback;
    this.onVolumeChange = onVolumeChange;
    this.type = type;
    // The cache manager is kept under viewModel.
    this.viewModel = cacheManager;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    switch (variant) {
      case 0:
        {
          Composer composer = (Composer) obj;
          // flags | 1 sets bit 0 before c_2.k0, and the result is ShortPlayerLayout's last
          // argument.
          int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
          UserRole type = (UserRole) this.type;
          SpriteSheetCacheManager viewModel = (SpriteSheetCacheManager) this.viewModel;
          SingleShortComposableKt.ShortPlayerLayout((r_2) this.scope, (MediaPlayerHost) host, autoplay, show, index, (LikeState) state, (VideoItem) onSpeedChange, (Function1) onScrubChange,
              (Function1) onLogCallback, onVolumeChange, type, viewModel, composer, changedFlags);
          return Unit.INSTANCE;
        }
      // Identical to case 0, so both variant values make the same call.
      case 1:
        {
          Composer composer = (Composer) obj;
          int changedFlags = androidx.compose.runtime.c_2.k0(this.flags | 1);
          UserRole type = (UserRole) this.type;
          SpriteSheetCacheManager viewModel = (SpriteSheetCacheManager) this.viewModel;
          SingleShortComposableKt.ShortPlayerLayout((r_2) this.scope, (MediaPlayerHost) host, autoplay, show, index, (LikeState) state, (VideoItem) onSpeedChange, (Function1) onScrubChange,
              (Function1) onLogCallback, onVolumeChange, type, viewModel, composer, changedFlags);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) obj;
          // Here index, not flags, is the value whose bit 0 is set for c_2.k0; flags passes
          // unchanged as the extra last argument.
          int changedFlags = androidx.compose.runtime.c_2.k0(index | 1);
          String viewModel = (String) this.viewModel;
          int flags = this.flags;
          // Each field is cast back to the type the second constructor stored in it, so the
          // argument order here must mirror that constructor's assignments.
          FrontrowButtonKt.textButton((Modifier) this.scope, (String) host,
              (FrontrowButtonKt) state, (FrontrowButtonSize) onSpeedChange,
              (ButtonEnabledState) onScrubChange,
              (FrontrowButtonColors) onLogCallback, autoplay, show, onVolumeChange, (String) this.type, viewModel, composer,
              changedFlags, flags);
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Fixes variant at 2; index receives the changed mask, and flags receives the extra integer that
   * textButton takes last.
   */
  public ShortsContentLambda(Modifier scope, String host, FrontrowButtonKt state, FrontrowButtonSize onSpeedChange,
      ButtonEnabledState onScrubChange,
      FrontrowButtonColors onLogCallback, boolean autoplay, boolean show, Function0 onVolumeChange, String type,
      String viewModel, int index, int flags) {
    variant = 2;
    this.scope = scope;
    this.host = host;
    this.state = state;
    this.onSpeedChange = onSpeedChange;
    this.onScrubChange = onScrubChange;
    this.onLogCallback = onLogCallback;
    this.autoplay = autoplay;
    this.show = show;
    this.onVolumeChange = onVolumeChange;
    this.type = type;
    this.viewModel = viewModel;
    this.index = index;
    this.flags = flags;
  }
}
