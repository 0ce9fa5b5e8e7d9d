/*
 * Lookup tables that map enum ordinals to small branch numbers for switches over livestream states
 * and video upload statuses. Any constant not listed maps to 0.
 */
package cc.frontrow.creator.tools;

import cc.frontrow.creator.data.model.media.VideoUploadStatus;
import cc.frontrow.creator.data.model.media.livestream.LivestreamState;

public abstract class VideoStatusSwitchMaps {
   // $FF: synthetic field
   public static final int[] $SwitchMap$cc$frontrow$creator$data$model$media$livestream$LivestreamState;
   // $FF: synthetic field
   public static final int[] $SwitchMap$cc$frontrow$creator$data$model$media$VideoUploadStatus;

   static {
      int[] livestreamStates = new int[LivestreamState.values().length];

      // Each assignment is wrapped so that a constant missing at run time throws a
      // NoSuchFieldError that is caught. The entry then stays 0 instead of failing class
      // initialization.
      try {
         livestreamStates[LivestreamState.LIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$cc$frontrow$creator$data$model$media$livestream$LivestreamState = livestreamStates;
      int[] uploadStatuses = new int[VideoUploadStatus.values().length];

      try {
         // ERROR maps to 1, UPLOADING to 2 and TRANSCODING to 3. Any other status reads 0, as does
         // every livestream state except LIVE.
         uploadStatuses[VideoUploadStatus.ERROR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         uploadStatuses[VideoUploadStatus.UPLOADING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         uploadStatuses[VideoUploadStatus.TRANSCODING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$cc$frontrow$creator$data$model$media$VideoUploadStatus = uploadStatuses;
   }
}
