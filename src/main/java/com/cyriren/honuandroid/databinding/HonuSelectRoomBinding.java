/*
 * Binds the fourteen child views of the honu_select_room layout to typed public fields: two back
 * buttons, two buttons, three image views, two nested constraint layouts, a recycler view, two
 * text views, an edit text and a plain view. inflate builds R.layout.honu_select_room and passes
 * the root to bind, which finds each view by id in a fixed order. Only when every lookup succeeds
 * does the private constructor store the references; otherwise the first missing id ends in a
 * NullPointerException that names it. Several ids here, such as button_done and width_editText,
 * are also looked up by the art binding, but each bind searches only the root it is given.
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

public final class HonuSelectRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backFromRoomButton;

  @NonNull
  public final ImageButton backFromRoomButton2;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final Button buttonImportRoom;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView newRoomImageView;

  /**
   * A ConstraintLayout nested under the root, kept separately from rootView.
   */
  @NonNull
  public final ConstraintLayout newRoomLayout;

  @NonNull
  public final ImageView purpleTopBarBackgroundImageView;

  @NonNull
  public final RecyclerView recyclerViewRooms;

  @NonNull
  public final TextView roomWidthTextView;

  /**
   * Another nested ConstraintLayout, distinct from rootView and newRoomLayout.
   */
  @NonNull
  public final ConstraintLayout selectRoomLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewMenuHolder3;

  @NonNull
  public final EditText widthEditText;

  /**
   * Private, so bind is the only way to get a binding, and it calls this only after all fourteen
   * views are found.
   */
  private HonuSelectRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backFromRoomButton, @NonNull ImageButton backFromRoomButton2,
      @NonNull Button buttonDone, @NonNull Button buttonImportRoom, @NonNull ImageView imageView,
      @NonNull ImageView newRoomImageView, @NonNull ConstraintLayout newRoomLayout,
      @NonNull ImageView purpleTopBarBackgroundImageView, @NonNull RecyclerView recyclerViewRooms,
      @NonNull TextView roomWidthTextView, @NonNull ConstraintLayout selectRoomLayout,
      @NonNull TextView titleTextView, @NonNull View viewMenuHolder3,
      @NonNull EditText widthEditText) {
    this.rootView = rootView;
    this.backFromRoomButton = backFromRoomButton;
    this.backFromRoomButton2 = backFromRoomButton2;
    this.buttonDone = buttonDone;
    this.buttonImportRoom = buttonImportRoom;
    this.imageView = imageView;
    this.newRoomImageView = newRoomImageView;
    this.newRoomLayout = newRoomLayout;
    this.purpleTopBarBackgroundImageView = purpleTopBarBackgroundImageView;
    this.recyclerViewRooms = recyclerViewRooms;
    this.roomWidthTextView = roomWidthTextView;
    this.selectRoomLayout = selectRoomLayout;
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
  public static HonuSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonuSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root, which bind
    // expects; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.honu_select_room, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonuSelectRoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stores its id first, so a null result breaks out with id naming that view. For
    // example, if eight views are found but recyclerView_rooms is missing, the error names
    // recyclerView_rooms, and room_width_textView and the later views are never searched.
    missingId: {
      id = R.id.back_from_room_button;
      ImageButton backFromRoomButton = rootView.findViewById(id);
      if (backFromRoomButton == null) {
        break missingId;
      }

      id = R.id.back_from_room_button2;
      ImageButton backFromRoomButton2 = rootView.findViewById(id);
      if (backFromRoomButton2 == null) {
        break missingId;
      }

      id = R.id.button_done;
      Button buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.button_import_room;
      Button buttonImportRoom = rootView.findViewById(id);
      if (buttonImportRoom == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.new_room_imageView;
      ImageView newRoomImageView = rootView.findViewById(id);
      if (newRoomImageView == null) {
        break missingId;
      }

      id = R.id.new_room_layout;
      // If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout newRoomLayout = rootView.findViewById(id);
      if (newRoomLayout == null) {
        break missingId;
      }

      id = R.id.purple_top_bar_background_imageView;
      ImageView purpleTopBarBackgroundImageView = rootView.findViewById(id);
      if (purpleTopBarBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView_rooms;
      // Only locates the RecyclerView; this class sets no adapter or layout manager on it.
      RecyclerView recyclerViewRooms = rootView.findViewById(id);
      if (recyclerViewRooms == null) {
        break missingId;
      }

      id = R.id.room_width_textView;
      TextView roomWidthTextView = rootView.findViewById(id);
      if (roomWidthTextView == null) {
        break missingId;
      }

      id = R.id.select_room_layout;
      ConstraintLayout selectRoomLayout = rootView.findViewById(id);
      if (selectRoomLayout == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_menu_holder3;
      // A View-typed lookup can fail only when no view has this id, not through a type mismatch.
      View viewMenuHolder3 = rootView.findViewById(id);
      if (viewMenuHolder3 == null) {
        break missingId;
      }

      id = R.id.width_editText;
      EditText widthEditText = rootView.findViewById(id);
      if (widthEditText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new HonuSelectRoomBinding((ConstraintLayout) rootView, backFromRoomButton,
          backFromRoomButton2, buttonDone, buttonImportRoom, imageView, newRoomImageView,
          newRoomLayout, purpleTopBarBackgroundImageView, recyclerViewRooms, roomWidthTextView,
          selectRoomLayout, titleTextView, viewMenuHolder3, widthEditText);
    }
    // getResourceName converts the id left by the break into a name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
