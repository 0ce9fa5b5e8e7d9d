/*
 * Adds no members to DeepLink; the composables here read values of this type through getValue.
 */
package cc.frontrow.creator.navigation;

import app.deeplink.DeepLink;

public interface NavigationUiState extends DeepLink {

}
