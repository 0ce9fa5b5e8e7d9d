package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.data.graphql.MembershipAdapter3
import app.graphql.operations.MembershipItem
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * Reads "__typename", rewinds, then hands the same object to MembershipAdapter3.
 */
object TypedNodeAdapter : a_2<MembershipItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun g(reader: e_2, customScalarAdapters: y_2): MembershipItem {
        var typename: String? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.g(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.i()
        // This read only works after the rewind above. Without it, the fragment would start
        // partway through the object.
        val membership = MembershipAdapter3.read(reader, customScalarAdapters)
        return MembershipItem(
            typename = typename!!,
            membership = membership
        )
    }

    /**
     * Writes the typename first and then lets the fragment adapter write its own fields into the
     * same object.
     */
    override fun C(writer: f, customScalarAdapters: y_2, value: MembershipItem) {
        writer.I0("__typename")
        d_2.a.C(writer, customScalarAdapters, value.typename)
        MembershipAdapter3.write(writer, customScalarAdapters, value.membership)
    }
}
