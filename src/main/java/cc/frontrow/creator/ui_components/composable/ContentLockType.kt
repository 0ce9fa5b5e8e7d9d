package cc.frontrow.creator.ui_components.composable

import androidx.annotation.DrawableRes
import cc.frontrow.creator.R

/**
 * The content lock type
 *
 * @property icon The icon to represent the lock type, 0 when there is none
 */
enum class ContentLockType(@DrawableRes val icon: Int) {
  /**
   * UNLOCKED uses 0 as its icon, meaning no drawable is shown.
   */
  LOCKED(R.drawable.ic_locked),
  UPCOMING(R.drawable.ic_upcoming),
  ENDED(R.drawable.ic_replay),
  UNLOCKED(0),
}
