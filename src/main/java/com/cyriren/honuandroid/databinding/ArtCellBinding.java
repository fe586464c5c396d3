/*
 * Binds the art_cell layout, which holds an art thumbnail, a delete control, name and dimension
 * labels and a label background, to typed fields. The inflate methods build the view tree and hand
 * it to bind, which finds every id in order and throws on the first one that is absent. An
 * instance exists only after all five lookups succeed.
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

public final class ArtCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artThumbImageView;

  @NonNull
  public final ImageView deleteArtButton;

  @NonNull
  public final TextView textViewDimentions;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final View viewLabelsBackground;

  /**
   * Only bind calls this, and only after each view argument has passed its null check.
   */
  private ArtCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView artThumbImageView,
      @NonNull ImageView deleteArtButton, @NonNull TextView textViewDimentions,
      @NonNull TextView textViewName, @NonNull View viewLabelsBackground) {
    this.rootView = rootView;
    this.artThumbImageView = artThumbImageView;
    this.deleteArtButton = deleteArtButton;
    this.textViewDimentions = textViewDimentions;
    this.textViewName = textViewName;
    this.viewLabelsBackground = viewLabelsBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies LayoutParams; it is attached
    // just below, and then parent must not be null.
    View root = inflater.inflate(R.layout.art_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order written, so if several ids are missing, the one reported is the
      // earliest in this order.
      id = R.id.artThumbImageView;
      ImageView artThumbImageView = rootView.findViewById(id);
      if (artThumbImageView == null) {
        break missingId;
      }

      id = R.id.delete_art_button;
      // The delete control is typed as ImageView, not a button, so the layout's view for this id
      // must be an ImageView or a subclass.
      ImageView deleteArtButton = rootView.findViewById(id);
      if (deleteArtButton == null) {
        break missingId;
      }

      id = R.id.textViewDimentions;
      TextView textViewDimentions = rootView.findViewById(id);
      if (textViewDimentions == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.view_labels_background;
      // Typed as plain View, so any view class passes; only the id's presence is checked.
      View viewLabelsBackground = rootView.findViewById(id);
      if (viewLabelsBackground == null) {
        break missingId;
      }

      // The root is cast without a check, so art_cell must have a ConstraintLayout as its top
      // element, or a ClassCastException is thrown.
      return new ArtCellBinding((ConstraintLayout) rootView, artThumbImageView, deleteArtButton,
          textViewDimentions, textViewName, viewLabelsBackground);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
