/*
 * Binds the room_cell layout, a ConstraintLayout holding a thumbnail image and a text view, to
 * typed fields. The inflate overloads create the tree and pass it to bind, which checks both
 * children exist before constructing. A missing child throws instead of leaving a null field.
 */
package com.cyriren.honuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyriren.honuandroid.R;

public final class RoomCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView roomThumbImageView;

  @NonNull
  public final TextView textViewNew;

  private RoomCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView roomThumbImageView, @NonNull TextView textViewNew) {
    this.rootView = rootView;
    this.roomThumbImageView = roomThumbImageView;
    this.textViewNew = textViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the optional parent only shapes layout params; addView
    // afterwards does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.room_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomCellBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error can name the first missing one.
    int id;
    // If either lookup misses, control breaks to the throw; the return runs only when both views
    // are present.
    missingId: {
      id = R.id.roomThumbImageView;
      ImageView roomThumbImageView = rootView.findViewById(id);
      if (roomThumbImageView == null) {
        break missingId;
      }

      id = R.id.textViewNew;
      TextView textViewNew = rootView.findViewById(id);
      if (textViewNew == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RoomCellBinding((ConstraintLayout) rootView, roomThumbImageView, textViewNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
