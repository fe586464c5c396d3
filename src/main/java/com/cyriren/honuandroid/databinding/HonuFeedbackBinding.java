/*
 * Holds typed references to the views of the honu_feedback layout so callers can use them without
 * repeated lookups. An instance comes either from inflate, which builds R.layout.honu_feedback and
 * passes the new root to bind, or from bind on a root the caller already has. bind finds all eight
 * child views by id, and the private constructor runs only after every lookup succeeds, so each
 * public field is non-null once an instance exists.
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

public final class HonuFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backFromFeedbackButton;

  @NonNull
  public final Button feedbackButtonDone;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final EditText feedbackNameEditText;

  @NonNull
  public final TextView feedbackNameTextView;

  @NonNull
  public final TextView feedbackTextView;

  @NonNull
  public final TextView feedbackTitleTextView;

  @NonNull
  public final ImageView feedbackTopBarImageView;

  /**
   * Private, so instances are created only by bind, after every view has been found; it just
   * stores the references.
   */
  private HonuFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backFromFeedbackButton, @NonNull Button feedbackButtonDone,
      @NonNull EditText feedbackEditText, @NonNull EditText feedbackNameEditText,
      @NonNull TextView feedbackNameTextView, @NonNull TextView feedbackTextView,
      @NonNull TextView feedbackTitleTextView, @NonNull ImageView feedbackTopBarImageView) {
    this.rootView = rootView;
    this.backFromFeedbackButton = backFromFeedbackButton;
    this.feedbackButtonDone = feedbackButtonDone;
    this.feedbackEditText = feedbackEditText;
    this.feedbackNameEditText = feedbackNameEditText;
    this.feedbackNameTextView = feedbackNameTextView;
    this.feedbackTextView = feedbackTextView;
    this.feedbackTitleTextView = feedbackTitleTextView;
    this.feedbackTopBarImageView = feedbackTopBarImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HonuFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HonuFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout params here; the root is added by hand below, and the inflater returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.honu_feedback, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HonuFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first one that finds nothing breaks out of this block,
    // so only that view is reported even if several are absent. For example, if
    // back_from_feedback_button exists but feedback_button_done does not, id still holds
    // R.id.feedback_button_done at the break.
    missingId: {
      id = R.id.back_from_feedback_button;
      // findViewById searches rootView and its descendants. If the view with this id is not an
      // ImageButton, the assignment throws ClassCastException before the null check.
      ImageButton backFromFeedbackButton = rootView.findViewById(id);
      if (backFromFeedbackButton == null) {
        break missingId;
      }

      id = R.id.feedback_button_done;
      Button feedbackButtonDone = rootView.findViewById(id);
      if (feedbackButtonDone == null) {
        break missingId;
      }

      id = R.id.feedback_editText;
      EditText feedbackEditText = rootView.findViewById(id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedback_name_editText;
      EditText feedbackNameEditText = rootView.findViewById(id);
      if (feedbackNameEditText == null) {
        break missingId;
      }

      id = R.id.feedback_name_textView;
      TextView feedbackNameTextView = rootView.findViewById(id);
      if (feedbackNameTextView == null) {
        break missingId;
      }

      id = R.id.feedback_textView;
      TextView feedbackTextView = rootView.findViewById(id);
      if (feedbackTextView == null) {
        break missingId;
      }

      id = R.id.feedback_title_textView;
      TextView feedbackTitleTextView = rootView.findViewById(id);
      if (feedbackTitleTextView == null) {
        break missingId;
      }

      id = R.id.feedback_top_bar_imageView;
      ImageView feedbackTopBarImageView = rootView.findViewById(id);
      if (feedbackTopBarImageView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new HonuFeedbackBinding((ConstraintLayout) rootView, backFromFeedbackButton,
          feedbackButtonDone, feedbackEditText, feedbackNameEditText, feedbackNameTextView,
          feedbackTextView, feedbackTitleTextView, feedbackTopBarImageView);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so the
    // message names the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
