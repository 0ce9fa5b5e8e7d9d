/*
 * Sealed root of page-to-app messages; the JSON "type" field picks the subclass by its SerialName.
 */
package cc.frontrow.creator.ui.extension.bridge.message.incoming

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class IncomingExtensionFrameMessage
