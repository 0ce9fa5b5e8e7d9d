/*
 * Acts as a manifest parser, a Retrofit body converter or a task completion listener, depending on
 * which constructor filled serializer and loader. parse reads a manifest through loader and
 * filters it by serializer's key list. convert decodes the body text with loader's strategy
 * through serializer's format. onComplete removes the loader task from a ResultStore's source map.
 */
package network

import android.net.Uri
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import converter.StringSerializer
import datasource.InputSource
import java.io.IOException
import kotlinx.serialization.DeserializationStrategy
import manifest.Manifest
import okhttp3.ResponseBody
import parser.Parser
import retrofit2.Converter
import source.SourceConfig
import source.SourceFactory
import tasks.PendingTask

class SerializingResponseConverter : OnCompleteListener<Any?>, Parser, Converter<ResponseBody, Any?> {
    val serializer: Any?
    val loader: Any?

    constructor(serializer: Any?, loader: Any?) {
        this.serializer = serializer
        this.loader = loader
    }

    /**
     * Here loader comes first, which is the reverse of the two-argument untyped constructor.
     */
    constructor(loader: Any?, serializer: Any?, flag: Boolean) {
        this.loader = loader
        this.serializer = serializer
    }

    constructor(loader: DeserializationStrategy<*>, serializer: StringSerializer) {
        this.loader = loader
        this.serializer = serializer
    }

    constructor(loader: SourceFactory, serializer: SourceConfig) {
        this.loader = loader
        this.serializer = serializer
        val builder = androidx.media3.common.p_2()
        androidx.media3.common.q_2(builder)
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: InputSource): Any? {
        val manifest = (loader as Parser).parse(uri, input) as Manifest
        val streamKeys = serializer as List<*>?
        // Only narrow the parsed manifest when keys were given
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.filter(streamKeys) as Manifest else manifest
    }

    override fun convert(value: ResponseBody): Any? {
        val stringSerializer = serializer as StringSerializer
        val strategy = loader as DeserializationStrategy<*>
        // string() reads the whole body into memory before decoding, and a decode failure
        // propagates to the caller.
        val string = value.string()
        return (stringSerializer.format as kotlinx.serialization.json.a_2).a(string, strategy)
    }

    override fun onComplete(task: Task<Any?>) {
        // Once the task is removed, a later failPending on that ResultStore no longer fails it.
        @Suppress("UNCHECKED_CAST")
        ((serializer as ResultStore).source as MutableMap<Any?, Any?>).remove(loader as PendingTask)
    }
}
