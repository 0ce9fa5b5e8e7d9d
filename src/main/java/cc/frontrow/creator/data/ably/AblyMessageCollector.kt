/*
 * Turns each raw Ably message into a list of AblyMessageData, parsed with the publisher's parser
 * gson, and emits that list upstream. A "messageBatched" message holds a JSON array of several
 * items; any other message gives a one-item list; a parse failure is logged and emits an empty
 * list.
 */
package cc.frontrow.creator.data.ably

import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.ably.mappers.AblyMessageParserInvokeTypeClosure
import io.ably.lib.types.Message
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import mappers.AblyMessageDataParser
import org.json.JSONArray

class AblyMessageCollector(
    private val upstream: FlowCollector<List<AblyMessageData>>,
    private val publisher: AblyConnectionImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast sits outside the try, so a value that is not a Message throws instead of
        // emitting.
        val message = value as Message
        AppLogger.logger.debug("message type ${message.name}")
        val mapper = publisher.ablyMessageParser
        val result: List<AblyMessageData> = try {
            if (message.name == "messageBatched") {
                val batchString = JSONArray(message.data.toString()).toString()
                mapper.gson.fromJson<List<AblyMessageData>>(batchString, AblyMessageParserInvokeTypeClosure().type)!!
            } else {
                listOf(AblyMessageDataParser.parse(message, mapper.gson))
            }
        } catch (e: Exception) {
            AppLogger.logger.error(e)
            emptyList()
        }
        upstream.emit(result)
    }

}
