/*
 * Supplies two constrainAs blocks. Id 0 links the scope's c, d, e and f anchors to the matching
 * anchors of scope.b, with 0.0f and 6 for d and f. Any other id links c and e the same way but
 * attaches f to b's f with 8f and 4.
 */
package cc.frontrow.creator.ui.home.header

import androidx.constraintlayout.compose.c_2
import bridge.ConstraintBridge
import com.google.android.gms.internal.atv_ads_framework.e0_2

class HeaderConstrainAsLambda(val id: Int) : (c_2) -> Unit {
    
    override fun invoke(scope: c_2) {
        when (id) {
            0 -> {
                val start = scope.b
                e0_2.r(scope.d, start.d, 0.0f, 6)
                e0_2.r(scope.f, start.f, 0.0f, 6)
                ConstraintBridge.linkTo(scope.c, start.c)
                ConstraintBridge.linkTo(scope.e, start.e)
            }
            else -> {
                val centerVertically = scope.c
                val start = scope.b
                ConstraintBridge.linkTo(centerVertically, start.c)
                val end = start.e
                ConstraintBridge.linkTo(scope.e, end)
                val horizontalAnchor = start.f
                e0_2.r(scope.f, horizontalAnchor, 8f, 4)
            }
        }
    }
    
    /**
     * START and END are shared instances; any id other than 0, not only 1, takes the second
     * branch.
     */
    companion object {
        @JvmField
        val START = HeaderConstrainAsLambda(0)
        @JvmField
        val END = HeaderConstrainAsLambda(1)
    }
}
