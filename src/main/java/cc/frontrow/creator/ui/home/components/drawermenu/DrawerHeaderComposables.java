/*
 * Creates one static a_2 at class load that wraps DrawerHeaderContent.header with a fixed integer
 * key.
 */
package cc.frontrow.creator.ui.home.components.drawermenu;

import androidx.compose.runtime.internal.a_2;

public abstract class DrawerHeaderComposables {
    public static final a_2 headerLambda = new a_2(90201632, DrawerHeaderContent.header, false);
}
