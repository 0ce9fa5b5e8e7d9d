/*
 * Input for editing an existing short, identified by contentId, with shared params.
 */
package app.upload.model

class EditShortInput(
    params: DefaultParams,
    val contentId: String,
) : ShortEditInput(params)
