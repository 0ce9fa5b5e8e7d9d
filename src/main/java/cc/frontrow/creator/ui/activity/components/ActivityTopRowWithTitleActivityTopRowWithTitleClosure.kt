/*
 * Invoking this object does nothing, and the single instance is shared by every user.
 */
package cc.frontrow.creator.ui.activity.components

// Default no-op callback.
internal object ActivityTopRowWithTitleActivityTopRowWithTitleClosure : () -> Unit {

    override fun invoke() {}
}
