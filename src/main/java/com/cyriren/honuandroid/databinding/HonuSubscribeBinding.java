/*
 * Binds the honu_subscribe layout, exposing its ten child views as typed final fields next to the
 * root. Both inflate overloads create the tree and defer to bind. bind looks up each view by id in
 * a fixed order, stops at the first one that is absent, and otherwise builds the binding in one
 * constructor call. The fields are never reassigned, so each binding instance stays tied to the
 * single view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.cyriren.honuandroid.R;

public final class HonuSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backFromSubscribeButton;

  @NonNull
  public final TextView monthlyLabelTextView;

  @NonNull
  public final Button monthlySubscribeButton;

  @NonNull
  public final ImageView subscribeBackgroundImageView;

  /**
   * This is a ConstraintLayout found by id inside the root, not the root itself, so it is typed
   * separately from rootView.
   */
  @NonNull
  public final ConstraintLayout subscribeButtonHolder;

  @NonNull
  public final TextView subscribeFeaturesTextView;

  @NonNull
  public final TextView subscribeSmallPrintTextview;

  @NonNull
  public final TextView subscribeTextView;

  @NonNull
  public final TextView yearlyLabelTextView;

  @NonNull
  public final Button yearlySubscribeButton;

  private HonuSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backFromSubscribeButton, @NonNull TextView monthlyLabelTextView,
      @NonNull Button monthlySubscribeButton, @NonNull ImageView subscribeBackgroundImageView,
      @NonNull ConstraintLayout subscribeButtonHolder, @NonNull TextView subscribeFeaturesTextView,
      @NonNull TextView subscribeSmallPrintTextview, @NonNull TextView subscribeTextView,
      @NonNull TextView yearlyLabelTextView, @NonNull Button yearlySubscribeButton) {
    this.rootView = rootView;
    this.backFromSubscribeButton = backFromSubscribeButton;
    this.monthlyLabelTextView = monthlyLabelTextView;
    this.monthlySubscribeButton = monthlySubscribeButton;
    this.subscribeBackgroundImageView = subscribeBackgroundImageView;
    this.subscribeButtonHolder = subscribeButtonHolder;
    this.subscribeFeaturesTextView = subscribeFeaturesTextView;
    this.subscribeSmallPrintTextview = subscribeSmallPrintTextview;
    this.subscribeTextView = subscribeTextView;
    this.yearlyLabelTextView = yearlyLabelTextView;
    this.yearlySubscribeButton = yearlySubscribeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonuSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonuSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute layout params, because attach is forced to
    // false. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.honu_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonuSubscribeBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error can name the first missing one.
    int id;
    // The checks run in the order listed. If, say, both the monthly and yearly buttons are absent,
    // only the monthly one is reported, because the first failing lookup breaks out.
    missingId: {
      // findViewById searches the root and its descendants, so views nested inside
      // subscribe_button_holder are still found from the root.
      id = R.id.back_from_subscribe_button;
      ImageButton backFromSubscribeButton = rootView.findViewById(id);
      if (backFromSubscribeButton == null) {
        break missingId;
      }

      id = R.id.monthly_label_textView;
      TextView monthlyLabelTextView = rootView.findViewById(id);
      if (monthlyLabelTextView == null) {
        break missingId;
      }

      id = R.id.monthly_subscribe_button;
      Button monthlySubscribeButton = rootView.findViewById(id);
      if (monthlySubscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_background_imageView;
      ImageView subscribeBackgroundImageView = rootView.findViewById(id);
      if (subscribeBackgroundImageView == null) {
        break missingId;
      }

      // The holder is checked like any leaf view: if it is absent, the whole bind fails, even
      // though the views inside it were looked up separately.
      id = R.id.subscribe_button_holder;
      ConstraintLayout subscribeButtonHolder = rootView.findViewById(id);
      if (subscribeButtonHolder == null) {
        break missingId;
      }

      id = R.id.subscribe_features_textView;
      TextView subscribeFeaturesTextView = rootView.findViewById(id);
      if (subscribeFeaturesTextView == null) {
        break missingId;
      }

      id = R.id.subscribe_small_print_textview;
      TextView subscribeSmallPrintTextview = rootView.findViewById(id);
      if (subscribeSmallPrintTextview == null) {
        break missingId;
      }

      id = R.id.subscribe_textView;
      TextView subscribeTextView = rootView.findViewById(id);
      if (subscribeTextView == null) {
        break missingId;
      }

      id = R.id.yearly_label_textView;
      TextView yearlyLabelTextView = rootView.findViewById(id);
      if (yearlyLabelTextView == null) {
        break missingId;
      }

      id = R.id.yearly_subscribe_button;
      Button yearlySubscribeButton = rootView.findViewById(id);
      if (yearlySubscribeButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top element is a different
      // ViewGroup type throws ClassCastException here.
      return new HonuSubscribeBinding((ConstraintLayout) rootView, backFromSubscribeButton,
          monthlyLabelTextView, monthlySubscribeButton, subscribeBackgroundImageView,
          subscribeButtonHolder, subscribeFeaturesTextView, subscribeSmallPrintTextview,
          subscribeTextView, yearlyLabelTextView, yearlySubscribeButton);
    }
    // Runs only after a break, when id still names the failed lookup; the thrown message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
