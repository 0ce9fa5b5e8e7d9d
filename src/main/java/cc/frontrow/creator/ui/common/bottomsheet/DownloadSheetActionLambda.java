/*
 * Binds a DownloadMenu to one ContentItemBase and, on invoke, runs one operation chosen by
 * variant. Variant 0 pauses, 1 cancels, 2 starts, and any other value resumes. The item is stored
 * under its base type and is cast to DownloadableItem only when an operation runs.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import cc.frontrow.creator.managers.menu.download.DownloadMenu;

import app.video.ContentItemBase;
import downloads.DownloadableItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadSheetActionLambda implements Function0 {
    public final ContentItemBase $item;
    public final DownloadMenu $this_DownloadSheetAction;
    public final int variant;

    public DownloadSheetActionLambda(DownloadMenu downloadMenu, ContentItemBase contentItemBase, int variant) {
        this.variant = variant;
        this.$this_DownloadSheetAction = downloadMenu;
        this.$item = contentItemBase;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cast happens on each invocation, so an item that is not a DownloadableItem
                // is accepted by the constructor but throws ClassCastException here.
                DownloadableItem item = (DownloadableItem) this.$item;
                this.$this_DownloadSheetAction.pauseDownload(item);
                return Unit.INSTANCE;
            case 1:
                DownloadableItem item2 = (DownloadableItem) this.$item;
                this.$this_DownloadSheetAction.cancelDownload(item2);
                return Unit.INSTANCE;
            case 2:
                DownloadableItem item3 = (DownloadableItem) this.$item;
                this.$this_DownloadSheetAction.startDownload(item3);
                return Unit.INSTANCE;
            default:
                DownloadableItem item4 = (DownloadableItem) this.$item;
                this.$this_DownloadSheetAction.resumeDownload(item4);
                return Unit.INSTANCE;
        }
    }
}
