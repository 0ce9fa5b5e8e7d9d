/*
 * A zero-argument callback bound to a MediaPlayerHost and a c0_2 state holder; the constructor
 * picks the variant. Variant 0 toggles playback and flips the stored Boolean. Any other variant
 * sets the state to true, then seeks and resumes the underlying player.
 */
package cc.frontrow.creator.ui.player.shorts;

import androidx.compose.runtime.c0_2;
import androidx.media3.common.O_2;

import cc.frontrow.creator.media.MediaPlayerHost;
import cc.frontrow.creator.media.MediaPlayerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import playback.PlaybackController;

public final class PlayerToggleAction implements Function0 {

  public final int variant;
  public final MediaPlayerHost player;
  public final c0_2 state;

  public PlayerToggleAction(MediaPlayerHost player, c0_2 state, int variant) {
    this.variant = variant;
    this.player = player;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        {
          ((MediaPlayerImpl) this.player).togglePlayback();
          c0_2 state = this.state;
          // Reads the current Boolean and writes back its negation; the state must already hold a
          // non-null Boolean, or unboxing throws.
          state.setValue(!(Boolean) state.getValue());
          return Unit.INSTANCE;
        }
      default:
        {
          Boolean replayed = Boolean.TRUE;
          this.state.setValue(replayed);
          MediaPlayerImpl player = (MediaPlayerImpl) this.player;
          // player.player may be null, and the seek is skipped when it is.
          O_2 current = player.player;
          if (current != null) {
            ((PlaybackController) current).seek(5, 0L);
          }
          // The field is read again rather than reusing current, so setPlaying goes to whatever
          // player is set at this point and is skipped if that is null.
          O_2 latest = player.player;
          if (latest != null) {
            ((PlaybackController) latest).setPlaying(true);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
