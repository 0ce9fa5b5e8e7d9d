/*
 * Maps one argument to one result, and the integer given at construction picks the behaviour, so
 * one class serves as many different single-argument functions. Variants 0 to 2 read a column from
 * a database cursor and pass its text to the URL helper. Variants 3 and 4 derive a key and a type
 * label for feed items. The other variants build state holders, transitions, HTML snippets,
 * navigation options and identifiers, or return constants. Variant 8 creates instances 9 and 10 of
 * this class and hands them to the transition builders. Each variant casts the argument to the
 * type it expects, so an argument of the wrong type throws ClassCastException.
 */
package app.database

import android.database.Cursor
import androidx.compose.animation.A_2
import androidx.compose.runtime.T_2
import androidx.compose.ui.semantics.k_2
import androidx.compose.ui.semantics.r_2
import androidx.navigation.L_2
import androidx.navigation.S_2
import androidx.navigation.i_2

import app.activity.model.ActivityModel
import app.comments.Comment
import app.comments.CommentReaction
import app.data.graphql.PaymentPlanItem
import app.donate.CommentToggleState
import app.graphql.operations.Reaction

import cc.frontrow.creator.components.composable.PlayerSheetsState
import cc.frontrow.creator.components.designsystem.bottomsheet.ListBottomSheetItem
import cc.frontrow.creator.data.mapper.toPaymentSubscription
import cc.frontrow.creator.data.type.PaymentProvider
import cc.frontrow.creator.data.util.UrlUtils

import com.bugsnag.android.Bugsnag

import items.ListItemModel

import kotlin.time.DurationUnit
import kotlin.time.g

import logging.AppLogger

import notifications.FeedItem

import profile.UserProfile

import records.RecordModel

// Each variant is the body of a separate single-argument lambda.
public class ContentFetcher(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // This is evaluated on every call, though only variants 5 and 6 use it.
        val navType: L_2 = S_2.n
        return when (variant) {
            0 -> {
                val cursor = p1 as Cursor
                // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no
                // videoUrl column, instead of returning -1.
                UrlUtils.extractVideoIdFromUrl(cursor.getString(cursor.getColumnIndexOrThrow("videoUrl")))
            }

            1 -> {
                val cursor = p1 as Cursor
                // This matches variant 0 but reads the contentId column, and variant 2 is
                // identical to it.
                UrlUtils.extractVideoIdFromUrl(cursor.getString(cursor.getColumnIndexOrThrow("contentId")))
            }

            2 -> {
                val cursor = p1 as Cursor
                UrlUtils.extractVideoIdFromUrl(cursor.getString(cursor.getColumnIndexOrThrow("contentId")))
            }

            3 -> {
                // Every Divider yields the same constant string, while content and header items
                // use their own ids.
                val itemId = when (val item = p1 as FeedItem) {
                    is FeedItem.ActivityContent -> item.id
                    is FeedItem.ActivityHeader -> item.id
                    is FeedItem.Divider -> "end_of_list"
                }
                itemId
            }

            4 -> {
                // The label depends only on the item's subtype, so all content items share one
                // label.
                val contentType = when (p1 as FeedItem) {
                    is FeedItem.ActivityContent -> "contentType"
                    is FeedItem.ActivityHeader -> "header"
                    is FeedItem.Divider -> "divider"
                }
                contentType
            }

            5 -> {
                val builder = p1 as i_2
                // Variants 5 and 6 run the same two steps on the builder and return Unit.
                builder.a(navType)
                builder.a.a = false
                Unit
            }

            6 -> {
                val builder = p1 as i_2
                builder.a(navType)
                builder.a.a = false
                Unit
            }

            7 -> {
                // Restores saved state; the third entry selects the mutation policy.
                val list = p1 as List<*>
                // The list needs at least three entries: an Int, a Boolean and an Int. Any code
                // other than 0 or 1 falls through to the last policy.
                val value = list[0] as Int
                val flag = list[1] as Boolean
                val policy = when (list[2] as Int) {
                    0 -> T_2.g
                    1 -> T_2.e
                    else -> T_2.d
                }
                androidx.compose.runtime.c_2.V(CommentToggleState(value, flag), policy)
            }

            8 -> {
                // Two-second enter and exit transitions.
                val unit = DurationUnit.SECONDS
                // Both transitions use the same two-second length converted to an Int. The enter
                // side gets variant 9, which negates its Int argument, and the exit side gets
                // variant 10, which returns it unchanged, so an input of 30 gives -30 and 30.
                androidx.compose.animation.d_2.l(
                    A_2.n(
                        androidx.compose.animation.core.b_2.u(kotlin.time.b_2.e(g.g(2, unit)).toInt(), 0, null, 6),
                        ContentFetcher(9)
                    ),
                    A_2.q(
                        androidx.compose.animation.core.b_2.u(kotlin.time.b_2.e(g.g(2, unit)).toInt(), 0, null, 6),
                        ContentFetcher(10)
                    )
                )
            }

            9 -> {
                -(p1 as Int)
            }

            10 -> {
                p1 as Int
            }

            11 -> {
                // The regex needs at least two groups: group 1 becomes the colour and group 2 the
                // text, so the groups red and hi give <span style="color:red;">hi</span>.
                val match = p1 as MatchResult
                "<span style=\"color:${match.groupValues[1]};\">${match.groupValues[2]}</span>"
            }

            12 -> {
                Unit
            }

            // Sets one semantics property with a Unit value on the receiver and returns Unit.
            13 -> {
                (p1 as k_2).h(r_2.h, Unit)
                Unit
            }

            14 -> {
                val list = p1 as List<*>
                // The list needs five entries. The first three are cast to Boolean and the last
                // two are passed through without a cast.
                PlayerSheetsState(
                    list[0] as Boolean,
                    list[1] as Boolean,
                    list[2] as Boolean,
                    list[3],
                    list[4]
                )
            }

            // Halves the value, so 40f gives 20f.
            15 -> {
                (p1 as Float) * 0.5f
            }

            16 -> {
                true
            }

            17 -> {
                Unit
            }

            18 -> {
                Unit
            }

            19 -> {
                true
            }

            // Runs the item's own click handler, and the result is always Unit.
            20 -> {
                (p1 as ListBottomSheetItem).onClick.invoke()
                Unit
            }

            // A null profile gives null instead of throwing.
            21 -> {
                (p1 as UserProfile?)?.name
            }

            22 -> {
                val source = p1 as Reaction
                CommentReaction(source.reaction, source.count, source.myReactionID)
            }

            // The result is true only for plans whose provider is GOOGLE.
            23 -> {
                (p1 as PaymentPlanItem).paymentPlan.provider == PaymentProvider.GOOGLE
            }

            24 -> {
                val plan = p1 as PaymentPlanItem
                // A plan that fails to map is logged and reported with the plan in the message,
                // then turned into null, so the exception does not reach the caller.
                try {
                    plan.paymentPlan.toPaymentSubscription()
                } catch (e: Exception) {
                    AppLogger.instance.log(e, "cannot map subscription plan")
                    Bugsnag.notify(IllegalStateException("cannot map subscription plan $plan"))
                    null
                }
            }

            25 -> {
                (p1 as ListItemModel).key
            }

            // Prefixes the id, so abc gives livestream/abc.
            26 -> {
                "livestream/" + (p1 as String)
            }

            27 -> {
                (p1 as ActivityModel).id
            }

            28 -> {
                (p1 as Comment).id
            }

            else -> {
                (p1 as RecordModel).id
            }
        }
    }
}
