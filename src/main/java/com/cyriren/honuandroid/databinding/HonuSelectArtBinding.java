/*
 * Binds the sixteen child views of the honu_select_art layout to typed public fields, covering two
 * back buttons, three buttons, four image views, two nested constraint layouts, a recycler view,
 * three text views, an edit text and a plain view. inflate builds R.layout.honu_select_art and
 * passes the root to bind, which finds each view by id in a fixed order inside a labelled block.
 * If every lookup succeeds, the private constructor stores them; the first missing id instead
 * leaves the block and leads to a NullPointerException that names it.
 */
package com.cyriren.honuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyriren.honuandroid.R;

public final class HonuSelectArtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backFromArtButton;

  @NonNull
  public final ImageButton backFromArtButton2;

  @NonNull
  public final ImageView blueTopBarBackgroundImageView;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonEditMode;

  @NonNull
  public final Button buttonImportArt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView newArtImageView;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView; bind finds it as a
   * descendant of the root.
   */
  @NonNull
  public final ConstraintLayout newArtLayout;

  @NonNull
  public final TextView peiceWidthCaption;

  @NonNull
  public final TextView peiceWidthTextView;

  @NonNull
  public final RecyclerView recyclerViewArts;

  /**
   * A second nested ConstraintLayout, separate from both rootView and newArtLayout.
   */
  @NonNull
  public final ConstraintLayout selectArtLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewMenuHolder3;

  @NonNull
  public final EditText widthEditText;

  /**
   * Private, so a binding can only come from bind, after all sixteen views have been found.
   */
  private HonuSelectArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backFromArtButton, @NonNull ImageButton backFromArtButton2,
      @NonNull ImageView blueTopBarBackgroundImageView, @NonNull Button buttonDone,
      @NonNull Button buttonEditMode, @NonNull Button buttonImportArt, @NonNull ImageView imageView,
      @NonNull ImageView newArtImageView, @NonNull ConstraintLayout newArtLayout,
      @NonNull TextView peiceWidthCaption, @NonNull TextView peiceWidthTextView,
      @NonNull RecyclerView recyclerViewArts, @NonNull ConstraintLayout selectArtLayout,
      @NonNull TextView titleTextView, @NonNull View viewMenuHolder3,
      @NonNull EditText widthEditText) {
    this.rootView = rootView;
    this.backFromArtButton = backFromArtButton;
    this.backFromArtButton2 = backFromArtButton2;
    this.blueTopBarBackgroundImageView = blueTopBarBackgroundImageView;
    this.buttonDone = buttonDone;
    this.buttonEditMode = buttonEditMode;
    this.buttonImportArt = buttonImportArt;
    this.imageView = imageView;
    this.newArtImageView = newArtImageView;
    this.newArtLayout = newArtLayout;
    this.peiceWidthCaption = peiceWidthCaption;
    this.peiceWidthTextView = peiceWidthTextView;
    this.recyclerViewArts = recyclerViewArts;
    this.selectArtLayout = selectArtLayout;
    this.titleTextView = titleTextView;
    this.viewMenuHolder3 = viewMenuHolder3;
    this.widthEditText = widthEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonuSelectArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonuSelectArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root, which bind casts;
    // when attaching is wanted, the root is added to parent below instead.
    View root = inflater.inflate(R.layout.honu_select_art, parent, false);
    // Needs a non-null parent in this case, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonuSelectArtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go in a fixed order, and the first null result breaks out with id still holding that
    // view's id. For example, if the first eleven views are found but recyclerView_arts is absent,
    // the break happens at that step, and select_art_layout and the later views are never
    // searched.
    missingId: {
      id = R.id.back_from_art_button;
      ImageButton backFromArtButton = rootView.findViewById(id);
      if (backFromArtButton == null) {
        break missingId;
      }

      id = R.id.back_from_art_button2;
      ImageButton backFromArtButton2 = rootView.findViewById(id);
      if (backFromArtButton2 == null) {
        break missingId;
      }

      id = R.id.blue_top_bar_background_imageView;
      ImageView blueTopBarBackgroundImageView = rootView.findViewById(id);
      if (blueTopBarBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_edit_mode;
      Button buttonEditMode = rootView.findViewById(id);
      if (buttonEditMode == null) {
        break missingId;
      }

      id = R.id.button_import_art;
      Button buttonImportArt = rootView.findViewById(id);
      if (buttonImportArt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.new_art_imageView;
      ImageView newArtImageView = rootView.findViewById(id);
      if (newArtImageView == null) {
        break missingId;
      }

      id = R.id.new_art_layout;
      // The nested layout is looked up like any child; if the view with this id is not a
      // ConstraintLayout, the assignment throws ClassCastException rather than reaching the null
      // check.
      ConstraintLayout newArtLayout = rootView.findViewById(id);
      if (newArtLayout == null) {
        break missingId;
      }

      id = R.id.peice_width_caption;
      TextView peiceWidthCaption = rootView.findViewById(id);
      if (peiceWidthCaption == null) {
        break missingId;
      }

      id = R.id.peice_width_textView;
      TextView peiceWidthTextView = rootView.findViewById(id);
      if (peiceWidthTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView_arts;
      // The RecyclerView is only located here; no adapter or layout manager is set by this class.
      RecyclerView recyclerViewArts = rootView.findViewById(id);
      if (recyclerViewArts == null) {
        break missingId;
      }

      id = R.id.select_art_layout;
      ConstraintLayout selectArtLayout = rootView.findViewById(id);
      if (selectArtLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_menu_holder3;
      // A View-typed lookup can fail only by finding no view with this id, never by a type
      // mismatch.
      View viewMenuHolder3 = rootView.findViewById(id);
      if (viewMenuHolder3 == null) {
        break missingId;
      }

      id = R.id.width_editText;
      EditText widthEditText = rootView.findViewById(id);
      if (widthEditText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast needs the layout's root element to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HonuSelectArtBinding((ConstraintLayout) rootView, backFromArtButton,
          backFromArtButton2, blueTopBarBackgroundImageView, buttonDone, buttonEditMode,
          buttonImportArt, imageView, newArtImageView, newArtLayout, peiceWidthCaption,
          peiceWidthTextView, recyclerViewArts, selectArtLayout, titleTextView, viewMenuHolder3,
          widthEditText);
    }
    // getResourceName gives a name of the form package:id/entry for the id left by the break, so
    // the message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
