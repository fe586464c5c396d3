/*
 * Gives typed access to the eight child views of the honu_menu layout: the back and settings image
 * buttons, four buttons, a detail text view and an image view. inflate builds the layout and hands
 * its root to bind; bind looks up each view by id and either returns a binding with every field
 * set or throws naming the first id it could not find. Fields are final and set once, so a binding
 * always reflects the view tree it was made from.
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

public final class HonuMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backFromMenuButton;

  @NonNull
  public final Button menuBeFeaturedButton;

  @NonNull
  public final Button menuFeedbackButton;

  @NonNull
  public final Button menuInviteButton;

  @NonNull
  public final Button menuSubscribeButton;

  @NonNull
  public final TextView menuSubscribeDetailTextview;

  @NonNull
  public final ImageView orangeImageView;

  @NonNull
  public final ImageButton settingsButton;

  private HonuMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backFromMenuButton, @NonNull Button menuBeFeaturedButton,
      @NonNull Button menuFeedbackButton, @NonNull Button menuInviteButton,
      @NonNull Button menuSubscribeButton, @NonNull TextView menuSubscribeDetailTextview,
      @NonNull ImageView orangeImageView, @NonNull ImageButton settingsButton) {
    this.rootView = rootView;
    this.backFromMenuButton = backFromMenuButton;
    this.menuBeFeaturedButton = menuBeFeaturedButton;
    this.menuFeedbackButton = menuFeedbackButton;
    this.menuInviteButton = menuInviteButton;
    this.menuSubscribeButton = menuSubscribeButton;
    this.menuSubscribeDetailTextview = menuSubscribeDetailTextview;
    this.orangeImageView = orangeImageView;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonuMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached,
    // so the caller must add it somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonuMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the inflater returns the layout root itself,
    // which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.honu_menu, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonuMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records its id before the lookup, so when a view is missing, the break leaves id
    // pointing at that view. Views after it are never searched.
    missingId: {
      id = R.id.back_from_menu_button;
      ImageButton backFromMenuButton = rootView.findViewById(id);
      if (backFromMenuButton == null) {
        break missingId;
      }

      id = R.id.menu_be_featured_button;
      Button menuBeFeaturedButton = rootView.findViewById(id);
      if (menuBeFeaturedButton == null) {
        break missingId;
      }

      id = R.id.menu_feedback_button;
      Button menuFeedbackButton = rootView.findViewById(id);
      if (menuFeedbackButton == null) {
        break missingId;
      }

      id = R.id.menu_invite_button;
      Button menuInviteButton = rootView.findViewById(id);
      if (menuInviteButton == null) {
        break missingId;
      }

      id = R.id.menu_subscribe_button;
      Button menuSubscribeButton = rootView.findViewById(id);
      if (menuSubscribeButton == null) {
        break missingId;
      }

      id = R.id.menu_subscribe_detail_textview;
      TextView menuSubscribeDetailTextview = rootView.findViewById(id);
      if (menuSubscribeDetailTextview == null) {
        break missingId;
      }

      id = R.id.orange_imageView;
      ImageView orangeImageView = rootView.findViewById(id);
      if (orangeImageView == null) {
        break missingId;
      }

      id = R.id.settings_button;
      // This is the last lookup; if the settings button is missing, the error names
      // settings_button even though all seven earlier views were found.
      ImageButton settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out, so no argument here is null.
      return new HonuMenuBinding((ConstraintLayout) rootView, backFromMenuButton,
          menuBeFeaturedButton, menuFeedbackButton, menuInviteButton, menuSubscribeButton,
          menuSubscribeDetailTextview, orangeImageView, settingsButton);
    }
    // The integer id is turned into its resource name so the NullPointerException message
    // identifies the view, for example one ending in id/menu_invite_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
