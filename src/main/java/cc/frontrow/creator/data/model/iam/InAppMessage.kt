/*
 * Holds one in-app message: an id, optional title and body text, two optional button title and URL
 * pairs, an optional image URL, and a required message type.
 */
package cc.frontrow.creator.data.model.iam

import java.io.Serializable
import java.net.URL

data class InAppMessage (
    val id : String,
    val title : String? = null,
    val body : String? = null,
    val primaryButtonTitle : String? = null,
    val primaryButtonURL : URL? = null,
    val secondaryButtonTitle: String? = null,
    val secondaryButtonURL: URL? = null,
    val image: URL? = null,
    val messageType: InAppMessageType
) : Serializable {

}
