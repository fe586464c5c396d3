/*
 * Binds the honu_be_featured layout, a screen with a back button, a done button, one text input,
 * three body texts, a title and a top bar image, to typed fields. The inflate methods build the
 * tree from the layout and pass it to bind, which looks up the eight ids in a fixed order. On the
 * first id that is not found it throws and builds no binding. So callers always get an instance
 * whose fields are all non-null.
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
import androidx.viewbinding.ViewBinding;

import com.cyriren.honuandroid.R;

public final class HonuBeFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backFromBeFeaturedButton;

  @NonNull
  public final Button beFeaturedButtonDone;

  @NonNull
  public final EditText beFeaturedEditText;

  @NonNull
  public final TextView beFeaturedTextView1;

  @NonNull
  public final TextView beFeaturedTextView2;

  @NonNull
  public final TextView beFeaturedTextView3;

  @NonNull
  public final TextView beFeaturedTitleTextView;

  @NonNull
  public final ImageView beFeaturedTopBarImageView;

  /**
   * Private, so bind is the only caller, and it calls this only after all eight views have passed
   * their null checks.
   */
  private HonuBeFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backFromBeFeaturedButton, @NonNull Button beFeaturedButtonDone,
      @NonNull EditText beFeaturedEditText, @NonNull TextView beFeaturedTextView1,
      @NonNull TextView beFeaturedTextView2, @NonNull TextView beFeaturedTextView3,
      @NonNull TextView beFeaturedTitleTextView, @NonNull ImageView beFeaturedTopBarImageView) {
    this.rootView = rootView;
    this.backFromBeFeaturedButton = backFromBeFeaturedButton;
    this.beFeaturedButtonDone = beFeaturedButtonDone;
    this.beFeaturedEditText = beFeaturedEditText;
    this.beFeaturedTextView1 = beFeaturedTextView1;
    this.beFeaturedTextView2 = beFeaturedTextView2;
    this.beFeaturedTextView3 = beFeaturedTextView3;
    this.beFeaturedTitleTextView = beFeaturedTitleTextView;
    this.beFeaturedTopBarImageView = beFeaturedTopBarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonuBeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_width and layout_height attributes are not turned
    // into LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonuBeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, is used only to build LayoutParams, because attachToRoot is always
    // false here.
    View root = inflater.inflate(R.layout.honu_be_featured, parent, false);
    // Attaching is done by hand, so a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonuBeFeaturedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id is named when several are missing: the first
      // one in this sequence.
      id = R.id.back_from_be_featured_button;
      ImageButton backFromBeFeaturedButton = rootView.findViewById(id);
      if (backFromBeFeaturedButton == null) {
        break missingId;
      }

      id = R.id.be_featured_button_done;
      Button beFeaturedButtonDone = rootView.findViewById(id);
      if (beFeaturedButtonDone == null) {
        break missingId;
      }

      id = R.id.be_featured_editText;
      // Typed as EditText, so the layout's view for this id must be an EditText or a subclass; a
      // different type throws ClassCastException rather than the missing-view error.
      EditText beFeaturedEditText = rootView.findViewById(id);
      if (beFeaturedEditText == null) {
        break missingId;
      }

      // The three body text views are checked as separate ids, so each must be present on its own.
      id = R.id.be_featured_textView1;
      TextView beFeaturedTextView1 = rootView.findViewById(id);
      if (beFeaturedTextView1 == null) {
        break missingId;
      }

      id = R.id.be_featured_textView2;
      TextView beFeaturedTextView2 = rootView.findViewById(id);
      if (beFeaturedTextView2 == null) {
        break missingId;
      }

      id = R.id.be_featured_textView3;
      TextView beFeaturedTextView3 = rootView.findViewById(id);
      if (beFeaturedTextView3 == null) {
        break missingId;
      }

      id = R.id.be_featured_title_textView;
      TextView beFeaturedTitleTextView = rootView.findViewById(id);
      if (beFeaturedTitleTextView == null) {
        break missingId;
      }

      id = R.id.be_featured_top_bar_imageView;
      // This check is the last one; passing it means every field has a non-null view.
      ImageView beFeaturedTopBarImageView = rootView.findViewById(id);
      if (beFeaturedTopBarImageView == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout.
      return new HonuBeFeaturedBinding((ConstraintLayout) rootView, backFromBeFeaturedButton,
          beFeaturedButtonDone, beFeaturedEditText, beFeaturedTextView1, beFeaturedTextView2,
          beFeaturedTextView3, beFeaturedTitleTextView, beFeaturedTopBarImageView);
    }
    // The resource name is looked up only on failure, from the id left by the last lookup that was
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
