/*
 * Groups many one-argument callbacks into one class and picks the behaviour by the variant fixed
 * at construction. Each branch casts its argument to the type it expects, so a value of another
 * type throws ClassCastException. Branches return ids, booleans, a Resolution, a PackedOffset,
 * Unit after mutating the argument, or values built from h_2 and b_2.u.
 */
package cc.frontrow.creator.domain.paging

import androidx.compose.animation.A_2
import androidx.compose.animation.D_2
import androidx.compose.animation.core.b_2
import androidx.compose.animation.core.x_2
import androidx.compose.animation.core.y_2
import androidx.compose.animation.h_2
import androidx.compose.animation.k_2
import androidx.media3.common.q_2
import androidx.navigation.J
import androidx.navigation.S_2
import androidx.navigation.X_2
import androidx.navigation.i_2
import androidx.navigation.m_2
import app.density.PackedOffset
import app.density.PackedSize
import app.video.ContentInfo2
import content.ContentEntry
import content.ContentItem
import page.container.PageContainer
import player.Resolution
import user.UserProfile
import java.util.Locale

// Small callbacks chosen by [variant]: item keys, format to resolution mapping,
// navigation argument and option setup, and screen transitions.
class ScreenConfigLambda(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            // Variants 0 to 2 return only the id field of the cast value.
            0 -> (value as PageContainer).id
            1 -> (value as ContentEntry).id
            2 -> {
                val item: ContentItem = value as ContentInfo2
                item.id
            }
            // True only when q_2.a is non-null; variant 4 reads that field with !!, so values
            // failing this test make it throw NullPointerException.
            3 -> (value as q_2).a != null
            4 -> {
                val format = value as q_2
                // The label is format.v printed in the default locale plus "p", e.g. v = 720 gives
                // "720p"; v is also the height and u the width.
                Resolution(
                    id = format.a!!,
                    label = String.format(Locale.getDefault(), "%dp", format.v),
                    width = format.u,
                    height = format.v,
                    isDefault = false,
                )
            }
            // Builder variants call builder.a(S_2.n), except 17, which uses S_2.k; 6, 7 and 18
            // stop there, 5, 11, 12, 14, 16, 19 and 20 then set builder.a.a true, and 9, 10 and 15
            // set it false.
            5 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = true
                Unit
            }
            6 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                Unit
            }
            7 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                Unit
            }
            8 -> {
                // Keeps the low 32 bits of packedValue as an Int, scales by 0.2 and truncates
                // toward zero, e.g. 1000 gives 200, then packs 0 and offsetY through c_2.e.
                val offsetY = (((value as PackedSize).packedValue and 0xffffffffL).toInt() * 0.2f).toInt()
                PackedOffset(org.slf4j.helpers.c_2.e(0, offsetY))
            }
            9 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = false
                Unit
            }
            10 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = false
                Unit
            }
            11 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = true
                Unit
            }
            12 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = true
                Unit
            }
            13 -> {
                // Unlike the other builder variants, it also sets argument.e to "home" and
                // argument.b true.
                val builder = value as i_2
                builder.a(S_2.n)
                val argument = builder.a
                argument.a = true
                argument.e = "home"
                argument.b = true
                Unit
            }
            14 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = true
                Unit
            }
            15 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = false
                Unit
            }
            16 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = true
                Unit
            }
            17 -> {
                val builder = value as i_2
                builder.a(S_2.k)
                val argument = builder.a
                argument.a = false
                argument.e = false
                argument.b = true
                Unit
            }
            18 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                Unit
            }
            19 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = true
                Unit
            }
            20 -> {
                val builder = value as i_2
                builder.a(S_2.n)
                builder.a.a = true
                Unit
            }
            // A null value passes the nullable cast and yields false.
            21 -> (value as UserProfile?) != null
            22 -> {
                (value as J).b = true
                Unit
            }
            23 -> {
                (value as X_2).a = true
                Unit
            }
            24 -> {
                (value as X_2).a = true
                Unit
            }
            25 -> {
                val scope = value as h_2
                val scopeImpl = scope as k_2
                // Passes 0 when the route string at a().c.i equals "auth?isLogin={isLogin}" and 2
                // otherwise; the scope must also be a k_2 or the cast throws.
                h_2.c(
                    scopeImpl,
                    if ((scopeImpl.a() as m_2).c.i == "auth?isLogin={isLogin}") 0 else 2,
                    b_2.u(300, 0, null, 6),
                )
            }
            26 -> {
                // Variant 26 and the else branch use the value only for the type check and return
                // D_2.a.
                value as h_2
                D_2.a
            }
            27 -> {
                val scope = value as h_2
                h_2.d(scope, 3, b_2.u(300, 0, x_2.a, 2))
            }
            28 -> {
                val scope = value as h_2
                // Combines the A_2.f result with an h_2.c result through .a, both built from b_2.u
                // values with the same 300 first argument.
                A_2.f(b_2.u(300, 0, y_2.d, 2), 2)
                    .a(h_2.c(scope, 0, b_2.u(300, 0, x_2.b, 2)))
            }
            else -> {
                value as h_2
                D_2.a
            }
        }
    }
}
