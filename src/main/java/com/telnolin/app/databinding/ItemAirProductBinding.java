/*
 * Gives typed, final references to the views of the item_air_product layout, whose root is a
 * ConstraintLayout. The inflate methods create the tree and pass its root to bind. bind can also
 * wrap a tree inflated elsewhere. bind checks every required child by id and throws naming the
 * first missing one, so a built object never holds a null view.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Fields are final and set only through the private constructor called by bind.
 */
public final class ItemAirProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatRatingBar rb;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardText;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinner;

  @NonNull
  public final TextView tvWinnerText;

  /**
   * Matches R.id.tvdescription, which bind looks up; the field name and the layout id change
   * together.
   */
  @NonNull
  public final TextView tvdescription;

  /**
   * Thirteen TextView parameters sit side by side, so bind must pass them in exactly this order. A
   * swap would compile and show text in the wrong view.
   */
  private ItemAirProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull AppCompatRatingBar rb, @NonNull RelativeLayout rlCenter, @NonNull TextView tvEnd,
      @NonNull TextView tvEndDate, @NonNull TextView tvInvite, @NonNull TextView tvJoinNow,
      @NonNull TextView tvProject, @NonNull TextView tvReward, @NonNull TextView tvRewardText,
      @NonNull TextView tvStart, @NonNull TextView tvStartDate, @NonNull TextView tvTitle,
      @NonNull TextView tvWinner, @NonNull TextView tvWinnerText, @NonNull TextView tvdescription) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rb = rb;
    this.rlCenter = rlCenter;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvInvite = tvInvite;
    this.tvJoinNow = tvJoinNow;
    this.tvProject = tvProject;
    this.tvReward = tvReward;
    this.tvRewardText = tvRewardText;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvWinner = tvWinner;
    this.tvWinnerText = tvWinnerText;
    this.tvdescription = tvdescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout attributes on the root get no LayoutParams until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent; parent only shapes
    // its LayoutParams.
    View root = inflater.inflate(R.layout.item_air_product, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so only that view is named even if
   * several are missing.
   */
  @NonNull
  public static ItemAirProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is updated before each lookup so the code after the block can name the failed view. New
      // views need the same assignment, lookup, check and constructor argument.
      id = R.id.ivIcon;
      // findChildViewById searches only below rootView. A match of the wrong class throws
      // ClassCastException here instead of the missing-view error.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rb;
      AppCompatRatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rlCenter;
      RelativeLayout rlCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      TextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardText;
      TextView tvRewardText = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardText == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWinner;
      TextView tvWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner == null) {
        break missingId;
      }

      id = R.id.tvWinnerText;
      TextView tvWinnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerText == null) {
        break missingId;
      }

      id = R.id.tvdescription;
      TextView tvdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvdescription == null) {
        break missingId;
      }

      // Reached only after all 16 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemAirProductBinding((ConstraintLayout) rootView, ivIcon, rb, rlCenter, tvEnd,
          tvEndDate, tvInvite, tvJoinNow, tvProject, tvReward, tvRewardText, tvStart, tvStartDate,
          tvTitle, tvWinner, tvWinnerText, tvdescription);
    }
    // getResourceName makes the message name the view, for example ending in id/tvTitle, rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception when the layout and this class disagree, so the mismatch
    // shows at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
