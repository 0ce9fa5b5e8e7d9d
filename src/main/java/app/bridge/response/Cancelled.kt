/*
 * Response payload that marks a pick as cancelled; Gson writes its flag as "cancelled", and the
 * flag defaults to true.
 */
package app.bridge.response

import com.google.gson.annotations.SerializedName

data class Cancelled(
    @SerializedName("cancelled")
    val cancelled: Boolean = true
) : Response()
