/*
 * Connects the activity_main layout to typed, non-null fields for each of its buttons, menus,
 * frame pieces, shadow images and art and room images, so callers skip their own findViewById
 * calls. The two inflate methods create the view tree from the layout and pass it to bind. Bind
 * looks up every required id in a fixed order and throws on the first one it cannot find. Only
 * bind calls the private constructor, so an instance exists only when every view was found.
 * getRoot returns the top-level ConstraintLayout, which is also the mainActivityLayout field.
 */
package com.cyriren.honuandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyriren.honuandroid.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton artButton;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final Button editDoneButton;

  @NonNull
  public final LinearLayout editMenuLayout;

  @NonNull
  public final ImageButton exportButton;

  @NonNull
  public final ImageView frameBottom;

  @NonNull
  public final ImageView frameBottomLeftCourner;

  @NonNull
  public final ImageView frameBottomRightCourner;

  @NonNull
  public final ImageView frameLeft;

  @NonNull
  public final ImageView frameRight;

  @NonNull
  public final ImageView frameTop;

  @NonNull
  public final ImageView frameTopLeftCourner;

  @NonNull
  public final ImageView frameTopRightCourner;

  @NonNull
  public final ImageButton framesButton;

  @NonNull
  public final ImageView imageViewArt;

  @NonNull
  public final ImageView imageViewRoom;

  @NonNull
  public final LinearLayout linearMenuLayout;

  /**
   * This is not looked up by id: bind assigns the root view itself here, so it equals the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainActivityLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageButton roomsButton;

  @NonNull
  public final Button rotateArtButton;

  @NonNull
  public final Button rotateShadowButton;

  @NonNull
  public final Button shadowDarknessButton;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewBase;

  @NonNull
  public final View viewMenuHolder;

  @NonNull
  public final ImageView viewShadow;

  @NonNull
  public final ImageView viewShadow2;

  @NonNull
  public final ImageView viewShadow3;

  @NonNull
  public final ImageView watermarkImageView;

  /**
   * Private so that bind is the only caller; by then each argument has passed a null check, apart
   * from the root and mainActivityLayout, which are the same cast object.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton artButton,
      @NonNull ImageButton editButton, @NonNull Button editDoneButton,
      @NonNull LinearLayout editMenuLayout, @NonNull ImageButton exportButton,
      @NonNull ImageView frameBottom, @NonNull ImageView frameBottomLeftCourner,
      @NonNull ImageView frameBottomRightCourner, @NonNull ImageView frameLeft,
      @NonNull ImageView frameRight, @NonNull ImageView frameTop,
      @NonNull ImageView frameTopLeftCourner, @NonNull ImageView frameTopRightCourner,
      @NonNull ImageButton framesButton, @NonNull ImageView imageViewArt,
      @NonNull ImageView imageViewRoom, @NonNull LinearLayout linearMenuLayout,
      @NonNull ConstraintLayout mainActivityLayout, @NonNull ImageButton menuButton,
      @NonNull ImageButton roomsButton, @NonNull Button rotateArtButton,
      @NonNull Button rotateShadowButton, @NonNull Button shadowDarknessButton,
      @NonNull View viewBase, @NonNull View viewMenuHolder, @NonNull ImageView viewShadow,
      @NonNull ImageView viewShadow2, @NonNull ImageView viewShadow3,
      @NonNull ImageView watermarkImageView) {
    this.rootView = rootView;
    this.artButton = artButton;
    this.editButton = editButton;
    this.editDoneButton = editDoneButton;
    this.editMenuLayout = editMenuLayout;
    this.exportButton = exportButton;
    this.frameBottom = frameBottom;
    this.frameBottomLeftCourner = frameBottomLeftCourner;
    this.frameBottomRightCourner = frameBottomRightCourner;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.frameTop = frameTop;
    this.frameTopLeftCourner = frameTopLeftCourner;
    this.frameTopRightCourner = frameTopRightCourner;
    this.framesButton = framesButton;
    this.imageViewArt = imageViewArt;
    this.imageViewRoom = imageViewRoom;
    this.linearMenuLayout = linearMenuLayout;
    this.mainActivityLayout = mainActivityLayout;
    this.menuButton = menuButton;
    this.roomsButton = roomsButton;
    this.rotateArtButton = rotateArtButton;
    this.rotateShadowButton = rotateShadowButton;
    this.shadowDarknessButton = shadowDarknessButton;
    this.viewBase = viewBase;
    this.viewMenuHolder = viewMenuHolder;
    this.viewShadow = viewShadow;
    this.viewShadow2 = viewShadow2;
    this.viewShadow3 = viewShadow3;
    this.watermarkImageView = watermarkImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's own
    // layout_width and layout_height attributes are not turned into params until something adds
    // the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies LayoutParams for the
    // root, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout missing one of the required ids fails
    // here rather than later in the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so a break at any point leaves the
      // failing id in this variable.
      id = R.id.art_button;
      ImageButton artButton = rootView.findViewById(id);
      if (artButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageButton editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.edit_done_button;
      Button editDoneButton = rootView.findViewById(id);
      if (editDoneButton == null) {
        break missingId;
      }

      id = R.id.edit_menu_layout;
      LinearLayout editMenuLayout = rootView.findViewById(id);
      if (editMenuLayout == null) {
        break missingId;
      }

      id = R.id.export_button;
      ImageButton exportButton = rootView.findViewById(id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.frameBottom;
      ImageView frameBottom = rootView.findViewById(id);
      if (frameBottom == null) {
        break missingId;
      }

      id = R.id.frameBottomLeftCourner;
      ImageView frameBottomLeftCourner = rootView.findViewById(id);
      if (frameBottomLeftCourner == null) {
        break missingId;
      }

      id = R.id.frameBottomRightCourner;
      ImageView frameBottomRightCourner = rootView.findViewById(id);
      if (frameBottomRightCourner == null) {
        break missingId;
      }

      id = R.id.frameLeft;
      ImageView frameLeft = rootView.findViewById(id);
      if (frameLeft == null) {
        break missingId;
      }

      id = R.id.frameRight;
      ImageView frameRight = rootView.findViewById(id);
      if (frameRight == null) {
        break missingId;
      }

      id = R.id.frameTop;
      ImageView frameTop = rootView.findViewById(id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.frameTopLeftCourner;
      ImageView frameTopLeftCourner = rootView.findViewById(id);
      if (frameTopLeftCourner == null) {
        break missingId;
      }

      id = R.id.frameTopRightCourner;
      ImageView frameTopRightCourner = rootView.findViewById(id);
      if (frameTopRightCourner == null) {
        break missingId;
      }

      id = R.id.frames_button;
      ImageButton framesButton = rootView.findViewById(id);
      if (framesButton == null) {
        break missingId;
      }

      id = R.id.imageView_art;
      ImageView imageViewArt = rootView.findViewById(id);
      if (imageViewArt == null) {
        break missingId;
      }

      id = R.id.imageView_room;
      ImageView imageViewRoom = rootView.findViewById(id);
      if (imageViewRoom == null) {
        break missingId;
      }

      id = R.id.linear_menu_layout;
      LinearLayout linearMenuLayout = rootView.findViewById(id);
      if (linearMenuLayout == null) {
        break missingId;
      }

      // The root takes no lookup and no null check. The cast requires the layout's top element to
      // be a ConstraintLayout, or a ClassCastException is thrown here.
      ConstraintLayout mainActivityLayout = (ConstraintLayout) rootView;

      id = R.id.menu_button;
      ImageButton menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.rooms_button;
      ImageButton roomsButton = rootView.findViewById(id);
      if (roomsButton == null) {
        break missingId;
      }

      id = R.id.rotate_art_button;
      Button rotateArtButton = rootView.findViewById(id);
      if (rotateArtButton == null) {
        break missingId;
      }

      id = R.id.rotate_shadow_button;
      Button rotateShadowButton = rootView.findViewById(id);
      if (rotateShadowButton == null) {
        break missingId;
      }

      id = R.id.shadow_darkness_button;
      Button shadowDarknessButton = rootView.findViewById(id);
      if (shadowDarknessButton == null) {
        break missingId;
      }

      id = R.id.view_base;
      // Declared as View, so this check only tests that the id exists, not what kind of view it
      // is.
      View viewBase = rootView.findViewById(id);
      if (viewBase == null) {
        break missingId;
      }

      id = R.id.view_menu_holder;
      View viewMenuHolder = rootView.findViewById(id);
      if (viewMenuHolder == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      ImageView viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.view_shadow2;
      ImageView viewShadow2 = rootView.findViewById(id);
      if (viewShadow2 == null) {
        break missingId;
      }

      id = R.id.view_shadow3;
      ImageView viewShadow3 = rootView.findViewById(id);
      if (viewShadow3 == null) {
        break missingId;
      }

      id = R.id.watermark_imageView;
      ImageView watermarkImageView = rootView.findViewById(id);
      if (watermarkImageView == null) {
        break missingId;
      }

      // Reached only after every check passes. The root is cast again for the rootView field, so
      // rootView and mainActivityLayout hold the same object.
      return new ActivityMainBinding((ConstraintLayout) rootView, artButton, editButton,
          editDoneButton, editMenuLayout, exportButton, frameBottom, frameBottomLeftCourner,
          frameBottomRightCourner, frameLeft, frameRight, frameTop, frameTopLeftCourner,
          frameTopRightCourner, framesButton, imageViewArt, imageViewRoom, linearMenuLayout,
          mainActivityLayout, menuButton, roomsButton, rotateArtButton, rotateShadowButton,
          shadowDarknessButton, viewBase, viewMenuHolder, viewShadow, viewShadow2, viewShadow3,
          watermarkImageView);
    }
    // Turns the numeric id into its full resource name, such as "package:id/entry", so the error
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a binding with only some
    // fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
