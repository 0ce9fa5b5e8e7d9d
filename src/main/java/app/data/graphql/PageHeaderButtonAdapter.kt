/*
 * Converts a page header button between JSON and PageHeaderButton through its title, type, link
 * and icon. Both directions work on the fields of an object the caller has already opened, and
 * neither begins nor ends it. PageHeaderFields wraps this adapter with obj(false) for each list
 * entry.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageHeaderButtonType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageHeaderButtonAdapter : Adapter<PageHeaderButton> {
    public val responseFields: List<String> = listOf("title", "type", "link", "icon")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PageHeaderButton
    ) {
        // The nullable adapter writes a null title, link or icon as a JSON null. type is non-null
        // and is always written as its raw string.
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        writer.name("icon")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }

    /**
     * Loops until selectName returns an index outside 0–3, then builds the button. Only type is
     * required, so an object without it throws NullPointerException at type!!, while an absent
     * title, link or icon becomes null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageHeaderButton {
        var title: String? = null
        var type: PageHeaderButtonType? = null
        var link: String? = null
        var icon: String? = null
        while(true) {
            
            when (reader.selectName(responseFields)) {
                0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // An unrecognised raw type maps to PageHeaderButtonType.UNKNOWN__, and a JSON null
                // throws at nextString()!!.
                1 -> type = reader.nextString()!!.let { @Suppress("NAME_SHADOWING") var type: PageHeaderButtonType? = null
                    for (__value in PageHeaderButtonType.values()) {
                        if (__value.rawValue == it) {
                            type = __value
                            break
                        }
                    }
                    type ?: PageHeaderButtonType.UNKNOWN__
                }
                2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageHeaderButton(
            title = title,
            type = type!!,
            link = link,
            icon = icon
        )
    }
}
