/*
 * Gives typed access to the views of the honu_settings layout, so callers use final fields instead
 * of repeated lookups. Both inflate overloads build the tree from R.layout.honu_settings and pass
 * its root to bind. bind finds each of the six child views by id and hands them to the private
 * constructor. bind can also be called on a tree that was inflated elsewhere.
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

public final class HonuSettingsBinding implements ViewBinding {
  /**
   * Holds exactly the root passed to bind, and getRoot returns it, so this view is the one to
   * attach or set as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backFromSettingsButton;

  @NonNull
  public final Button changeMeasureButton;

  @NonNull
  public final Button managesubscriptionButton;

  @NonNull
  public final TextView measureTextview;

  @NonNull
  public final ImageView orangeImageViewSettings;

  @NonNull
  public final Button policyButton;

  private HonuSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backFromSettingsButton, @NonNull Button changeMeasureButton,
      @NonNull Button managesubscriptionButton, @NonNull TextView measureTextview,
      @NonNull ImageView orangeImageViewSettings, @NonNull Button policyButton) {
    this.rootView = rootView;
    this.backFromSettingsButton = backFromSettingsButton;
    this.changeMeasureButton = changeMeasureButton;
    this.managesubscriptionButton = managesubscriptionButton;
    this.measureTextview = measureTextview;
    this.orangeImageViewSettings = orangeImageViewSettings;
    this.policyButton = policyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params are not resolved against any
    // parent and the new tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params and the explicit addView
    // does the attaching. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.honu_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonuSettingsBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so the error can name the first missing one.
    int id;
    // A failed lookup breaks out of this labelled block straight to the throw, skipping the
    // constructor. The return is reached only when all six views are found.
    missingId: {
      id = R.id.back_from_settings_button;
      ImageButton backFromSettingsButton = rootView.findViewById(id);
      if (backFromSettingsButton == null) {
        break missingId;
      }

      id = R.id.change_measure_button;
      Button changeMeasureButton = rootView.findViewById(id);
      if (changeMeasureButton == null) {
        break missingId;
      }

      id = R.id.managesubscription_button;
      Button managesubscriptionButton = rootView.findViewById(id);
      if (managesubscriptionButton == null) {
        break missingId;
      }

      id = R.id.measure_textview;
      TextView measureTextview = rootView.findViewById(id);
      if (measureTextview == null) {
        break missingId;
      }

      id = R.id.orange_imageView_settings;
      ImageView orangeImageViewSettings = rootView.findViewById(id);
      if (orangeImageViewSettings == null) {
        break missingId;
      }

      id = R.id.policy_button;
      Button policyButton = rootView.findViewById(id);
      if (policyButton == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HonuSettingsBinding((ConstraintLayout) rootView, backFromSettingsButton,
          changeMeasureButton, managesubscriptionButton, measureTextview, orangeImageViewSettings,
          policyButton);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
