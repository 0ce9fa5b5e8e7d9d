/*
 * Copies a notification section's options, giving every copy the same enabled value.
 */
package helpers

import notifications.ActivityOption
import notifications.ActivitySection
import notifications.EmailActivityOption
import notifications.InAppActivityOption
import notifications.PushActivityOption

/**
 * The when has no else branch, so a new kind of ActivityOption needs its own case here before the
 * code compiles.
 */
object ActivityOptionUtils {
    /** The options of [section], each switched to [enabled]; the section itself is not changed. */
    fun optionsFor(section: ActivitySection, enabled: Boolean): List<ActivityOption> =
        section.listOfOptions.map { option ->
            when (option) {
                is PushActivityOption -> option.copy(enabled)
                is InAppActivityOption -> option.copy(enabled)
                is EmailActivityOption -> option.copy(enabled)
            }
        }
}
