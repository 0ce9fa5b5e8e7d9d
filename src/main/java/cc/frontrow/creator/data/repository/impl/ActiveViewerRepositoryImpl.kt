/*
 * Tracks how many viewers watch a livestream by using the presence set of an Ably channel named
 * after the channel id and content id. Register and unregister suspend until Ably's completion
 * listener answers, and turn an error into an exception. The count flow reads raw channel
 * messages, parses them with AblyMessageCollector, which drops any it cannot parse, and keeps only
 * presence counts with ActiveViewerCountCollector. It then applies filterWithin with five seconds.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.util.filterWithin
import com.google.gson.Gson
import io.ably.lib.realtime.CompletionListener
import io.ably.lib.types.ErrorInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import io.ably.lib.types.AblyException

class ActiveViewerRepositoryImpl(
  private val ablyWrapper: AblyWrapper,
  private val channelId: String,
  val gson: Gson
) : ActiveViewerRepository {

  /**
   * The same name is used for entering, leaving and reading; for example, channelId "c1" and
   * contentId "42" give "CHANNEL:c1:LIVESTREAM:42:PUBLIC:READ".
   */
  private fun livestreamChannel(contentId: String) = "CHANNEL:$channelId:LIVESTREAM:$contentId:PUBLIC:READ"

  /**
   * Enters the presence set of the livestream's channel; the server counts its members.
   */
  override suspend fun registerAsLivestreamActiveViewer(contentId: String) {
    val presence = ablyWrapper.getRealtime().channels.get(livestreamChannel(contentId)).presence
    suspendCancellableCoroutine { continuation -> presence.enter(null, PresenceCompletion(continuation)) }
  }

  override suspend fun unregisterAsLivestreamActiveViewer(contentId: String) {
    val presence = ablyWrapper.getRealtime().channels.get(livestreamChannel(contentId)).presence
    suspendCancellableCoroutine { continuation -> presence.leave(null, PresenceCompletion(continuation)) }
  }

  override fun livestreamActiveViewerCount(contentId: String): Flow<Int> {
    // Each flow builder hands its own collector to the next collector in the chain, so parsing and
    // filtering run in the collecting coroutine, and no message is read until the returned flow is
    // collected.
    val messages = ablyWrapper
      .readChannelFlow(livestreamChannel(contentId))
    // Drops messages that cannot be parsed
    val parsed = flow<AblyMessage> { messages.collect(AblyMessageCollector(this, this@ActiveViewerRepositoryImpl)) }
    return flow<Int> { parsed.collect(ActiveViewerCountCollector(this)) }
      .filterWithin(5.seconds)
  }

  /** Resumes the caller when Ably confirms the presence change, or throws its error. */
  private class PresenceCompletion(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Unit>,
  ) : CompletionListener {
    override fun onSuccess() {
      continuation.resume(Unit)
    }

    override fun onError(reason: ErrorInfo?) {
      continuation.resumeWithException(AblyException.fromErrorInfo(reason))
    }
  }
}
