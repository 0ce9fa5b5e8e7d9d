/*
 * Each invoke creates a new ClickTracker with all three constructor arguments null.
 */
package cc.frontrow.creator.tools

// Default value for LocalClickTracker.
internal object ClickTrackerLocalClickTrackerClosure : () -> ClickTracker {

    override fun invoke(): ClickTracker {
        return ClickTracker(null, null, null)
    }
}
