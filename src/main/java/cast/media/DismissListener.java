/*
 * Click handler for the track dialog's negative button that cancels the fragment's current dialog
 * and clears its reference.
 */
package cast.media;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final TrackSelectionDialogFragment fragment;

    public DismissListener(TrackSelectionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TrackSelectionDialogFragment owner = this.fragment;
        // Clearing the field means a later onCreateDialog finds no dialog to cancel; a click when
        // the field is already null does nothing.
        if (owner.dialog != null) {
            owner.dialog.cancel();
            this.fragment.dialog = null;
        }

    }
}
