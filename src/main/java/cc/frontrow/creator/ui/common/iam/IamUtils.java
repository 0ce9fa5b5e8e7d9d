/*
 * Abstract class with no members.
 */
package cc.frontrow.creator.ui.common.iam;

public abstract class IamUtils {
}
