/*
 * Builds one function object that runs one of three bodies, chosen by the constructor used. Mode 0
 * sets up an EditText from a packed selection and several callbacks. Mode 1 adds a number of chat
 * rows to a lazy list scope. Mode 2 turns a subscription and a payment period into a display
 * model. The constructors fill the same five untyped fields with different meanings, and invoke
 * casts them back according to mode. So a field's real type depends on mode, and an argument of
 * the wrong type for that mode makes the cast throw.
 */
package cc.frontrow.creator.components.composable.markdown

import android.widget.EditText

import androidx.compose.ui.text.input.B_2

import cc.frontrow.creator.ui.player.components.comments.preview.CommentPreviewFunction
import cc.frontrow.creator.ui.player.components.content.livestream.chat.ChatItemLookup
import cc.frontrow.creator.ui.player.components.content.livestream.chat.ChatMessageItems
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod

import java.math.RoundingMode

// The mode chosen by the constructor decides which of the three behaviours invoke runs.
class DispatchLambda : (Any?) -> Any? {
    /**
     * Set only by the constructors, to 0, 1 or 2, and never changed later, so an instance always
     * runs the same branch.
     */
    val mode: Int
    /**
     * In mode 0 this becomes the edit text's enabled state; in modes 1 and 2 it is passed on to
     * ChatMessageItems or to a_2.M.
     */
    val enabled: Boolean
    /**
     * Nullable only in mode 2, where invoke only checks whether it is null, to pick the subscribed
     * pitch, and never calls it.
     */
    val callback: Any?
    val data: Any?
    val source: Any?
    val state: Any?
    val extra: Any?

    constructor(
        callback: Y3.e_2?,
        data: PaymentPeriod,
        source: x5.a_2,
        state: S3.a_2,
        enabled: Boolean,
        extra: List<*>,
    ) {
        // Subscription card mode: callback may be null, and extra holds the plan list that the
        // price is looked up in.
        this.mode = 2
        this.callback = callback
        this.data = data
        this.source = source
        this.state = state
        this.enabled = enabled
        this.extra = extra
    }

    /**
     * Chat list mode: invoke passes every argument unchanged to ChatMessageItems.
     */
    constructor(
        data: List<*>,
        source: androidx.paging.compose.c_2,
        state: a4.c_2,
        enabled: Boolean,
        extra: List<*>,
        callback: Function1<*, *>,
    ) {
        this.mode = 1
        this.data = data
        this.source = source
        this.state = state
        this.enabled = enabled
        this.extra = extra
        this.callback = callback
    }

    /**
     * Editor mode: data is the focus callback, and source is an optional max-lines value.
     */
    constructor(
        callback: (EditText) -> Unit,
        source: Int?,
        enabled: Boolean,
        state: B_2,
        extra: X2.b_2,
        data: (Boolean) -> Unit,
    ) {
        this.mode = 0
        this.callback = callback
        this.source = source
        this.enabled = enabled
        this.state = state
        this.extra = extra
        this.data = data
    }

    /**
     * Dispatches on mode; modes 0 and 1 return Unit, and mode 2 returns a w5.e_2 model or null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val editText = p1 as EditText
                (callback as (EditText) -> Unit).invoke(editText)
                (source as Int?)?.let { editText.setMaxLines(it) }
                editText.setEnabled(enabled)
                val value = state as B_2
                // The text is rewritten only when it differs, so an unchanged value does not
                // replace the text or run the edit text's watchers again.
                if (value.a.a != editText.getText().toString()) {
                    editText.setText(value.a.a)
                    editText.setSelection(editText.length())
                }
                val l = value.b
                // b packs the selection into one Long, with the start in the high 32 bits and the
                // end in the low 32 bits; for example, (3 shl 32) or 7 gives start 3 and end 7.
                val start = (l shr 32).toInt()
                val end = (l and 0xFFFFFFFFL).toInt()
                editText.setSelection(start, end)
                (extra as X2.b_2).a(editText.getText())
                val onFocusChange = data as (Boolean) -> Unit
                // Each invoke replaces any earlier focus listener, so only the latest callback is
                // notified.
                editText.setOnFocusChangeListener { _, hasFocus -> onFocusChange.invoke(hasFocus) }
                return Unit
            }
            1 -> {
                val listScope = p1 as androidx.compose.foundation.lazy.m_2
                val messages = data as List<*>
                val pagingItems = source as androidx.paging.compose.c_2
                // The row count is the paging items' c() plus the size of the message list, for
                // example 20 plus 3 gives 23 rows.
                val itemCount = pagingItems.c() + messages.size
                val key = ChatItemLookup(0, messages, pagingItems)
                val contentType = CommentPreviewFunction(0)
                val messageItems =
                    ChatMessageItems(
                        messages,
                        pagingItems,
                        state as a4.c_2,
                        enabled,
                        extra as List<*>,
                        callback as Function1<*, *>,
                    )

                val content =
                    androidx.compose.runtime.internal.a_2(
                        -1222484235,
                        messageItems,
                        true,
                    )
                (listScope as androidx.compose.foundation.lazy.g).s(itemCount, key, contentType, content)
                return Unit
            }
            else -> {
                val subscription = p1 as Y3.f
                val isSubscribed = callback != null
                val context = (source as x5.a_2).a
                val period = data as PaymentPeriod
                val googlePlayPlans = extra as List<*>
                val plan = kotlin.reflect.full.a_2.y(subscription, period)
                // If the subscription has no plan for this period there is no card, and the caller
                // receives null.
                if (plan == null) {
                    return null
                }
                val priceMoney = plan.a(googlePlayPlans)
                val mediaAccess = kotlin.reflect.full.a_2.M(subscription.g, enabled)
                val level = subscription.d
                val accessLabel = kotlin.reflect.full.a_2.w(state as S3.a_2, level)
                val pitch =
                    if (isSubscribed) {
                        // Subscribed users see the same fixed text whatever the period or price.
                        context.getString(2131951830)
                    } else {
                        when (period) {
                            PaymentPeriod.MONTHLY ->
                                context.getString(2131952542, G.d_2.T(priceMoney))
                            // The yearly pitch shows the full price and that price divided by 12,
                            // rounded up, so the monthly share shown is never below the exact
                            // share.
                            PaymentPeriod.YEARLY ->
                                context.getString(
                                    2131952543,
                                    G.d_2.T(priceMoney),
                                    G.d_2.T(priceMoney.dividedBy(12.0, RoundingMode.UP)),
                                )
                        }
                    }
                val benefitsTemplate = context.getString(2131952646)
                val name = subscription.b
                // The subscription's b is put into the template, and then the whole result is
                // upper-cased.
                val benefit = String.format(benefitsTemplate, name).uppercase()
                val monthlyPrice = G.d_2.T(priceMoney)
                // Full price of twelve monthly payments, shown only when it exceeds the yearly price
                val yearlyPrice =
                    if (period == PaymentPeriod.YEARLY) {
                        // This is null when the subscription has no monthly plan. For example, a
                        // monthly price of 10.00 gives 120.00, which is shown against a yearly
                        // 100.00 but dropped against a yearly 120.00, since it is not greater.
                        kotlin.reflect.full.a_2.y(subscription, PaymentPeriod.MONTHLY)?.let { monthlyPlan ->
                            val monthlyAmount = monthlyPlan.a(googlePlayPlans)
                            monthlyAmount
                                .multipliedBy(12.0, RoundingMode.UP)
                                .takeIf { it.isGreaterThan(priceMoney) }
                                ?.let { G.d_2.T(it) }
                        }
                    } else {
                        null
                    }
                // monthlyPrice and the pitch are both formatted from the chosen plan's price,
                // which for a yearly period is the yearly amount.
                return w5.e_2(
                    name,
                    subscription.a,
                    mediaAccess,
                    level,
                    accessLabel,
                    pitch,
                    benefit,
                    subscription.h,
                    monthlyPrice,
                    yearlyPrice,
                    plan.c,
                    subscription.j,
                )
            }
        }
    }
}
