/*
 * Creates two static a_2 instances once at class load, one wrapping
 * HomeComposableContents.drawerHeader and one wrapping drawerFooter, each with its own integer key
 * and false.
 */
package cc.frontrow.creator.ui.home.components;

import androidx.compose.runtime.internal.a_2;

public abstract class HomeComposables {
    public static final a_2 drawerHeaderLambda = new a_2(-1543863311, HomeComposableContents.drawerHeader, false);
    public static final a_2 drawerFooterLambda = new a_2(-1708290584, HomeComposableContents.drawerFooter, false);
}
