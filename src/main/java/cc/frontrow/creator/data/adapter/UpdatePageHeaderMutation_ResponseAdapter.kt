/*
 * Converts the page-header update mutation's JSON response to and from its Kotlin model. Data
 * handles the single "updatePageHeader" field and passes that nested object to UpdatePageHeader
 * through a buffered object wrapper. UpdatePageHeader reads "__typename", rewinds to the start of
 * the same object, and then lets the BasicPageHeader fragment adapter read that object again. The
 * rewind works only because Data wrapped the adapter with obj(true). Writing follows the same
 * order: "__typename" first, then the fragment's fields inside the same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdatePageHeaderMutation
import cc.frontrow.creator.data.fragment.BasicPageHeaderImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdatePageHeaderMutation_ResponseAdapter {
    // Response adapter for the top-level "data" field
    object Data : Adapter<UpdatePageHeaderMutation.Data> {
        /**
         * selectName returns a name's position in this list, so 0 is the only index the when below
         * maps to a field.
         */
        val RESPONSE_NAMES = listOf("updatePageHeader")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageHeaderMutation.Data {
            var _updatePageHeader: UpdatePageHeaderMutation.UpdatePageHeader? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object, which the rewind in
                    // UpdatePageHeader.fromJson needs. The wrapper also reads the object's opening
                    // and closing braces.
                    0 -> _updatePageHeader = UpdatePageHeader.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If the response never contained "updatePageHeader", the !! throws a
            // NullPointerException instead of building Data.
            return UpdatePageHeaderMutation.Data(
                updatePageHeader = _updatePageHeader!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePageHeaderMutation.Data) {
            writer.name("updatePageHeader")
            UpdatePageHeader.obj(true).toJson(writer, customScalarAdapters, value.updatePageHeader)
        }
    }

    object UpdatePageHeader : Adapter<UpdatePageHeaderMutation.UpdatePageHeader> {
        /**
         * Only "__typename" is matched here, because every other field of this object is left to
         * the fragment adapter after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageHeaderMutation.UpdatePageHeader {
            var __typename: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // Moves back to the first field of this object, so the fragment adapter sees all of
            // its fields, including "__typename" again.
            reader.rewind()
            val basicPageHeader = BasicPageHeaderImpl_ResponseAdapter.BasicPageHeader.fromJson(reader, customScalarAdapters)
            return UpdatePageHeaderMutation.UpdatePageHeader(
                __typename = __typename!!, basicPageHeader = basicPageHeader
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePageHeaderMutation.UpdatePageHeader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Adds the fragment's fields to the object that already holds "__typename". No extra
            // braces are written here, because the obj wrapper in Data writes them.
            BasicPageHeaderImpl_ResponseAdapter.BasicPageHeader.toJson(writer, customScalarAdapters, value.basicPageHeader)
        }
    }

}
