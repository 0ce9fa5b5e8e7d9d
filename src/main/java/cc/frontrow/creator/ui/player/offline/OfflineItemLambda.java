/*
 * Calls OfflineVideoPlayerComposable again with the stored view model and retry callback each time
 * invoke is given a Composer.
 */
package cc.frontrow.creator.ui.player.offline;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OfflineItemLambda implements Function2 {

  public final OfflineVideoPlayerViewModel offlineItem;
  public final Function0 onRetry;

  public OfflineItemLambda(OfflineVideoPlayerViewModel offlineItem, Function0 onRetry, int changed) {
    this.offlineItem = offlineItem;
    this.onRetry = onRetry;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer) obj;
    // The value passed on is always c_2.k0(1), whatever integer the constructor received.
    int changedFlags = androidx.compose.runtime.c_2.k0(1);
    OfflineVideoPlayerComposableKt.OfflineVideoPlayerComposable(offlineItem, this.onRetry, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
