/*
 * Holds the dialog_update_version view tree, a LinearLayout root with a close ImageView and four
 * TextViews (cancel, description, project, title), as final fields. inflate builds the tree, adds
 * it to a parent on request and calls bind. bind checks the five children in field order and
 * either builds the instance or throws a NullPointerException carrying the resource name of the
 * first child not found.
 */
package com.telnolin.app.databinding;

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

import com.telnolin.app.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseUpdate;

  @NonNull
  public final TextView tvCancelUpdate;

  @NonNull
  public final TextView tvUpdateDescription;

  @NonNull
  public final TextView tvUpdateProject;

  @NonNull
  public final TextView tvUpdateTitle;

  private DialogUpdateVersionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseUpdate, @NonNull TextView tvCancelUpdate,
      @NonNull TextView tvUpdateDescription, @NonNull TextView tvUpdateProject,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.ivCloseUpdate = ivCloseUpdate;
    this.tvCancelUpdate = tvCancelUpdate;
    this.tvUpdateDescription = tvUpdateDescription;
    this.tvUpdateProject = tvUpdateProject;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    // Requires a non-null parent. The add happens before bind, so if a child is then missing, the
    // exception is thrown with the root already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Any of the five null checks jumps past the return to the error path after the block.
    // Reaching the return means all five were found, ivCloseUpdate first and tvUpdateTitle last.
    missingId: {
      id = R.id.ivCloseUpdate;
      ImageView ivCloseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUpdate == null) {
        break missingId;
      }

      id = R.id.tvCancelUpdate;
      TextView tvCancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateDescription;
      TextView tvUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDescription == null) {
        break missingId;
      }

      id = R.id.tvUpdateProject;
      TextView tvUpdateProject = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProject == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the type of
      // rootView and of getRoot.
      return new DialogUpdateVersionBinding((LinearLayout) rootView, ivCloseUpdate, tvCancelUpdate,
          tvUpdateDescription, tvUpdateProject, tvUpdateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
