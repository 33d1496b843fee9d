/*
 * Wraps the liew_wallpepar_adapter layout as a holder of its CardView root and one ImageView,
 * liveVideo. inflate creates the tree detached, adds it to parent only when attachToParent is
 * true, and passes it to bind.
 */
package com.quasavia.hdbackgroundslivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quasavia.hdbackgroundslivewallpaper.R;

public final class LiewWallpeparAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView liveVideo;

  private LiewWallpeparAdapterBinding(@NonNull CardView rootView, @NonNull ImageView liveVideo) {
    this.rootView = rootView;
    this.liveVideo = liveVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiewWallpeparAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiewWallpeparAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.liew_wallpepar_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiewWallpeparAdapterBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block, so a missing live_video throws at
    // once with its resource name. Only after that is the root cast to CardView, which throws
    // ClassCastException for any other type.
    int id = R.id.live_video;
    ImageView liveVideo = ViewBindings.findChildViewById(rootView, id);
    if (liveVideo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LiewWallpeparAdapterBinding((CardView) rootView, liveVideo);
  }
}
