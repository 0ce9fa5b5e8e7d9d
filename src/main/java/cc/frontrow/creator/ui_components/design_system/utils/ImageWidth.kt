/*
 * Fixed image width choices from 50 to 3840, each carrying its integer width.
 */
package cc.frontrow.creator.ui_components.design_system.utils

enum class ImageWidth(val width: Int) {
    W_50(50),
    W_120(120),
    W_320(320),
    W_480(480),
    W_720(720),
    W_1080(1080),
    W_1280(1280),
    W_1920(1920),
    W_2460(2460),
    W_3840(3840)
}
