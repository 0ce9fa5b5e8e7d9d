/*
 * Input for creating a short inside the container named by containerId.
 */
package app.upload.model

class CreateShortInput(
    params: DefaultParams,
    val containerId: String,
) : ShortEditInput(params)
