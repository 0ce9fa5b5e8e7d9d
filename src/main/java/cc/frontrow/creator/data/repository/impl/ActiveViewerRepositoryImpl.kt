package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.ably.AblyWrapper
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.util.filterWithin
import com.google.gson.Gson
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActiveViewerRepositoryImpl(
  private val ablyWrapper: AblyWrapper,
  private val channelId: String,
  val gson: Gson
) : ActiveViewerRepository {

  override fun livestreamActiveViewerCount(contentId: String): Flow<Int> {
    val messages = ablyWrapper
      .readChannelFlow("CHANNEL:$channelId:LIVESTREAM:$contentId:PUBLIC:READ")
    // Drops messages that cannot be parsed
    val parsed = flow<AblyMessage> { messages.collect(AblyMessageCollector(this, this@ActiveViewerRepositoryImpl)) }
    // Counts pass through filterWithin with a five second window before reaching callers.
    return flow<Int> { parsed.collect(ActiveViewerCountCollector(this)) }
      .filterWithin(5.seconds)
  }
}
