/*
 * Gives typed access to the five child views of the honu_select_frame layout: a back image button,
 * a button, a title text view, a top bar image view and a recycler view. inflate builds the layout
 * and passes its root to bind; bind searches for each view by id and builds the binding only if
 * all five are present, otherwise it throws naming the first missing one.
 */
package com.cyriren.honuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyriren.honuandroid.R;

public final class HonuSelectFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backFromFramesButton;

  @NonNull
  public final Button buttonNoFrame;

  @NonNull
  public final TextView frameTitleTextView;

  @NonNull
  public final ImageView frameTopBarImageView;

  @NonNull
  public final RecyclerView recyclerViewFrames;

  private HonuSelectFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backFromFramesButton, @NonNull Button buttonNoFrame,
      @NonNull TextView frameTitleTextView, @NonNull ImageView frameTopBarImageView,
      @NonNull RecyclerView recyclerViewFrames) {
    this.rootView = rootView;
    this.backFromFramesButton = backFromFramesButton;
    this.buttonNoFrame = buttonNoFrame;
    this.frameTitleTextView = frameTitleTextView;
    this.frameTopBarImageView = frameTopBarImageView;
    this.recyclerViewFrames = recyclerViewFrames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonuSelectFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonuSelectFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root for bind; a requested
    // attach is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.honu_select_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonuSelectFrameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first lookup that returns null breaks out with id holding that view's id; views after it
    // are not searched.
    missingId: {
      id = R.id.back_from_frames_button;
      ImageButton backFromFramesButton = rootView.findViewById(id);
      if (backFromFramesButton == null) {
        break missingId;
      }

      id = R.id.button_no_frame;
      Button buttonNoFrame = rootView.findViewById(id);
      if (buttonNoFrame == null) {
        break missingId;
      }

      id = R.id.frame_title_textView;
      TextView frameTitleTextView = rootView.findViewById(id);
      if (frameTitleTextView == null) {
        break missingId;
      }

      id = R.id.frame_top_bar_imageView;
      ImageView frameTopBarImageView = rootView.findViewById(id);
      if (frameTopBarImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView_frames;
      // findViewById finds a view among rootView and its descendants. A view with this id that is
      // not a RecyclerView throws ClassCastException here instead of breaking out.
      RecyclerView recyclerViewFrames = rootView.findViewById(id);
      if (recyclerViewFrames == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new HonuSelectFrameBinding((ConstraintLayout) rootView, backFromFramesButton,
          buttonNoFrame, frameTitleTextView, frameTopBarImageView, recyclerViewFrames);
    }
    // The resource name, such as one ending in id/button_no_frame, replaces the bare integer in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
