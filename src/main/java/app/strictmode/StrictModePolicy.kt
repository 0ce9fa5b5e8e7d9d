/*
 * Bundles flag values with a map from a name to the violation classes allowed for it; DEFAULT has
 * neither.
 */
package app.strictmode

import androidx.fragment.app.strictmode.Violation

class StrictModePolicy(
  @JvmField val flags: Set<Any>,
  allowedViolations: Map<String, Set<Class<out Violation>>>
) {

  @JvmField
  val allowedViolations: Map<String, Set<Class<out Violation>>>

  /**
   * Copying into a new map keeps later edits to the caller's map out of this policy.
   */
  init {
    val policy = mutableMapOf<String, Set<Class<out Violation>>>()
    allowedViolations.forEach { policy[it.key] = it.value }
    this.allowedViolations = policy
  }

  companion object {
    @JvmField
    val DEFAULT = StrictModePolicy(
      flags = emptySet(),
      allowedViolations = emptyMap()
    )
  }
}
