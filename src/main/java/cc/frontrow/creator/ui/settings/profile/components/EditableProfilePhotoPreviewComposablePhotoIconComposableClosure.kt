/*
 * One shared Function0 object with no state, so every invocation behaves identically and returns
 * Unit.
 */
package cc.frontrow.creator.ui.settings.profile.components

internal object EditableProfilePhotoPreviewComposablePhotoIconComposableClosure : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
