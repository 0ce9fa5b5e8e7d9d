/*
 * Turns the inline style color of a span tag into a ForegroundColorSpan. getTags claims span, and
 * render pulls the color declaration from the style attribute, maps a few names to hex, and parses
 * the result. render returns null when there is no style, no color declaration or an unparseable
 * value.
 */
package app.html

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import htmltag.HtmlTag
import markup.MarkupConfiguration
import render.RenderProps
import tags.TagSpanHandler

class ColorSpanParser: TagSpanHandler() {

    // Color names looked up before handing the value to Color.parseColor
    val colorNames: Map<String, String> = mapOf(
        "orange" to "#FFA500",
        "purple" to "#800080",
        "pink" to "#FFC0CB",
        "brown" to "#A52A2A",
    )

    override fun getTags(): Collection<String> = listOf("span")

    override fun render(configuration: MarkupConfiguration, renderProps: RenderProps, tag: HtmlTag): Any? {
        tag.attributes()["style"]?.let { style ->
            val colorValueRegex = Regex("""(?<![\w-])color\s*:\s*([^;]+)""")
            val colorValue = colorValueRegex.find(style)?.groupValues?.get(1)?.trim() ?: return null
            try {
                // The lookup lowercases the value, but an unmapped value reaches parseColor as
                // written. Its IllegalArgumentException is logged and yields null.
                val color = colorNames[colorValue.lowercase()] ?: colorValue
                return ForegroundColorSpan(Color.parseColor(color))
            } catch (e: IllegalArgumentException) {
                app.logger.AppLogger.instance.log("Color: $colorValue cannot be parsed")
                return null
            }
        }
        return null
    }
}
