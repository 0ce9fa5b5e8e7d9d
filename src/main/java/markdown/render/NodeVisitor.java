/*
 * Single-method callback that renders one tree node using the given visitor state;
 * CoreNodeRenderer implements it.
 */
package markdown.render;

import com.google.firebase.messaging.s;

import tree.TreeNode;

public interface NodeVisitor {
    void visit(s visitor, TreeNode node);
}
