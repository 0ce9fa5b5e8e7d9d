/*
 * Builds a BasicPage from the fields of a JSON object through the companion's read; the abstract
 * class adds no adapter methods of its own. read walks the object's names and stores each
 * recognised value. It then requires id, title, type and visibility before constructing the page.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageType
import cc.frontrow.creator.data.type.PageVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader

public abstract class PageFields : Adapter<BasicPage> {
    public companion object {
        /**
         * The index order here sets the branch numbers in read, from 0 for id to 4 for vanityURL.
         */
        public val responseFields: List<String> = listOf("id", "title", "type",
            "visibility", "vanityURL")

        /**
         * The reader must already be inside the object, and any selectName result other than 0–4
         * ends the loop. A name absent from the JSON leaves its variable null. The !! checks then
         * throw NullPointerException for a missing id, title, type or visibility, while a missing
         * vanityURL stays null.
         */
        public fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BasicPage {
            var id: String? = null
            var title: String? = null
            var type: PageType? = null
            var visibility: PageVisibility? = null
            var vanityURL: String? = null
            while (true) {
                @Suppress("DEPRECATION")
                when (reader.selectName(responseFields)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Compares the raw string with each PageType's rawValue in turn. A string that
                    // matches no constant becomes PageType.UNKNOWN__ instead of failing, and a
                    // JSON null throws at nextString()!!.
                    2 -> type = reader.nextString()!!.let { @Suppress("NAME_SHADOWING") var type: PageType? = null
                        for (__value in PageType.values()) {
                            if (__value.rawValue == it) {
                                type = __value
                                break
                            }
                        }
                        type ?: PageType.UNKNOWN__
                    }
                    3 -> visibility = reader.nextString()!!.let { @Suppress("NAME_SHADOWING") var visibility: PageVisibility? = null
                        for (__value in PageVisibility.values()) {
                            if (__value.rawValue == it) {
                                visibility = __value
                                break
                            }
                        }
                        visibility ?: PageVisibility.UNKNOWN__
                    }
                    4 -> vanityURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return BasicPage(
                id = id!!,
                title = title!!,
                type = type!!,
                visibility = visibility!!,
                vanityURL = vanityURL
            )
        }
    }
}
