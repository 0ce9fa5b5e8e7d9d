package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.ably.entities.AblyMessage
import com.google.gson.Gson
import io.ably.lib.types.Message
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger.logger
import parsing.AblyMessageParser

/**
 * A `FlowCollector` that parses collected values into a `AblyMessage?` and sends the parsed message
 * down the stream only if the parsed value is nonnull.
 */
class AblyMessageCollector(
  private val upstream: FlowCollector<AblyMessage>,
  private val repository: ActiveViewerRepositoryImpl
) : FlowCollector<Message> {

  override suspend fun emit(value: Message) {
    // The shared Gson comes from the repository, so parsing uses whatever configuration it was
    // built with.
    parsedMessage(value, repository.gson)?.let { upstream.emit(it) }
  }

  /**
   * Parses an internal [Message] and maps it to a domain [AblyMessage?] if possible.
   *
   * @param message The given [Message]
   * @param gson The `Gson` instance to use for the parsing.
   * @return The nullable `AblyMessage`
   */
  private fun parsedMessage(message: Message, gson: Gson): AblyMessage? =
    try {
      // Parse failures of any Exception type are caught here, so one malformed message never
      // cancels the collecting flow.
      AblyMessageParser.parse(message, gson).also { logger.debug("Mapped message to $it") }
    } catch (e: Exception) {
      logger.error("Exception parsing json ${e.message}")
      // Returning null makes emit skip the message; downstream only ever receives successfully
      // parsed values.
      null
    }
}
