/*
 * Converts JSON to and from the BasicStreamInfo fragment classes, with one Adapter object per
 * class. Reading starts at BasicStreamInfo.fromJson, which hands the nested streamInfo object to
 * StreamInfo.fromJson through obj().nullable(). Writing takes the same path through toJson. Each
 * reader stores fields in local variables while selectName reports matches and builds the data
 * class only after its loop ends, so the order of keys in the input does not matter.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.LivestreamStreamStatus
import cc.frontrow.creator.data.type.adapter.LivestreamStreamStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException

object BasicStreamInfoImpl_ResponseAdapter {
  object BasicStreamInfo : Adapter<cc.frontrow.creator.data.fragment.BasicStreamInfo> {
    /**
     * The position of each name is the index selectName returns and the when branch matches on, so
     * reordering this list means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "streamInfo"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicStreamInfo {
      var _streamInfo: cc.frontrow.creator.data.fragment.BasicStreamInfo.StreamInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing streamInfo key both leave the field null, and a repeated key
          // keeps the last value read.
          0 -> _streamInfo =
              StreamInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return cc.frontrow.creator.data.fragment.BasicStreamInfo(
        streamInfo = _streamInfo
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicStreamInfo
    ) {
      writer.name("streamInfo")
      // The nullable() wrapper writes a JSON null for a null streamInfo instead of calling
      // StreamInfo.toJson.
      StreamInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.streamInfo)
    }
  }

  object StreamInfo : Adapter<cc.frontrow.creator.data.fragment.BasicStreamInfo.StreamInfo> {
    /**
     * Positions 0 to 6 match the branches in fromJson, and stream is the only entry read with a
     * nullable adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "stream",
      "streamStatus",
      "rtmpKey",
      "rtmpURL",
      "autoStop",
      "autoStart",
      "timeout"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicStreamInfo.StreamInfo {
      // Every field starts as null so that the constructor call below can tell which keys never
      // appeared.
      var _stream: String? = null
      var _streamStatus: LivestreamStreamStatus? = null
      var _rtmpKey: String? = null
      var _rtmpURL: String? = null
      var _autoStop: Boolean? = null
      var _autoStart: Boolean? = null
      var _timeout: Int? = null
      loop@ while (true) {
        // Any index outside 0 to 6 leaves the loop through the labelled break, and a repeated key
        // overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stream = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _streamStatus =
              LivestreamStreamStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rtmpKey = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _rtmpURL = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _autoStop = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _autoStart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _timeout = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field except stream is asserted with !!. For example, input without timeout leaves
      // _timeout null, and the call fails with a NullPointerException instead of returning a
      // partial object.
      return cc.frontrow.creator.data.fragment.BasicStreamInfo.StreamInfo(
        stream = _stream,
        streamStatus = _streamStatus!!,
        rtmpKey = _rtmpKey!!,
        rtmpURL = _rtmpURL!!,
        autoStop = _autoStop!!,
        autoStart = _autoStart!!,
        timeout = _timeout!!
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.BasicStreamInfo.StreamInfo
    ) {
      // Only name and value pairs are written, in a fixed order, and no object is opened or closed
      // here. A null stream is written through NullableStringAdapter.
      writer.name("stream")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.stream)
      writer.name("streamStatus")
      LivestreamStreamStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.streamStatus)
      writer.name("rtmpKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.rtmpKey)
      writer.name("rtmpURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.rtmpURL)
      writer.name("autoStop")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoStop)
      writer.name("autoStart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.autoStart)
      writer.name("timeout")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeout)
    }
  }
}
