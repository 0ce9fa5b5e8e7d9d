/*
 * Adds a "path" property from the name, e.g. "Home Screen" becomes "HOME_SCREEN".
 */
package analytics

abstract class PathEvent : Event() {
    override val properties: Map<String, Any?>
        get() = super.properties + mapOf(
            "path" to name.uppercase().replace(" ", "_")
        )
}
