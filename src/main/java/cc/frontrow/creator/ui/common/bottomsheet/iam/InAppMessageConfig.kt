/*
 * On first access of lazyState, builds one Trigger per configured name, labelled from
 * triggerLabels or else by the name itself.
 */
package cc.frontrow.creator.ui.common.bottomsheet.iam

class InAppMessageConfig(
    val inAppMessageTriggers: List<String>,
    val isEnabled: Boolean
) {
    val triggerLabels = mapOf("HOME" to "HOME")

    val lazyState = lazy {
        InAppMessageState(
            triggers = inAppMessageTriggers.map {
                InAppMessageState.Trigger(
                    label = triggerLabels[it] ?: it,
                    name = it
                )
            },
            isRemoteEnabled = isEnabled
        )
    }
}
