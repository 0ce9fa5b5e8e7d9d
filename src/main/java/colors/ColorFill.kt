/*
 * Groups background, component and overlay color sets into one value.
 */
package colors

data class ColorFill(val background: BackgroundColors, val component: ComponentColors, val overlay: OverlayColors)
