/*
 * Finds the required empty-playlist label in the given view and stores it on the
 * FragmentMyPlaylist target, after the parent binding binds the inherited views; unbind clears
 * that field and then the parent's bindings, and throws if called twice.
 */
package com.brinerix.z5.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.brinerix.z5.R;

public class FragmentMyPlaylist_ViewBinding extends FragmentGenericVOD_ViewBinding {
    private FragmentMyPlaylist target;

    @UiThread
    public FragmentMyPlaylist_ViewBinding(FragmentMyPlaylist target, View source) {
        super(target, source);

        this.target = target;

        target.emptyPlaylistTextLabel = Utils.findRequiredViewAsType(source, R.id.empty_playlist_text_label, "field 'emptyPlaylistTextLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentMyPlaylist target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyPlaylistTextLabel = null;

        super.unbind();
    }
}
