package vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import common.TaggedHolder
import res.XmlAttributes

/**
 * The parser being used while reading Android VectorDrawable resource.
 *
 * @param xmlParser The actual Android resource xml parser.
 * @param config The changing configurations collected from every attribute read so far.
 */
data class AndroidVectorParser(val xmlParser: XmlResourceParser, var config: Int = 0) {

    /** A reusable holder carrying a float buffer of 64 entries. */
    val pathBuffer = TaggedHolder(29, false).apply { payload = FloatArray(64) }

    /**
     * Calling [TypedArray.getFloat] while also tracking its change in the [config] to track the
     * configuration change if any.
     */
    fun TypedArray.getNamedFloat(attrName: String, index: Int, default: Float): Float {
        // A missing attribute yields the default without consulting the typed array, but the
        // array's changing configurations are still merged below.
        val value = if (XmlAttributes.hasAttribute(xmlParser, attrName)) getFloat(index, default) else default
        updateConfig(changingConfigurations)
        return value
    }

    /** Merges [resConfig] into [config]. */
    fun updateConfig(resConfig: Int) {
        // Bitwise OR accumulates flags, so a bit once set is never cleared for the life of this
        // parser.
        config = resConfig or config
    }
}
