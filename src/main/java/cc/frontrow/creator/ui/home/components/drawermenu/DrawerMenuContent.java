/*
 * Composable drawer-menu lambda that, unless composition can be skipped, reads an AnalyticsTracker
 * and ColorTokens from composition locals. It builds a sheet modifier with F0_2.f(…, 0.8) and a
 * color from y_2.b using 0.9 and the effect fill token. These go to O1_2.b, along with a
 * DrawerSheetContent that carries every captured value plus the tracker. The constructor only
 * stores its arguments, so all work happens during invoke.
 */
package cc.frontrow.creator.ui.home.components.drawermenu;

import androidx.compose.foundation.layout.F0_2;
import androidx.compose.material3.H0_2;
import androidx.compose.material3.O1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import cc.frontrow.creator.ui.main.MainNavigator;

import theme.ColorTokens;
import app.ui.theme.ThemeLocals;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import analytics.AnalyticsTracker;
import analytics.LocalUserSession;

public final class DrawerMenuContent implements Function2 {
    public final String $title;
    /**
     * Several fields hold values other than their names suggest: dataSource is the drawer state,
     * items is the MainNavigator, list is the Function0, and mainNavigator is the MutableState.
     */
    public final ArrayList drawerItems;
    public final kotlinx.coroutines.internal.e_2 coroutineScope;
    public final H0_2 dataSource;
    public final Function1 onItemClick;
    public final MainNavigator items;
    public final Function0 list;
    public final MutableState mainNavigator;

    /**
     * The MutableState comes before the Function0 in this argument list, but DrawerSheetContent
     * takes the navigator, then the state, then the function; invoke keeps that order.
     */
    public DrawerMenuContent(String str, ArrayList arrayList, kotlinx.coroutines.internal.e_2 coroutineScope, H0_2 drawerState, Function1 function1, MainNavigator mainNavigator2, MutableState mutableState, Function0 function0) {
        this.$title = str;
        this.drawerItems = arrayList;
        this.coroutineScope = coroutineScope;
        this.dataSource = drawerState;
        this.onItemClick = function1;
        this.items = mainNavigator2;
        this.mainNavigator = mutableState;
        this.list = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.runtime.y_2 analyticsLocal = LocalUserSession.INSTANCE;
            ComposerImpl currentComposer = (ComposerImpl) composer;
            // The tracker is read here, inside composition, so it can be handed to
            // DrawerSheetContent; the stored fields alone do not include it.
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) currentComposer.consume(analyticsLocal);
            Modifier sheetModifier = F0_2.f(Modifier.Companion, 0.8F);
            ColorTokens colorTokens = (ColorTokens) currentComposer.consume(ThemeLocals.LocalColorTokens);
            long copyWithAlpha = androidx.compose.ui.graphics.y_2.b(0.9F, colorTokens.fill.effect.fill);
            String str = this.$title;
            ArrayList arrayList = this.drawerItems;
            kotlinx.coroutines.internal.e_2 scope = this.coroutineScope;
            H0_2 drawerState = this.dataSource;
            Function1 function1 = this.onItemClick;
            MainNavigator navigator = this.items;
            MutableState state = this.mainNavigator;
            Function0 function0 = this.list;
            // DrawerSheetContent is wrapped by b_2.c with a fixed key, so the same lambda identity
            // can be reused across recompositions of this call.
            O1_2.b(sheetModifier, null, copyWithAlpha, 0L, 0.0F, null, androidx.compose.runtime.internal.b_2.c(1876149556, new DrawerSheetContent(str, arrayList, analyticsTracker, scope, drawerState, function1, navigator, state, function0), currentComposer), currentComposer, 1572864, 58);
        }
        return Unit.INSTANCE;
    }
}
