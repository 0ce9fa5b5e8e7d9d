/*
 * Implements a navigation host whose attach step resolves a purchase use case from the activity's
 * Koin scope and starts buying the product identified by productId, with a localized unknown-error
 * message. Callback registration only delegates to registerBottomSheet. The same productId also
 * serves as the separator when joining values: join creates a StringBuilder, appendTo fills it,
 * and toCharSequence converts each element.
 */
package action

import androidx.activity.ComponentActivity
import androidx.navigation.q_2
import cc.frontrow.creator.R
import cc.frontrow.creator.domain.usecases.PurchaseInAppProductUseCase
import cc.frontrow.creator.navigation.NavigationHost
import cc.frontrow.creator.navigation.registerBottomSheet
import java.io.IOException
import java.util.Objects
import org.koin.android.ext.android.getKoinScope

open class ProductNavAction : NavigationHost {

    // Also used as the separator by appendTo and join
    @JvmField
    var productId: String? = null

    constructor(productId: String?, variant: Int) {
        when (variant) {
            // Variants 3 and 4 demand a non-null id and throw NullPointerException on null; every
            // other variant keeps null as given.
            3, 4 -> this.productId = productId!!
            else -> this.productId = productId
        }
    }

    constructor() {}

    override fun registerCallback(navController: q_2, onBottomSheetOpenStateChanged: (Boolean) -> Unit) {
        registerBottomSheet(navController, onBottomSheetOpenStateChanged)
    }

    override fun attachNavGraph(enabled: Boolean, navController: q_2, showBottomSheet: (Boolean) -> Unit, activity: ComponentActivity) {

        val koinScope = activity.getKoinScope()

        val useCase = koinScope.get<PurchaseInAppProductUseCase>()

        // productId is passed as stored, so it is null after the no-argument constructor.
        useCase.purchaseProduct(activity, productId, activity.getString(R.string.unknown_error))
    }

    open fun appendTo(builder: StringBuilder, parts: Iterator<*>) {
        try {
            // Example: elements a, b, c with productId "-" give "a-b-c"; one element gets no
            // separator, and an empty iterator appends nothing.
            if (parts.hasNext()) {
                builder.append(toCharSequence(parts.next()))
                while (parts.hasNext()) {
                    builder.append(productId)
                    builder.append(toCharSequence(parts.next()))
                }
            }
        } catch (e: IOException) {
            // Any IOException is rethrown unchecked as AssertionError.
            throw AssertionError(e)
        }
    }

    open fun join(parts: Iterable<*>): String {
        val iterator = parts.iterator()
        val builder = StringBuilder()
        appendTo(builder, iterator)
        return builder.toString()
    }

    open fun toCharSequence(part: Any?): CharSequence {
        // A null element throws NullPointerException here, ending the join.
        Objects.requireNonNull(part)
        if (part is CharSequence) {
            return part
        }
        return part.toString()
    }
}
