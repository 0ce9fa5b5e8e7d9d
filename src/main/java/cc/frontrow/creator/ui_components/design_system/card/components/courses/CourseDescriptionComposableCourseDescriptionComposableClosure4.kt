/*
 * A fourth singleton no-op callback, shared rather than allocated per use.
 */
package cc.frontrow.creator.ui_components.design_system.card.components.courses

@Suppress("NOTHING_TO_INLINE", "LocalVariableName")
object CourseDescriptionComposableCourseDescriptionComposableClosure4 : Function0<Unit> {
    override fun invoke() {}
}
