package cc.frontrow.creator.components.designsystem.utils

/**
 * Standard image widths.
 *
 * @property width The width of the image to be displayed.
 */
enum class ImageWidth(val width: Int) {
    /**
     * Widths are in ascending order, so ordinal order matches width order.
     */
    W_50(50),
    W_120(120),
    W_320(320),
    W_480(480),
    W_720(720),
    W_1080(1080),
    W_1280(1280),
    W_1920(1920),
    W_2460(2460),
    W_3840(3840),
}
