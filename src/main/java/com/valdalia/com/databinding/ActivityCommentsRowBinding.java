/*
 * Gives typed access to the activity_comments_row layout, which has a LinearLayout root and six
 * required children. inflate creates the layout, adds it to the parent only when attachToParent is
 * true, and then calls bind. bind looks up container, ivProfilePhoto, lineView, rating, tvComment
 * and tvUsername in that order. It returns a binding only when all six exist, and otherwise throws
 * with the resource name of the first missing one. Each call to inflate or bind produces a fresh
 * instance whose final fields point into that one view tree.
 */
package com.valdalia.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalia.com.R;

public final class ActivityCommentsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivProfilePhoto;

  @NonNull
  public final LinearLayout lineView;

  /**
   * A RatingBar view for the row; no value is set on it here.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUsername;

  private ActivityCommentsRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivProfilePhoto,
      @NonNull LinearLayout lineView, @NonNull RatingBar rating, @NonNull TextView tvComment,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.container = container;
    this.ivProfilePhoto = ivProfilePhoto;
    this.lineView = lineView;
    this.rating = rating;
    this.tvComment = tvComment;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets LayoutParams be created from it without attaching. When attaching is
    // requested, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_comments_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the absent view.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivProfilePhoto;
      ImageView ivProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePhoto == null) {
        break missingId;
      }

      id = R.id.lineView;
      LinearLayout lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rating;
      // findChildViewById returns null when no child with this id exists, which sends control to
      // the throw below.
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all children are found, and throws
      // ClassCastException if the root has another type.
      return new ActivityCommentsRowBinding((LinearLayout) rootView, container, ivProfilePhoto,
          lineView, rating, tvComment, tvUsername);
    }
    // Example: with container, ivProfilePhoto and lineView present but rating absent, the message
    // names rating, and tvComment and tvUsername are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
