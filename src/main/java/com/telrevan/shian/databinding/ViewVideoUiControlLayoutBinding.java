/*
 * Binds the video player control bar: three image controls, a seek bar and two time labels. Unlike
 * the row bindings, the layout is inflated straight into a required parent, and that parent, not a
 * new root, is what bind searches and what getRoot returns. bind checks the six ids in order and
 * throws naming the first absent one.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

import java.util.Objects;

public final class ViewVideoUiControlLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because after inflate it is whatever container the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDanma;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ViewVideoUiControlLayoutBinding(@NonNull View rootView, @NonNull ImageView ivDanma,
      @NonNull ImageView ivFullScreen, @NonNull ImageView ivPlayOrPause,
      @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.ivDanma = ivDanma;
    this.ivFullScreen = ivFullScreen;
    this.ivPlayOrPause = ivPlayOrPause;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoUiControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation,
    // since no overload here works without a container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent immediately, so calling it
    // again on the same parent adds a second copy of the controls.
    inflater.inflate(R.layout.view_video_ui_control_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoUiControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDanma;
      ImageView ivDanma = (ImageView) rootView.findViewById(id);
      if (ivDanma == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = (ImageView) rootView.findViewById(id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivPlayOrPause;
      ImageView ivPlayOrPause = (ImageView) rootView.findViewById(id);
      if (ivPlayOrPause == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = (TextView) rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = (TextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      return new ViewVideoUiControlLayoutBinding(rootView, ivDanma, ivFullScreen, ivPlayOrPause,
          seekBar, tvCurrentTime, tvTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
