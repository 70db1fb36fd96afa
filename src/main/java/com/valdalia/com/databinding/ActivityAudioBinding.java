/*
 * Gives typed access to the activity_audio layout, whose LinearLayout root is also exposed as
 * mainAudioView. inflate builds the layout, attaches it only on request, and calls bind. bind
 * checks logo_player, now_playing_text and toolbar_actionbar in that order. The toolbar child is
 * then wrapped by ToolbarDefaultBinding.bind, so callers reach its inner views through a nested
 * binding rather than a raw View.
 */
package com.valdalia.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdalia.com.R;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoPlayer;

  @NonNull
  public final LinearLayout mainAudioView;

  @NonNull
  public final TextView nowPlayingText;

  /**
   * Holds the nested binding built from the toolbar_actionbar view, not the view itself.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  private ActivityAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoPlayer,
      @NonNull LinearLayout mainAudioView, @NonNull TextView nowPlayingText,
      @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.logoPlayer = logoPlayer;
    this.mainAudioView = mainAudioView;
    this.nowPlayingText = nowPlayingText;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.logo_player;
      ImageView logoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (logoPlayer == null) {
        break missingId;
      }

      // The root itself serves as mainAudioView with no lookup, so this step cannot break out. A
      // non-LinearLayout root fails this cast first.
      LinearLayout mainAudioView = (LinearLayout) rootView;

      id = R.id.now_playing_text;
      TextView nowPlayingText = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingText == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // Looked up as a plain View because only ToolbarDefaultBinding needs to know its type.
      View toolbarActionbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found; any failure inside the nested bind comes from
      // that call, not from the missingId block.
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      return new ActivityAudioBinding((LinearLayout) rootView, logoPlayer, mainAudioView,
          nowPlayingText, binding_toolbarActionbar);
    }
    // Example: with logo_player present but now_playing_text absent, the message names
    // now_playing_text and toolbar_actionbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
