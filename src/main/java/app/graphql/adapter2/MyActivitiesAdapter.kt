/*
 * Wraps the myActivities response field in MyActivitiesData and hands the nested object to
 * ActivitySummaryAdapter. obj(false) adds the begin and end object calls around that adapter and
 * reads the object in a single streaming pass, without buffering.
 */
package app.graphql.adapter2

import app.graphql.operations.MyActivities
import app.graphql.operations.MyActivitiesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MyActivitiesAdapter : Adapter<MyActivitiesData> {
    val RESPONSE_NAMES = listOf(
        "myActivities",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyActivitiesData) {
        writer.name("myActivities")
        ActivitySummaryAdapter.obj(false).toJson(writer, customScalarAdapters, value.myActivities)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivitiesData {
        var myActivities: MyActivities? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is the same wrapped adapter that toJson uses, so both directions agree on
                // the nesting.
                0 -> myActivities = ActivitySummaryAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent myActivities is rejected, because the !! throws.
        return MyActivitiesData(
            myActivities = myActivities!!
        )
    }
}
