/*
 * An empty action: invoking it does nothing, so it serves as a no-op callback.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

internal object CourseDescriptionComposableCourseDescriptionComposableClosure : Function0<Unit> {
    override fun invoke() {
    }
}
