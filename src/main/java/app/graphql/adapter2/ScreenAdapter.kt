/*
 * Provides companion helpers that map OnTriggerScreen to and from a "screen" field holding a
 * ScreenEnum raw value string.
 */
package app.graphql.adapter2

import app.graphql.operations.OnTriggerScreen
import cc.frontrow.creator.data.type.ScreenEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class ScreenAdapter : Adapter<OnTriggerScreen> {

    companion object {
        val RESPONSE_NAMES = listOf("screen")

        fun readScreen(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTriggerScreen {
            var screen: ScreenEnum? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // A JSON null screen value fails here instead of becoming null.
                        val key = reader.nextString()!!
                        // Unrecognised raw values map to UNKNOWN__.
                        screen = ScreenEnum.values().find { it.rawValue == key }
                            ?: ScreenEnum.UNKNOWN__
                    }
                    else -> break
                }
            }

            // If the object has no screen field, the loop ends with screen still null and !!
            // throws NullPointerException.
            return OnTriggerScreen(screen!!)
        }

        fun writeScreen(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTriggerScreen) {
            writer.name("screen")
            // Only the enum is kept, so an unrecognised string read as UNKNOWN__ is written back
            // as UNKNOWN__'s rawValue, not as the original text.
            writer.value(value.screen.rawValue)
        }
    }
}
