/*
 * Stateless singleton Function0 whose invoke just returns Unit, for use wherever a no-argument
 * callback is required.
 */
package cc.frontrow.creator.ui.settings.profile.components

internal object EditableProfilePhotoPreviewComposableEditableProfilePhotoPreviewComposableClosure : Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
