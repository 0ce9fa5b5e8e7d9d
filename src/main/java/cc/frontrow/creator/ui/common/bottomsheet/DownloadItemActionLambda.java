/*
 * Binds a DownloadMenu to one ContentInfo2 and, when invoked, performs one download operation on
 * it chosen by variant. Variant 0 pauses, 1 cancels, 2 starts, and any other value resumes, and
 * the result is always Unit.INSTANCE.
 */
package cc.frontrow.creator.ui.common.bottomsheet;

import cc.frontrow.creator.managers.menu.download.DownloadMenu;

import app.video.ContentInfo2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadItemActionLambda implements Function0 {
    public final ContentInfo2 $item;
    public final DownloadMenu $this_DownloadItemAction;
    /**
     * Fixed at construction, so each instance always performs the same operation on the same item.
     */
    public final int variant;

    public DownloadItemActionLambda(DownloadMenu downloadMenu, ContentInfo2 contentInfo2, int variant) {
        this.variant = variant;
        this.$this_DownloadItemAction = downloadMenu;
        this.$item = contentInfo2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$this_DownloadItemAction.pauseDownload(this.$item);
                return Unit.INSTANCE;
            case 1:
                this.$this_DownloadItemAction.cancelDownload(this.$item);
                return Unit.INSTANCE;
            case 2:
                this.$this_DownloadItemAction.startDownload(this.$item);
                return Unit.INSTANCE;
            default:
                this.$this_DownloadItemAction.resumeDownload(this.$item);
                return Unit.INSTANCE;
        }
    }
}
