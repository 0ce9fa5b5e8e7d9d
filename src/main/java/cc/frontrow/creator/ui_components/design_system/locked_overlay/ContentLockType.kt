/*
 * Enumerates the three lock states an overlay can show, each paired with the icon resource it
 * draws.
 */
package cc.frontrow.creator.ui_components.design_system.locked_overlay

import androidx.annotation.DrawableRes

// Drawable resource ids, 0 for none.
enum class ContentLockType(@DrawableRes val icon: Int) {
    LOCKED(2131231428),
    UPCOMING(2131231429),
    UNLOCKED(0),
    ;
}
