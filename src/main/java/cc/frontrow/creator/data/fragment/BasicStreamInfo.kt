/*
 * Immutable data holder that BasicStreamInfoImpl_ResponseAdapter reads and writes; streamInfo may
 * be null, and inside it only stream is nullable.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.LivestreamStreamStatus
import com.apollographql.apollo3.api.Fragment

data class BasicStreamInfo(
  val streamInfo: StreamInfo?
) : Fragment.Data {
  data class StreamInfo(
    val stream: String?,
    val streamStatus: LivestreamStreamStatus,
    val rtmpKey: String,
    val rtmpURL: String,
    val autoStop: Boolean,
    val autoStart: Boolean,
    val timeout: Int
  )
}
