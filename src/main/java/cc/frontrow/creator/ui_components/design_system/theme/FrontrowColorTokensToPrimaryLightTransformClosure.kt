/*
 * Moves a value a quarter of the way toward 1, so 0.6 becomes 0.7.
 */
package cc.frontrow.creator.ui_components.design_system.theme

internal object FrontrowColorTokensToPrimaryLightTransformClosure: (Float) -> Float {
    override fun invoke(value: Float): Float {
        return 0.25f.times(1.0f - value).plus(value)
    }
}
