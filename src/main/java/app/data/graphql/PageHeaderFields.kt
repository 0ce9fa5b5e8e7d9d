/*
 * Reads and writes a page header's fields for BasicPageHeader through the companion's read and
 * write, which share the ten names in responseFields. read maps enum strings to constants with an
 * UNKNOWN__ fallback, parses buttons through PageHeaderButtonAdapter and keeps audiences as
 * untyped values. write emits each field back and turns enums into their raw strings. Only id,
 * visibility and overlayAlignment are required when reading.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import cc.frontrow.creator.data.type.PageHeaderVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonWriter

public abstract class PageHeaderFields : Adapter<BasicPageHeader> {
    public companion object {
        /**
         * A name's position in this list is its branch number in read, from 0 for id to 9 for
         * audiences. Reordering the list changes which branch handles which name.
         */
        public val responseFields: List<String> = listOf(
            "id", "visibility", "image", "overlayAlignment", "position", "title",
            "description", "label", "buttons", "audiences")

        /**
         * Expects the reader to be positioned inside the header object, and the loop ends on any
         * selectName result outside 0–9. Fields missing from the JSON stay null. A missing id,
         * visibility or overlayAlignment then throws NullPointerException at its !! check. A
         * missing image, position, title, description, label, buttons or audiences is passed on as
         * null.
         */
        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicPageHeader {
            var id: String? = null
            var visibility: PageHeaderVisibility? = null
            var image: String? = null
            var overlayAlignment: PageHeaderOverlayAlignment? = null
            var position: Int? = null
            var title: String? = null
            var description: String? = null
            var label: String? = null
            var buttons: List<PageHeaderButton>? = null
            var audiences: List<Any>? = null
            while (true) {
                @Suppress("DEPRECATION")
                when (reader.selectName(responseFields)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter reads a non-null string, and the constants are then scanned
                    // for a matching rawValue. A visibility string this enum does not define
                    // yields PageHeaderVisibility.UNKNOWN__.
                    1 -> visibility = StringAdapter.fromJson(reader, customScalarAdapters).let { @Suppress("NAME_SHADOWING") var visibility: PageHeaderVisibility? = null
                        for (__value in PageHeaderVisibility.values()) {
                            if (__value.rawValue == it) {
                                visibility = __value
                                break
                            }
                        }
                        visibility ?: PageHeaderVisibility.UNKNOWN__
                    }
                    2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Uses the same lookup as visibility, so an unmatched raw string becomes
                    // PageHeaderOverlayAlignment.UNKNOWN__ rather than an error.
                    3 -> overlayAlignment = StringAdapter.fromJson(reader, customScalarAdapters).let { @Suppress("NAME_SHADOWING") var overlayAlignment: PageHeaderOverlayAlignment? = null
                        for (__value in PageHeaderOverlayAlignment.values()) {
                            if (__value.rawValue == it) {
                                overlayAlignment = __value
                                break
                            }
                        }
                        overlayAlignment ?: PageHeaderOverlayAlignment.UNKNOWN__
                    }
                    // NullableIntAdapter accepts a JSON null, which leaves position null.
                    4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Buttons may be a null list.
                    8 -> buttons = PageHeaderButtonAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    // Audiences may be a null list; each entry is kept as read.
                    9 -> audiences = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BasicPageHeader(
                id = id!!,
                visibility = visibility!!,
                image = image,
                overlayAlignment = overlayAlignment!!,
                position = position,
                title = title,
                description = description,
                label = label,
                buttons = buttons,
                audiences = audiences)
        }

        /**
         * Writes the header's fields into the object being written, in the order of [responseFields].
         */
        public fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicPageHeader) {
            // Writes into an object the caller has already begun, and emits only names and values.
            // Enum fields go out as rawValue strings. A value read as UNKNOWN__ is therefore
            // written as that constant's raw value, not the string that was read.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("visibility")
            StringAdapter.toJson(writer, customScalarAdapters, value.visibility.rawValue)
            writer.name("image")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
            writer.name("overlayAlignment")
            StringAdapter.toJson(writer, customScalarAdapters, value.overlayAlignment.rawValue)
            writer.name("position")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
            writer.name("buttons")
            // obj(false) writes each button inside its own object, and a null list is written as a
            // JSON null.
            PageHeaderButtonAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.buttons)
            writer.name("audiences")
            // Audience entries go through AnyAdapter. The outer nullable writes a null list as a
            // JSON null, and the inner one accepts null entries.
            AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.audiences)
        }
    }
}
