/*
 * Click handler for one bottom-bar tab. When invoked, it packs the captured tab, pager state, tab
 * index and selection callback into a BottomBarKt$BottomBar$5$1$1$1$1$1 block, hands that block to
 * D_2.z together with the stored scope, and returns Unit.
 */
package cc.frontrow.creator.ui.main.components;

import androidx.compose.foundation.pager.p_2;

import cc.frontrow.creator.ui.main.entities.HomeScreenTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.D_2;
import kotlinx.coroutines.internal.e_2;

public final class BottomBarTabClick implements Function0 {
    public final e_2 scope;
    public final HomeScreenTab tab;
    public final p_2 pagerState;
    public final int index;
    public final Function2 onTabSelected;

    /**
     * All five values are fixed at construction, so each instance stands for one tab at one index.
     */
    public BottomBarTabClick(e_2 scope, HomeScreenTab tab, p_2 pagerState, int index, Function2 onTabSelected) {
        this.scope = scope;
        this.tab = tab;
        this.pagerState = pagerState;
        this.index = index;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke() {
        p_2 pagerState = this.pagerState;
        int index = this.index;
        Function2 onTabSelected = this.onTabSelected;
        HomeScreenTab tab = this.tab;
        BottomBarKt$BottomBar$5$1$1$1$1$1 block = new BottomBarKt$BottomBar$5$1$1$1$1$1(tab, pagerState, index,
                onTabSelected, null);
        // The scope is the only captured value passed here directly; the others reach this call
        // only inside the block.
        D_2.z(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
