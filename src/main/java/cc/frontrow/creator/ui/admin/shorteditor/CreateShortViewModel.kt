package cc.frontrow.creator.ui.admin.shorteditor

import request.CreateShortInput
import request.ShortEditInput
import request.ShortInfoInput

class CreateShortViewModel(
    params: BaseShortVideoEditorViewModelParams
) : BaseShortVideoEditorViewModel(params) {

    override fun buildRequest(defaultParams: ShortInfoInput): ShortEditInput? {
        // Without a chosen placement no request is built, so null here means the form is
        // incomplete.
        val placementValue = editorStateFlow.value.placement ?: return null
        return CreateShortInput(
            defaultParams,
            placementValue.id
        )
    }
}
