package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.ably.entities.AblyMessage
import com.google.gson.Gson
import io.ably.lib.types.Message
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger.logger
import cc.frontrow.creator.data.ably.mappers.AblyMessageParser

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
    parsedMessages(value, repository.gson).forEach { upstream.emit(it) }
  }

  /**
   * Parses an internal [Message] and maps it to a domain [AblyMessage?] if possible.
   *
   * @param message The given [Message]
   * @param gson The `Gson` instance to use for the parsing.
   * @return The nullable `AblyMessage`
   */
  // A batched message yields several; one that cannot be parsed yields none, so a malformed
  // message never cancels the collecting flow.
  private fun parsedMessages(message: Message, gson: Gson): List<AblyMessage> =
    AblyMessageParser(gson)(message).also { logger.debug("Mapped message to $it") }
}
