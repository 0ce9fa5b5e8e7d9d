package cc.frontrow.creator.ui.settings.components

import kotlin.jvm.internal.Lambda

// Default click handler: does nothing.
internal object SettingsItemComposableSettingsItemComposableClosure : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Used when no click handler is passed, so tapping only records the click.
     */
    override fun invoke() {
    }
}
