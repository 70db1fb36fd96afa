/*
 * Gives typed access to the activity_custom_ads layout: a RelativeLayout root with two ImageViews
 * and a ProgressBar. inflate builds the layout, attaches it to the parent only on request, and
 * calls bind. bind looks up iv_ads, iv_ads_close and pb_ads in that order. It returns a binding
 * only if all three are found, and otherwise throws naming the first missing id.
 */
package com.valdalia.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalia.com.R;

public final class ActivityCustomAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivAdsClose;

  @NonNull
  public final ProgressBar pbAds;

  private ActivityCustomAdsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAds,
      @NonNull ImageView ivAdsClose, @NonNull ProgressBar pbAds) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.ivAdsClose = ivAdsClose;
    this.pbAds = pbAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_custom_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAdsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first lookup that returns null ends the block, and later ids are left unchecked.
    missingId: {
      id = R.id.iv_ads;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_ads_close;
      ImageView ivAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdsClose == null) {
        break missingId;
      }

      id = R.id.pb_ads;
      ProgressBar pbAds = ViewBindings.findChildViewById(rootView, id);
      if (pbAds == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups pass.
      return new ActivityCustomAdsBinding((RelativeLayout) rootView, ivAds, ivAdsClose, pbAds);
    }
    // Example: if iv_ads is found but iv_ads_close is missing, id holds R.id.iv_ads_close and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
