package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.DeleteMyUserData
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * Reads a required boolean "deleteMyUser" result.
 */
object DeleteMyUserAdapter : a_2<DeleteMyUserData> {
    val RESPONSE_NAMES = listOf("deleteMyUser")
    override fun g(reader: e_2, customScalarAdapters: y_2): DeleteMyUserData {
        var deleteMyUser: Boolean? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            deleteMyUser = d_2.c.g(reader,customScalarAdapters)
        }
        // This throws if the key was absent, so callers always get a non-null boolean.
        return DeleteMyUserData(
            deleteMyUser = deleteMyUser!!
        )
    }

    override fun C(
        writer: f,
        customScalarAdapters: y_2,
        value: DeleteMyUserData,
    ) {
        writer.I0("deleteMyUser")
        d_2.c.C(writer, customScalarAdapters, value.deleteMyUser)
    }
}
