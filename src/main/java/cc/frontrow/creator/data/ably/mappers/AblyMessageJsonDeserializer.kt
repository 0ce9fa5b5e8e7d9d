/*
 * Builds an AblyMessage from one JSON object. It reads the name field and passes it, with the raw
 * text of the data element, to toAblyMessageData to get the payload. It then copies id, channel,
 * name, clientId and timestamp beside that payload.
 */
package cc.frontrow.creator.data.ably.mappers

import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import logging.AppLogger
import java.lang.reflect.Type

class AblyMessageJsonDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        val logger = AppLogger.logger
        logger.log("json is $json")
        // A missing name makes get return null, so asString throws here.
        val types = json.asJsonObject.get("name").asString
        val dataJson = json.asJsonObject.get("data")
        logger.log("type is %s", types)
        // A new default Gson is used, so adapters registered on the outer Gson do not apply to the
        // payload.
        val data: AblyMessageData = dataJson.toString().toAblyMessageData(types, Gson())

        // These safe calls turn a missing key into null.
        return AblyMessage(
            id = json.asJsonObject.get("id")?.asString,
            channel = json.asJsonObject.get("channel")?.asString,
            name = json.asJsonObject.get("name")?.asString,
            clientId = json.asJsonObject.get("clientId")?.asString,
            timestamp = json.asJsonObject.get("timestamp")?.asLong,
            data = data
        )
    }
}
