/*
 * Pairs each of three lock states with an int icon value; UNLOCKED holds 0.
 */
package cc.frontrow.creator.components.designsystem.lock

enum class ContentLockType(val icon: Int) {
    LOCKED(2131231549),
    UPCOMING(2131231550),
    UNLOCKED(0),
}
