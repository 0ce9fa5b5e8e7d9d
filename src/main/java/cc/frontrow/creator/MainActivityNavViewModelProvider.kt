/*
 * Supplies a NavHostViewModel when invoked, passing the owner's ViewModelStore, creation extras,
 * the qualifier, the parameters and Ib.b_2.I(owner) to V5.a_2.d0.
 */
package cc.frontrow.creator

import androidx.activity.p_2
import androidx.lifecycle.o0_2
import cc.frontrow.creator.navigation.NavHostViewModel

class MainActivityNavViewModelProvider(
    private val thisViewModel: p_2,
    private val qualifier: gc.a_2?,
    private val extrasProducer: (() -> M0.c_2?)?,
    private val parameters: (() -> Any)?,
) : () -> o0_2 {
    override fun invoke(): o0_2 {
        val store = thisViewModel.viewModelStore
        // extrasProducer is used only when it is set and returns non-null; otherwise the owner's
        // default creation extras are used.
        val extras = extrasProducer?.invoke() ?: thisViewModel.getDefaultViewModelCreationExtras()
        return V5.a_2.d0(
            NavHostViewModel::class,
            store,
            null,
            extras,
            qualifier,
            Ib.b_2.I(thisViewModel),
            parameters,
        )
    }
}
