/*
 * Supplies one shared three-argument composable lambda that shows a loading indicator for a lazy
 * grid item. The untyped invoke casts its arguments to an item scope, an optional composer and an
 * integer change mask, then calls the typed overload. INSTANCE lets every caller reuse the same
 * object.
 */
package cc.frontrow.creator.ui.common.pagingcontainer

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import functions.ComposableSlot
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsLazyPagingVerticalGridKtLambda1Closure public constructor() : Lambda<Any?>(3), ComposableSlot {
  public override fun invoke(
    o: Any?,
    o1: Any?,
    o2: Any?,
  ): Any? {
    invoke(o as LazyGridItemScope, o1 as Composer?, (o2 as Number).toInt())
    return Unit
  }

  /**
   * The skip test keeps only bits 0, 4 and 6 of changed: changed = 16 gives 16 and may skip, while
   * 17 gives 17 and always draws.
   */
  public fun invoke(
    item: LazyGridItemScope,
    composer: Composer?,
    changed: Int,
  ) {
    // Nothing changed and the composer can skip: jump to the end of the group.
    if ((changed and 0x51) == 16) {
      val composerImpl = composer as ComposerImpl
      if (composerImpl.D()) {
        composerImpl.a0()
        return
      }
    }
    val composerLambda: ComposableSlot = q_2.a
    ComposableExtensions.LoadingIndicator(null, 0L, composer, 0, 3)
  }

  public companion object {
    @JvmField
    public val INSTANCE: ComposableSingletonsLazyPagingVerticalGridKtLambda1Closure =
      ComposableSingletonsLazyPagingVerticalGridKtLambda1Closure()
  }
}
