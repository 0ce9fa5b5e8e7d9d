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
import com.google.android.gms.internal.measurement.U1_2

/**
 * Reads a page header object field by field; declared abstract so it is never instantiated and
 * only the companion read is used.
 */
public abstract class PageHeaderFields : Adapter<BasicPageHeader> {
    public companion object {
        /**
         * The order matters: selectName returns the index in this list, and each branch of the
         * when below is keyed to that index.
         */
        public val responseFields: List<String> = listOf(
            "id", "visibility", "image", "overlayAlignment", "position", "title",
            "description", "label", "buttons", "audiences")

        public fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicPageHeader {
            var id: String? = null
            var visibility: PageHeaderVisibility? = null
            var image: String? = null
            var overlayAlignment: PageHeaderOverlayAlignment? = null
            var position: Int? = null
            var title: String? = null
            var description: String? = null
            var label: String? = null
            var buttons: List<*>? = null
            var audiences: List<*>? = null
            // Fields may arrive in any order; the loop ends when selectName reports a name not in
            // the list or the end of the object.
            while (true) {
                @Suppress("DEPRECATION")
                when (reader.selectName(responseFields)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // An unrecognised raw value becomes UNKNOWN__ instead of failing, so new
                    // server values still parse.
                    1 -> visibility = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters").let { @Suppress("NAME_SHADOWING") var visibility: PageHeaderVisibility? = null
                        for (__value in PageHeaderVisibility.values()) {
                            if (__value.rawValue == it) {
                                visibility = __value
                                break
                            }
                        }
                        visibility ?: PageHeaderVisibility.UNKNOWN__
                    }
                    2 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> overlayAlignment = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters").let { @Suppress("NAME_SHADOWING") var overlayAlignment: PageHeaderOverlayAlignment? = null
                        for (__value in PageHeaderOverlayAlignment.values()) {
                            if (__value.rawValue == it) {
                                overlayAlignment = __value
                                break
                            }
                        }
                        overlayAlignment ?: PageHeaderOverlayAlignment.UNKNOWN__
                    }
                    4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Buttons tolerate both a null list and null entries inside it.
                    8 -> buttons = PageHeaderButtonAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Audiences may be a null list, but each entry inside must be non-null.
                    9 -> audiences = BenefitWrapperAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If id, visibility or overlayAlignment never appeared in the response, the !! throws
            // a NullPointerException.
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
    }
}
