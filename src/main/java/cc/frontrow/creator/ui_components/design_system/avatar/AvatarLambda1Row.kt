/*
 * Fills a list scope with one placeholder avatar per AvatarSize. It builds the
 * index-to-content-type function and the item renderer over the same sizes list, then hands both
 * to listContent.r with sizes.size as the count.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.foundation.lazy.j_2
import androidx.compose.foundation.lazy.r_2
import com.google.android.gms.internal.cast.p_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class AvatarLambda1Row(private val sizes: List<AvatarSize>) : Lambda(1), Function1<r_2, Unit> {
    override fun invoke(listScope: r_2) {
        val sizes = sizes
        val contentType = AvatarLambda1ContentType
        val count = sizes.size
        // Sharing sizes with count keeps every index from 0 until count valid for both the
        // content-type function and the renderer.
        val contentType2 = AvatarLambda1ContentTypeOf(contentType, sizes)
        val itemContent = AvatarLambda1ItemContent(sizes)
        // Throws ClassCastException if the scope passed in is not a j_2.
        val listContent = listScope as j_2
        // Items are added without a key
        listContent.r(count, null, contentType2, p_2.o(-632812321, true, itemContent))
    }
}
