/*
 * Marker type with no members; LoginCodeStateImpl is the implementation shown.
 */
package cc.frontrow.creator.ui.tvlogin;

public interface LoginCodeState {
}
