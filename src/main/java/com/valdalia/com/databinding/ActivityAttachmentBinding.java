/*
 * Gives typed access to the views of the activity_attachment layout, so callers avoid repeated id
 * lookups. inflate builds the layout, adds it to the parent only on request, and then always
 * passes the new root to bind. bind looks up five required children by id in a fixed order and
 * builds the object only once every one is found; otherwise it throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor.
 */
package com.valdalia.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalia.com.R;
import com.valdalia.com.attachmentviewer.widgets.ScrollGalleryView;

public final class ActivityAttachmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView bottom;

  @NonNull
  public final ImageView ivCustomBanner;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView bottom, @NonNull ImageView ivCustomBanner,
      @NonNull LinearLayout llAdView, @NonNull ScrollGalleryView scrollGalleryView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivCustomBanner = ivCustomBanner;
    this.llAdView = llAdView;
    this.scrollGalleryView = scrollGalleryView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build matching LayoutParams for
    // the root without adding it. The add then happens only on request, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // ViewBindings.findChildViewById searches the root's children, not the root itself, and
    // returns null on a miss.
    missingId: {
      id = R.id.bottom;
      HorizontalScrollView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_custom_banner;
      ImageView ivCustomBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomBanner == null) {
        break missingId;
      }

      id = R.id.ll_adView;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all five children were found, and throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityAttachmentBinding((RelativeLayout) rootView, bottom, ivCustomBanner,
          llAdView, scrollGalleryView, toolbar);
    }
    // Example: if bottom is found but iv_custom_banner is not, id still holds
    // R.id.iv_custom_banner, so the message names that view and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
