/*
 * Binds the frame_cell layout, with its bottom, corner and left frame images, to typed fields
 * under a ConstraintLayout root. Inflating goes through bind, which looks up the three ids in
 * order and throws on the first absent one, naming its resource. The private constructor runs only
 * after every lookup succeeds.
 */
package com.cyriren.honuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyriren.honuandroid.R;

public final class FrameCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frameBottomImageView;

  @NonNull
  public final ImageView frameCournerImageView;

  @NonNull
  public final ImageView frameLeftImageView;

  private FrameCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frameBottomImageView, @NonNull ImageView frameCournerImageView,
      @NonNull ImageView frameLeftImageView) {
    this.rootView = rootView;
    this.frameBottomImageView = frameBottomImageView;
    this.frameCournerImageView = frameCournerImageView;
    this.frameLeftImageView = frameLeftImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only provides LayoutParams, and attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frame_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The three lookups run in this fixed order, so the reported id is the first missing one
      // here.
      id = R.id.frameBottomImageView;
      ImageView frameBottomImageView = rootView.findViewById(id);
      if (frameBottomImageView == null) {
        break missingId;
      }

      id = R.id.frameCournerImageView;
      ImageView frameCournerImageView = rootView.findViewById(id);
      if (frameCournerImageView == null) {
        break missingId;
      }

      id = R.id.frameLeftImageView;
      ImageView frameLeftImageView = rootView.findViewById(id);
      if (frameLeftImageView == null) {
        break missingId;
      }

      // Reached only when all three images were found. The unchecked cast needs frame_cell's top
      // element to be a ConstraintLayout.
      return new FrameCellBinding((ConstraintLayout) rootView, frameBottomImageView,
          frameCournerImageView, frameLeftImageView);
    }
    // The id variable still holds the lookup that failed, so the resource name given here is that
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
