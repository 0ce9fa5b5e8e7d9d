/*
 * Builds a dialog listing the text and audio tracks of the media in the current cast session.
 * onCreate reads the connected session's MediaInfo and MediaStatus, splits the tracks into audio
 * and text lists and records the active track ids, or marks the fragment unavailable.
 * onCreateDialog then builds tabbed lists with the active tracks preselected, a positive button
 * handled by PositiveClickListener with both adapters, and a negative one by DismissListener. The
 * dialog field is shared with DismissListener, which cancels and clears it.
 */
package cast.media;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;

import castmodel.MediaStatus;
import castcontext.CastContextProvider;
import castcontext.SessionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class TrackSelectionDialogFragment extends DialogFragment {
    public AlertDialog dialog;
    /**
     * Set true in onCreate and turned false when there is no connected session, no media, no
     * MediaInfo or no track list.
     */
    public boolean available;
    public ArrayList audioTracks;
    public ArrayList textTracks;
    /**
     * Ids of the active tracks; stays an empty array when no MediaStatus was read.
     */
    public long[] activeTrackIds;
    public AbstractDetailsViewModel session;

    @Deprecated
    public TrackSelectionDialogFragment() {
    }

    // Index of the first track whose id is among the given ids, or the default index.
    public static int findSelectedIndex(ArrayList tracks, long[] trackIds, int defaultIndex) {
        // The outer loop runs over tracks, so the lowest matching track index wins regardless of
        // id order; for tracks with ids [-1, 3, 5] and ids {5, 3} the result is 1.
        if (trackIds != null && tracks != null) {
            for(int i = 0; i < tracks.size(); ++i) {
                for(int k = 0; k < trackIds.length; ++k) {
                    if (trackIds[k] == ((MediaTrack)tracks.get(i)).a) {
                        return i;
                    }
                }
            }
        }

        return defaultIndex;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.available = true;
        this.audioTracks = new ArrayList();
        this.textTracks = new ArrayList();
        // Defaults are set before the session checks so onCreateDialog gets non-null track lists
        // even when the fragment is unavailable.
        this.activeTrackIds = new long[0];
        SessionManager sessionManager = CastContextProvider.getInstance(this.getContext()).getCastContext().getSessionManager();
        if (sessionManager != null && sessionManager.isConnected()) {
            this.session = sessionManager.getCurrentSession();
            // Media must be present and MediaInfo non-null; otherwise, as with a disconnected
            // session, the fragment is marked unavailable.
            if (this.session != null && this.session.hasMedia() && this.session.getMediaInfo() != null) {
                AbstractDetailsViewModel currentSession = this.session;
                MediaStatus mediaStatus = currentSession.getMediaStatus();
                if (mediaStatus != null) {
                    this.activeTrackIds = mediaStatus.trackIds;
                }

                MediaInfo mediaInfo = currentSession.getMediaInfo();
                if (mediaInfo == null) {
                    this.available = false;
                } else {
                    List allTracks = mediaInfo.g;
                    if (allTracks == null) {
                        this.available = false;
                    } else {
                        ArrayList filtered = new ArrayList();
                        Iterator iterator = allTracks.iterator();

                        while(iterator.hasNext()) {
                            MediaTrack track;
                            // Tracks whose c field is 2 go to audioTracks and, in the second pass,
                            // those with c equal to 1 go to textTracks; tracks with other values
                            // are dropped.
                            if ((track = (MediaTrack)iterator.next()).c == 2) {
                                filtered.add(track);
                            }
                        }

                        this.audioTracks = filtered;
                        filtered = new ArrayList();
                        iterator = allTracks.iterator();

                        while(iterator.hasNext()) {
                            MediaTrack track = (MediaTrack)iterator.next();
                            if (track.c == 1) {
                                filtered.add(track);
                            }
                        }

                        this.textTracks = filtered;
                        // The placeholder is added only when text tracks exist, so the text list
                        // is either empty or has at least two entries; at index 0 it is what the
                        // default index 0 in onCreateDialog selects when no active id matches.
                        if (!this.textTracks.isEmpty()) {
                            // Placeholder entry with id -1 at the top of the text track list
                            ArrayList textList = this.textTracks;
                            String label = String.format(Locale.ROOT,this.getActivity().getString(2131951826));
                            textList.add(0, new MediaTrack(-1L, 1, "", null, label, null, 2, null, null));
                        }
                        return;
                    }
                }
            } else {
                this.available = false;
            }
        } else {
            this.available = false;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Text defaults to index 0, the placeholder, while audio defaults to -1 when no audio
        // track id is active.
        int textIndex = findSelectedIndex(this.textTracks, this.activeTrackIds, 0);
        int audioIndex = findSelectedIndex(this.audioTracks, this.activeTrackIds, -1);
        TrackAdapter textAdapter = new TrackAdapter(this.getActivity(), this.textTracks, textIndex);
        TrackAdapter audioAdapter = new TrackAdapter(this.getActivity(), this.audioTracks, audioIndex);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        View view = this.getActivity().getLayoutInflater().inflate(2131558470, null);
        ListView textList = (ListView)view.findViewById(2131362589);
        ListView audioList = (ListView)view.findViewById(2131361994);
        TabHost tabHost = (TabHost)view.findViewById(2131362564);
        tabHost.setup();
        String text;
        // An empty text list hides its ListView (visibility 4, View.INVISIBLE) and adds no tab.
        if (textAdapter.getCount() == 0) {
            textList.setVisibility(4);
        } else {
            textList.setAdapter(textAdapter);
            text = "textTab";
            TabHost.TabSpec textSpec = tabHost.newTabSpec(text);
            textSpec.setContent(2131362589);
            text = String.format(Locale.ROOT,this.getActivity().getString(2131951828));
            textSpec.setIndicator(text);
            tabHost.addTab(textSpec);
        }

        // Audio gets a tab only with two or more tracks; with one or none its list is hidden.
        if (audioAdapter.getCount() <= 1) {
            audioList.setVisibility(4);
        } else {
            audioList.setAdapter(audioAdapter);
            text = "audioTab";
            TabHost.TabSpec audioSpec = tabHost.newTabSpec(text);
            audioSpec.setContent(2131361994);
            text = String.format(Locale.ROOT,this.getActivity().getString(2131951822));
            audioSpec.setIndicator(text);
            tabHost.addTab(audioSpec);
        }

        builder.setView(view).setPositiveButton(String.format(Locale.ROOT,this.getActivity().getString(2131951827)), new PositiveClickListener(this, textAdapter, audioAdapter)).setNegativeButton(String.format(Locale.ROOT,this.getActivity().getString(2131951823)), new DismissListener(this));
        // Any dialog left from an earlier call is cancelled before the new one replaces it in the
        // shared field.
        if (this.dialog != null) {
            this.dialog.cancel();
            this.dialog = null;
        }

        this.dialog = builder.create();
        return this.dialog;
    }

    @Override
    public final void onDestroyView() {
        Dialog currentDialog = this.getDialog();
        // For a retained instance, clearing the dismiss message means tearing down the view sends
        // no dismiss message from the old dialog.
        if (currentDialog != null && this.getRetainInstance()) {
            currentDialog.setDismissMessage(null);
        }

        super.onDestroyView();
    }
}
