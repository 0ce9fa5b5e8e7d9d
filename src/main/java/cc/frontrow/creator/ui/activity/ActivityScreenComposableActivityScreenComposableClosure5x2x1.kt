/*
 * Plain () -> Unit callback that forwards each call to the view model's onMarkAllAsRead.
 */
package cc.frontrow.creator.ui.activity

internal class ActivityScreenComposableActivityScreenComposableClosure5x2x1(
    public val receiver: ActivityScreenViewModel,
) : () -> Unit {
   fun invokeOnMarkAllAsRead(): Unit = receiver.onMarkAllAsRead()

  public override operator fun invoke(): Unit = invokeOnMarkAllAsRead()
}
