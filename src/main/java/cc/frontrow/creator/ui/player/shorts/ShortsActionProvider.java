/*
 * A callback over a SingleShortViewModel whose result depends on variant. Variant 0 calls
 * initializeScreen(true) and returns Unit; any other value builds a MediaContentItem from the view
 * model's current contentItem.
 */
package cc.frontrow.creator.ui.player.shorts;

import content.ContentItem;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import mediacontent.MediaContentItem;

public final class ShortsActionProvider implements Function0 {

  public final int variant;
  public final SingleShortViewModel viewModel;

  public ShortsActionProvider(SingleShortViewModel viewModel, int variant) {
    this.variant = variant;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        this.viewModel.initializeScreen(true);
        return Unit.INSTANCE;
      default:
        {
          SingleShortViewModel viewModel = this.viewModel;
          // String.valueOf turns the id into text, so an id of 42 becomes "42"; the list argument
          // is always empty, and title and details come from the same contentItem.
          String id = String.valueOf(viewModel.contentItem.id);
          ContentItem contentItem = viewModel.contentItem;
          String title = contentItem.title;
          EmptyList list = EmptyList.INSTANCE;
          return new MediaContentItem(id, list, title, contentItem.details);
        }
    }
  }
}
