/*
 * Turns one Ably Message into zero or more AblyMessage values, unpacking batched messages and
 * mapping all others one by one.
 */
package cc.frontrow.creator.data.ably.mappers

import cc.frontrow.creator.data.ably.entities.AblyMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.ably.lib.types.Message
import org.json.JSONArray
import timber.log.Timber

private const val BATCHED_MESSAGE_NAME = "messageBatched"

class AblyMessageParser(
    private val gson: Gson
) {
    operator fun invoke(message: Message): List<AblyMessage> {
        return try {
            if (message.name == BATCHED_MESSAGE_NAME) {
                // A payload that is not a JSON array throws here and is caught below.
                val messageData = JSONArray(message.data.toString())
                val type = object : TypeToken<List<AblyMessage>>() {}.type
                gson.fromJson(messageData.toString(), type) as List<AblyMessage>
            } else listOf(message.toAblyMessage(gson))
        } catch (e: Exception) {
            // Unknown message names thrown by toAblyMessage also end here, so callers get an empty
            // list and never an exception.
            Timber.e(e)
            listOf()
        }
    }
}
