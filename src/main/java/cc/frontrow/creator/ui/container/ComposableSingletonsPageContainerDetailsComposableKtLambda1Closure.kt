/*
 * Supplies one shared two-argument composable lambda that draws a top bar titled "Title" with
 * fixed arguments, unless the composer lets it skip; INSTANCE holds the single reusable object.
 */
package cc.frontrow.creator.ui.container

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import functions.ComposableSlot
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsPageContainerDetailsComposableKtLambda1Closure public constructor() : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  /**
   * The skip test keeps bits 0, 1 and 3 of changed: changed = 2 may skip, while 3 or 10 always
   * draws.
   */
  public override fun invoke(composer: Composer?, changed: Int) {
    // Nothing changed and the composer can skip: jump to the end of the group.
    if ((changed and 0xb) == 2) {
      val composerImpl = composer as ComposerImpl
      if (composerImpl.D()) {
        composerImpl.a0()
        return
      }
    }
    val composerLambda: ComposableSlot = q_2.a
    TopBarComposables.TopBar("Title", true, null, 2, null, composer, 3126, 20)
  }

  public companion object {
    @JvmField
    public val INSTANCE: ComposableSingletonsPageContainerDetailsComposableKtLambda1Closure =
      ComposableSingletonsPageContainerDetailsComposableKtLambda1Closure()
  }
}
