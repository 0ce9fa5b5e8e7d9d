/*
 * Dispatches one two-argument callback on an integer kind, so a single class can stand in for
 * several composable and Koin definition lambdas. Only the first parameter is used: it is cast to
 * Composer for kinds 0 to 2 and to a Koin Scope for the rest. The second parameter is never read.
 * The Scope branches resolve a C_2 and other dependencies from the scope and build their result
 * around argument.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet

import android.content.Context
import androidx.compose.animation.core.d0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import cc.frontrow.creator.ui.player.components.comments.input.CommentInputContent
import cc.frontrow.creator.ui.settings.purchases.screens.common.CommonParameters
import com.google.firebase.messaging.s
import components.TextContent
import converter.SerializationConverterFactory
import okhttp3.C_2
import org.koin.core.scope.Scope
import serialization.StringFormatSerializer

/**
 * Two-argument callback whose work is picked by [kind]: kinds 0 to 2 recompose a
 * composable with [argument], the others are Koin `single` definitions that use
 * [argument] as the base URL.
 */
class ApiClientFactory(val argument: String, val kind: Int) : (Any?, Any?) -> Any? {

    /**
     * group is accepted but not stored, so two instances that differ only in group behave the
     * same.
     */
    constructor(argument: String, group: Int, kind: Int) : this(argument, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val argument = this.argument
        // If p1 is not the type the chosen kind expects, the cast fails with ClassCastException.
        when (kind) {
            0 -> {
                com.google.firebase.b_2.b(argument, p1 as Composer, c_2.k0(1))
                return Unit
            }
            1 -> {
                CommentInputContent(argument, p1 as Composer, c_2.k0(1))
                return Unit
            }
            2 -> {
                TextContent(argument, p1 as Composer, c_2.k0(1))
                return Unit
            }
            3 -> {
                val scope = p1 as Scope
                val contentType = okhttp3.r_2.e("application/json")
                // Each Scope branch asks for C_2 under its own CommonParameters qualifier: 21
                // here, 20 for kind 4 and 22 for the else branch.
                val client = scope.b(null, CommonParameters(21), C_2::class) as C_2
                val builder = s(22)
                builder.p(argument)
                val factory = SerializationConverterFactory(
                    contentType,
                    StringFormatSerializer(kotlinx.serialization.json.b_2.d)
                )
                @Suppress("UNCHECKED_CAST")
                (builder.d as ArrayList<Any?>).add(factory)
                builder.a_3 = client
                return builder.t()
            }
            // Kind 4 and the else branch differ only in the qualifier and the last flag, true here
            // and false there; both pass argument together with "/graphql".
            4 -> {
                val scope = p1 as Scope
                val list = scope.b(null, null, List::class) as List<*>
                return com.google.firebase.b_2.n(
                    scope.b(null, CommonParameters(20), C_2::class) as C_2,
                    d0_2.q(StringBuilder(), argument, "/graphql"),
                    list,
                    scope.b(null, null, Context::class) as Context,
                    true
                )
            }
            else -> {
                // Reached by every kind other than 0 to 4, negative values included.
                val scope = p1 as Scope
                val list = scope.b(null, null, List::class) as List<*>
                return com.google.firebase.b_2.n(
                    scope.b(null, CommonParameters(22), C_2::class) as C_2,
                    d0_2.q(StringBuilder(), argument, "/graphql"),
                    list,
                    scope.b(null, null, Context::class) as Context,
                    false
                )
            }
        }
    }
}
