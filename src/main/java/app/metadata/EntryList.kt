/*
 * Keeps a list of entries that is used in two ways: as protobuf types read from a type table, or
 * as t values built from an id and a timestamp that round-trip through a JSON array of two-element
 * arrays. The id and timestamp operations return a new EntryList rather than changing this one,
 * except that evictOldest returns this when nothing needs dropping and reports dropped values
 * through the caller's list. As a task continuation, it passes a copy of its entries to
 * DateFormatPatterns.fromList.
 */
package app.metadata

import app.tasks.TaskContinuation
import app.formats.DateFormatPatterns
import app.comparators.TimestampComparator
import com.google.android.gms.tasks.Task
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.launchdarkly.sdk.android.t
import com.launchdarkly.sdk.json.SerializationException
import java.io.IOException
import java.io.StringReader
import java.io.StringWriter
import java.util.Arrays
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class EntryList : TaskContinuation {
    val entries: List<Any?>

    constructor(entries: List<Any?>) {
        this.entries = entries
    }

    /**
     * From the firstNullable index on, each type is rebuilt with nullable set, so with
     * firstNullable 2 the types at indices 2 and up become nullable while indices 0 and 1 stay as
     * stored.
     */
    constructor(typeTable: ProtoBuf.TypeTable) {
        val types1 = typeTable.typeList
        if (typeTable.hasFirstNullable()) {
            val firstNullable = typeTable.firstNullable
            entries = types1.mapIndexed { index, type ->
                if (index >= firstNullable) {
                    type.toBuilder().apply {
                        nullable = true
                    }.build()
                } else {
                    type
                }
            }
        } else {
            entries = types1
        }
    }

    constructor(entries: ArrayList<Any?>) {
        this.entries = entries
    }

    companion object {
        /**
         * Expects input such as [["x",5],["y",7]]; an inner array without a timestamp adds
         * nothing, and any parse failure is rethrown as SerializationException.
         */
        @JvmStatic
        @Throws(SerializationException::class)
        fun fromJson(json: String): EntryList {
            val entries = mutableListOf<t>()
            val reader = JsonReader(StringReader(json))
            try {
                reader.beginArray()
                while (reader.hasNext()) {
                    reader.beginArray()
                    if (reader.hasNext()) {
                        val id = reader.nextString()
                        if (reader.hasNext()) {
                            entries.add(t(id, reader.nextLong()))
                        }
                    }
                    // Skip any values after the id and timestamp.
                    while (reader.hasNext()) reader.skipValue()
                    reader.endArray()
                }
                reader.endArray()
            } catch (e: java.lang.Exception) {
                throw SerializationException(e)
            }
            return EntryList(entries)
        }
    }

    /**
     * Only lists built from a type table hold ProtoBuf.Type entries, so on any other list the cast
     * throws ClassCastException.
     */
    fun getTypeAt(i: Int): ProtoBuf.Type {
        return entries[i] as ProtoBuf.Type
    }

    @Suppress("UNCHECKED_CAST")
    fun evictOldest(evicted: ArrayList<Any?>, limit: Int): EntryList {
        // A negative limit, or a list already within the limit, leaves this instance as the
        // result.
        if (entries.size > limit && limit >= 0) {
            val listAfterEviction = (entries as List<t>).toTypedArray().also {
                // Sorts a copy so this list keeps its order; after sorting with
                // TimestampComparator(18), the front entries are removed, so 5 entries with a
                // limit of 3 evict the first 2.
                Arrays.sort(it, TimestampComparator(18))
            }.toCollection(mutableListOf<t>())
            val evictCount = listAfterEviction.size - limit

            for (i in 0 until evictCount) {
                // Each evicted entry's a value is appended to the caller's list.
                evicted.add(listAfterEviction[0].a)
                listAfterEviction.removeAt(0)
            }

            return EntryList(listAfterEviction)
        } else {
            return this
        }
    }

    /**
     * Writes each entry as a two-element array of its a and b values, the format fromJson reads
     * back; writer IOExceptions become IllegalArgumentException.
     */
    fun toJson(): String {
        val sw = StringWriter()
        try {
            JsonWriter(sw).apply {
                beginArray()
                for (entry in entries) {
                    beginArray()
                    value((entry as t).a)
                    value(entry.b)
                    endArray()
                }
                endArray()
            }.flush()
        } catch (e: IOException) {
            throw IllegalArgumentException(e)
        }
        return sw.toString()
    }

    fun withEntry(timestamp: Long, id: String): EntryList {
        val list = mutableListOf<Any?>()
        // Drops any existing entry whose a equals id, so each id appears at most once, then
        // appends the new pair at the end.
        for (entry in entries) {
            if ((entry as t).a != id) {
                list.add(entry)
            }
        }
        list.add(t(id, timestamp))
        return EntryList(list)
    }

    override fun then(task: Task<*>): Any {
        return DateFormatPatterns.fromList(mutableListOf<Any?>().apply { addAll(entries) })
    }
}
