/*
 * Keeps a modifier and a user role, and calls RoleLabel with them unchanged in that order each
 * time it is invoked.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cc.frontrow.creator.data.model.user.UserRole

internal class RoleLabelRoleLabelClosure2(
  private val modifier: Modifier,
  private val userRole: UserRole,
) {
  // Recomposes the role label with the same arguments
  @Composable
  operator fun invoke() {
    RoleLabel(modifier, userRole)
  }
}
