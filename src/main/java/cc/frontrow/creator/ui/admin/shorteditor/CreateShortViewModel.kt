/*
 * Editor view model for a new short, which cannot be saved until a placement is chosen.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import app.upload.model.CreateShortInput
import app.upload.model.DefaultParams
import app.upload.model.ShortEditInput

class CreateShortViewModel(
    params: BaseShortVideoEditorViewModelParams
) : BaseShortVideoEditorViewModel(params) {

    override fun buildRequest(defaultParams: DefaultParams): ShortEditInput? {
        // With no placement selected this returns null, so saveChanges sends nothing; otherwise
        // the input carries the placement's id.
        val placementValue = editorStateFlow.value.placement ?: return null
        return CreateShortInput(
            defaultParams,
            placementValue.id
        )
    }
}
