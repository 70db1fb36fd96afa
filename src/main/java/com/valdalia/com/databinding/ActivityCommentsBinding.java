/*
 * Gives typed access to the activity_comments layout: a LinearLayout root with six required
 * children. inflate builds the layout, attaches it to the parent only when asked, and calls bind.
 * bind looks up bottom, empty, iv_custom_banner, listView, ll_adView and toolbar_actionbar in that
 * order, stopping at the first miss. It then wraps the toolbar view in a ToolbarDefaultBinding. It
 * constructs the object only when every lookup succeeded, and otherwise throws naming the missing
 * id.
 */
package com.valdalia.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalia.com.R;

public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView bottom;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView ivCustomBanner;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAdView;

  /**
   * A nested binding for the toolbar view, so its inner views are reached through this field.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  private ActivityCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView bottom, @NonNull TextView empty,
      @NonNull ImageView ivCustomBanner, @NonNull ListView listView,
      @NonNull LinearLayout llAdView, @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.empty = empty;
    this.ivCustomBanner = ivCustomBanner;
    this.listView = listView;
    this.llAdView = llAdView;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams even when not attaching; a true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow a fixed order, and the first null breaks out, leaving id on that view.
    missingId: {
      id = R.id.bottom;
      HorizontalScrollView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_custom_banner;
      ImageView ivCustomBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomBanner == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_adView;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // The toolbar is fetched as a plain View and bound below, unlike the other children, which
      // are typed directly.
      View toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Only reached once all six lookups succeeded, so the nested bind always receives a found
      // view.
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityCommentsBinding((LinearLayout) rootView, bottom, empty, ivCustomBanner,
          listView, llAdView, binding_toolbarActionbar);
    }
    // Example: if bottom, empty and iv_custom_banner are found but listView is not, id equals
    // R.id.listView, so ll_adView and toolbar_actionbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
