/*
 * Supplies default shapes, building a new AppShapes on every call.
 */
package cc.frontrow.creator.ui_components.design_system.theme

internal object FrontrowThemeLocalFrontrowShapesClosure: () -> AppShapes {
    override fun invoke(): AppShapes {
        return AppShapes()
    }
}
