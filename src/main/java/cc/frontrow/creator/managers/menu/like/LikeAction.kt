/*
 * Carries one requested like or unlike for a single content item.
 */
package cc.frontrow.creator.managers.menu.like

data class LikeAction(val contentId: String, val shouldLike: Boolean)
