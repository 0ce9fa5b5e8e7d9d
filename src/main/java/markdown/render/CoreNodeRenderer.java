/*
 * Renders one kind of markdown tree node per instance, chosen by the int given to the constructor.
 * visit casts the node to the class for that kind and drives the shared visitor: most cases keep
 * visitor.N() as a start value, call f0 on the node, write render properties into the SafeValueMap
 * in visitor.c, and end with b0(node, start). Block cases wrap this in B() and q(node). Text that
 * no child supplies, such as spaces and code literals, goes straight into the SpanWriter in
 * visitor.d.
 */
package markdown.render;

import app.metrics.AnalyticsListener;

import com.google.android.gms.measurement.internal.D_2;
import com.google.firebase.messaging.s;

import core.BlockRenderHelper;
import core.RenderPropKeys;

import extension.ExtensionInline;

import factory.SpanFactory;

import image.ImageProps;

import io.noties.markwon.core.CoreProps$ListItemType;

import nodes.AbstractDetailsViewModel;
import nodes.ActivityToggleOptionL;
import nodes.ActivityToggleOptionM;
import nodes.ActivityToggleOptionN;
import nodes.CodeInline;
import nodes.ConditionalSelections;
import nodes.DividerNode;
import nodes.FencedCodeBlock;
import nodes.LineBreakNode;
import nodes.ListItemNode;
import nodes.NewlineBlock;
import nodes.NodeFieldsAdapter;
import nodes.OrderedListNode;
import nodes.ParagraphBlock;
import nodes.QuoteBlock;
import nodes.SpanInline;
import nodes.UpsellPromptViewModel;

import tree.TreeNode;

import wrapper.CompatWrapper;

public final class CoreNodeRenderer implements NodeVisitor {
    /**
     * Fixed per instance; 0 to 15 pick a case in visit, and any other value takes the default
     * extension branch.
     */
    public final int type;

    public CoreNodeRenderer(int i) {
        this.type = i;
    }

    /**
     * Every case except 15 casts node to a concrete class, so an instance paired with the wrong
     * node class throws ClassCastException on its first call.
     */
    @Override // markdown.render.NodeVisitor
    public final void visit(s visitor, TreeNode node) {
        switch (this.type) {
            // Cases 0 and 3 both take a LineBreakNode: 0 only calls B(), while 3 writes one space,
            // so the type value alone tells them apart.
            case 0:
                LineBreakNode hardBreak = (LineBreakNode) node;
                visitor.B();
                return;
            // Writes a single no-break space (U+00A0) as the node's only text; f0 is not called
            // here, unlike the heading and paragraph cases.
            case 1:
                DividerNode divider = (DividerNode) node;
                visitor.B();
                int dividerStart = visitor.N();
                ((SpanWriter) visitor.d).append('\u00a0');
                visitor.b0(divider, dividerStart);
                visitor.q(divider);
                return;
            case 2:
                AbstractDetailsViewModel abstractDetailsViewModel = (AbstractDetailsViewModel) node;
                visitor.B();
                int headingStart = visitor.N();
                visitor.f0(abstractDetailsViewModel);
                // The level is written after f0 and just before b0, the same order the paragraph,
                // link and list item cases use for their properties.
                RenderPropKeys.HEADING_LEVEL.set((SafeValueMap) visitor.c, abstractDetailsViewModel.level);
                visitor.b0(abstractDetailsViewModel, headingStart);
                visitor.q(abstractDetailsViewModel);
                return;
            case 3:
                LineBreakNode softBreak = (LineBreakNode) node;
                ((SpanWriter) visitor.d).append(' ');
                return;
            case 4:
                NewlineBlock newlineBlock = (NewlineBlock) node;
                visitor.B();
                return;
            // Tightness is read two levels up, and only when the grandparent is a
            // NodeFieldsAdapter; a paragraph with no parent, or whose parent's parent is another
            // kind, is treated as loose. That grandparent is cast to ConditionalSelections first,
            // so it must be of that type or null.
            case 5:
                TreeNode paragraph = (ParagraphBlock) node;
                ConditionalSelections parent = (ConditionalSelections) paragraph.parent;
                ConditionalSelections grandParent;
                boolean inTightList;
                if (parent != null && (grandParent = (ConditionalSelections) parent.parent) instanceof NodeFieldsAdapter) {
                    inTightList = ((NodeFieldsAdapter) grandParent).tight;
                } else {
                    inTightList = false;
                }
                // For a paragraph in a tight list, both this B() and the q() after b0 are skipped,
                // so the two calls happen together or not at all.
                if (!inTightList) {
                    visitor.B();
                }
                int paragraphStart = visitor.N();
                visitor.f0(paragraph);
                // A false flag is stored as Boolean.FALSE, not removed, because RenderProperty.set
                // removes a key only on null.
                RenderPropKeys.PARAGRAPH_IS_IN_TIGHT_LIST.set((SafeValueMap) visitor.c, inTightList);
                visitor.b0(paragraph, paragraphStart);
                if (!inTightList) {
                    visitor.q(paragraph);
                }
                return;
            // Inline link, so no B() or q(); a null destination removes LINK_DESTINATION instead
            // of storing null.
            case 6:
                ActivityToggleOptionN activityToggleOptionN = (ActivityToggleOptionN) node;
                int linkStart = visitor.N();
                visitor.f0(activityToggleOptionN);
                RenderPropKeys.LINK_DESTINATION.set((SafeValueMap) visitor.c, activityToggleOptionN.destination);
                visitor.b0(activityToggleOptionN, linkStart);
                return;
            // Cases 7 and 8 follow the plain inline steps with no properties, the same as the
            // default branch apart from the cast.
            case 7:
                UpsellPromptViewModel upsellPromptViewModel = (UpsellPromptViewModel) node;
                int upsellStart = visitor.N();
                visitor.f0(upsellPromptViewModel);
                visitor.b0(upsellPromptViewModel, upsellStart);
                return;
            case 8:
                SpanInline spanInline = (SpanInline) node;
                int inlineStart = visitor.N();
                visitor.f0(spanInline);
                visitor.b0(spanInline, inlineStart);
                return;
            // Same B, N, f0, b0, q sequence as case 15; only the cast differs.
            case 9:
                QuoteBlock quoteBlock = (QuoteBlock) node;
                visitor.B();
                int quoteStart = visitor.N();
                visitor.f0(quoteBlock);
                visitor.b0(quoteBlock, quoteStart);
                visitor.q(quoteBlock);
                return;
            // Inline code skips f0: the literal gets a no-break space (char 160) on each side, so
            // a literal "x" adds three characters before b0 runs.
            case 10:
                CodeInline codeInline = (CodeInline) node;
                int codeStart = visitor.N();
                SpanWriter spanWriter2 = (SpanWriter) visitor.d;
                spanWriter2.builder.append((char) 160).append(codeInline.literal);
                spanWriter2.append((char) 160);
                visitor.b0(codeInline, codeStart);
                return;
            // Fenced code passes its info string to the shared helper; case 12 passes null info
            // with its literal.
            case 11:
                FencedCodeBlock fencedCodeBlock = (FencedCodeBlock) node;
                BlockRenderHelper.visitCodeBlock(visitor, fencedCodeBlock.info, fencedCodeBlock.literal, fencedCodeBlock);
                return;
            case 12:
                ActivityToggleOptionM activityToggleOptionM = (ActivityToggleOptionM) node;
                BlockRenderHelper.visitCodeBlock(visitor, null, activityToggleOptionM.literal, activityToggleOptionM);
                return;
            // Images get spans only when a SpanFactory is cached for ActivityToggleOptionL;
            // without one only f0 runs, and no image properties are written.
            case 13:
                ActivityToggleOptionL activityToggleOptionL = (ActivityToggleOptionL) node;
                AnalyticsListener analyticsListener = (AnalyticsListener) visitor.a_3;
                SpanFactory spanFactory = ((CompatWrapper) analyticsListener.compatWrapper).getCachedInfo(ActivityToggleOptionL.class);
                if (spanFactory == null) {
                    visitor.f0(activityToggleOptionL);
                    return;
                }
                int imageStart = visitor.N();
                visitor.f0(activityToggleOptionL);
                int imageEnd = visitor.N();
                SpanWriter spanWriter3 = (SpanWriter) visitor.d;
                // An image without alt text still needs a character to carry its span
                if (imageStart == imageEnd) {
                    spanWriter3.append((char) 65532);
                }
                // True when the image's direct parent is the link node class handled by case 6.
                boolean insideLink = activityToggleOptionL.parent instanceof ActivityToggleOptionN;
                ((D_2) analyticsListener.destinationProcessor).getClass();
                RenderProperty renderProperty = ImageProps.DESTINATION;
                String str = activityToggleOptionL.destination;
                SafeValueMap safeValueMap = (SafeValueMap) visitor.c;
                renderProperty.set(safeValueMap, str);
                ImageProps.REPLACEMENT_TEXT_IS_LINK.set(safeValueMap, insideLink);
                // Passing null removes IMAGE_SIZE, so no size from an earlier image stays in the
                // shared map when getSpans reads it.
                ImageProps.IMAGE_SIZE.set(safeValueMap, null);
                // The span range runs from imageStart to the builder's current length, which
                // includes the U+FFFC (char 65532) appended above when the two positions matched.
                SpanWriter.setSpans(spanWriter3, spanFactory.getSpans(analyticsListener, safeValueMap), imageStart, spanWriter3.builder.length());
                return;
            case 14:
                ListItemNode listItem = (ListItemNode) node;
                int listItemStart = visitor.N();
                visitor.f0(listItem);
                ConditionalSelections listParent = (ConditionalSelections) listItem.parent;
                boolean ordered = listParent instanceof OrderedListNode;
                RenderProperty renderProperty2 = RenderPropKeys.LIST_ITEM_TYPE;
                SafeValueMap safeValueMap2 = (SafeValueMap) visitor.c;
                if (ordered) {
                    OrderedListNode orderedList = (OrderedListNode) listParent;
                    // The counter lives on the OrderedListNode and advances once per item, so a
                    // list starting at 3 numbers its items 3, 4 and 5 in visit order; nothing here
                    // resets it.
                    int number = orderedList.number;
                    renderProperty2.set(safeValueMap2, CoreProps$ListItemType.ORDERED);
                    RenderPropKeys.ORDERED_LIST_ITEM_NUMBER.set(safeValueMap2, Integer.valueOf(number));
                    orderedList.number++;
                } else {
                    renderProperty2.set(safeValueMap2, CoreProps$ListItemType.BULLET);
                    RenderProperty renderProperty3 = RenderPropKeys.BULLET_LIST_ITEM_LEVEL;
                    // Nesting level is the number of list items among the ancestors
                    TreeNode ancestor = (ConditionalSelections) listItem.parent;
                    // Counting starts at the item's parent, so the item itself never counts: a
                    // bullet item in a top-level list gets 0, and one in a list inside another
                    // list item gets 1.
                    int level = 0;
                    while (ancestor != null) {
                        if (ancestor instanceof ListItemNode) {
                            level++;
                        }
                        ancestor = ancestor.getParent();
                    }
                    renderProperty3.set(safeValueMap2, Integer.valueOf(level));
                }
                visitor.b0(listItem, listItemStart);
                // B() follows an item only when a sibling comes after it, so the last item in a
                // list adds no trailing call.
                if (listItem.next != null) {
                    visitor.B();
                    return;
                }
                return;
            // Generic block with no cast, so any TreeNode is accepted.
            case 15:
                visitor.B();
                int blockStart = visitor.N();
                visitor.f0(node);
                visitor.b0(node, blockStart);
                visitor.q(node);
                return;
            // Any type outside 0 to 15 lands here and requires an ExtensionInline.
            default:
                ExtensionInline extensionInline = (ExtensionInline) node;
                int extensionStart = visitor.N();
                visitor.f0(extensionInline);
                visitor.b0(extensionInline, extensionStart);
                return;
        }
    }
}
