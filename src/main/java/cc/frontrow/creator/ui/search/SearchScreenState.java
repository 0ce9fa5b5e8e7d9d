/*
 * Carries seven independent boolean flags that describe what the search screen shows: not-found,
 * end-of-list, results, empty results, full-screen loader, pagination loader and full-screen
 * error. Instances are immutable value objects whose equals, hashCode and toString all cover the
 * same seven fields.
 */
package cc.frontrow.creator.ui.search;

import java.util.Objects;

public final class SearchScreenState {
   public final boolean searchResultsNotFound;
   public final boolean showEndOfList;
   public final boolean hasSearchResults;
   public final boolean hasEmptySearchResults;
   public final boolean showFullScreenLoader;
   public final boolean showPaginationLoader;
   public final boolean showFullScreenError;

   /**
    * Any combination is accepted; nothing stops, for example, showFullScreenLoader and
    * showFullScreenError from both being true.
    */
   public SearchScreenState(boolean searchResultsNotFound, boolean showEndOfList, boolean hasSearchResults, boolean hasEmptySearchResults, boolean showFullScreenLoader, boolean showPaginationLoader, boolean showFullScreenError) {
      this.searchResultsNotFound = searchResultsNotFound;
      this.showEndOfList = showEndOfList;
      this.hasSearchResults = hasSearchResults;
      this.hasEmptySearchResults = hasEmptySearchResults;
      this.showFullScreenLoader = showFullScreenLoader;
      this.showPaginationLoader = showPaginationLoader;
      this.showFullScreenError = showFullScreenError;
   }

   @Override
   public final int hashCode() {
      // Folds each flag in declaration order; reordering the fields changes the result, but it
      // stays consistent with equals.
      return Objects.hash(this.searchResultsNotFound, this.showEndOfList, this.hasSearchResults, this.hasEmptySearchResults, this.showFullScreenLoader, this.showPaginationLoader, this.showFullScreenError);
   }

   @Override
   public final String toString() {
      // The flags are copied into locals first, and then each is appended after its label, giving
      // text such as SearchScreenState(searchResultsNotFound=false, showEndOfList=true, …,
      // showFullScreenError=false).
      boolean searchResultsNotFound = this.searchResultsNotFound;
      boolean showEndOfList = this.showEndOfList;
      boolean hasSearchResults = this.hasSearchResults;
      boolean hasEmptySearchResults = this.hasEmptySearchResults;
      boolean showFullScreenLoader = this.showFullScreenLoader;
      boolean showPaginationLoader = this.showPaginationLoader;
      boolean showFullScreenError = this.showFullScreenError;
      StringBuilder builder = new StringBuilder("SearchScreenState(searchResultsNotFound=");
      builder.append(searchResultsNotFound);
      builder.append(", showEndOfList=");
      builder.append(showEndOfList);
      builder.append(", hasSearchResults=");
      builder.append(hasSearchResults);
      builder.append(", hasEmptySearchResults=");
      builder.append(hasEmptySearchResults);
      builder.append(", showFullScreenLoader=");
      builder.append(showFullScreenLoader);
      builder.append(", showPaginationLoader=");
      builder.append(showPaginationLoader);
      builder.append(", showFullScreenError=");
      builder.append(showFullScreenError);
      return builder.append(")").toString();
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check returns early for the same instance; null and other types fail the
      // instanceof test and give false.
      if(this == other) {
         return true;
      } else if(!(other instanceof SearchScreenState)) {
         return false;
      } else {
         SearchScreenState state = (SearchScreenState)other;
         // Fields are compared in declaration order and the method returns at the first mismatch,
         // so two states are equal only when all seven flags match.
         if(this.searchResultsNotFound != state.searchResultsNotFound) {
            return false;
         }
         if(this.showEndOfList != state.showEndOfList) {
            return false;
         }
         if(this.hasSearchResults != state.hasSearchResults) {
            return false;
         }
         if(this.hasEmptySearchResults != state.hasEmptySearchResults) {
            return false;
         }
         if(this.showFullScreenLoader != state.showFullScreenLoader) {
            return false;
         }
         if(this.showPaginationLoader != state.showPaginationLoader) {
            return false;
         }
         return this.showFullScreenError == state.showFullScreenError;
      }
   }
}
