/*
 * Gives typed access to the ten views of the activity_invite_friend layout: two progress bars, an
 * included toolbar and seven text views. bind looks them up one at a time in field order and wraps
 * the toolbar view in a ToolbarBinding. It constructs the binding only when every lookup returned
 * a view; the first null result aborts with a NullPointerException naming that id. Both inflate
 * overloads funnel into bind, so inflated and existing view trees are checked the same way.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbInviteFriend;

  @NonNull
  public final ProgressBar pbKokkiesProgress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccumulated;

  @NonNull
  public final TextView tvAllCommissionsReceived;

  @NonNull
  public final TextView tvCopyInviteCode;

  @NonNull
  public final TextView tvInvitedUsersCount;

  @NonNull
  public final TextView tvReceivedKokkies;

  @NonNull
  public final TextView tvRedeemNow;

  @NonNull
  public final TextView tvReferralInvite;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null; callers can use the public fields without null checks.
   */
  private ActivityInviteFriendBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbInviteFriend, @NonNull ProgressBar pbKokkiesProgress,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccumulated,
      @NonNull TextView tvAllCommissionsReceived, @NonNull TextView tvCopyInviteCode,
      @NonNull TextView tvInvitedUsersCount, @NonNull TextView tvReceivedKokkies,
      @NonNull TextView tvRedeemNow, @NonNull TextView tvReferralInvite) {
    this.rootView = rootView;
    this.pbInviteFriend = pbInviteFriend;
    this.pbKokkiesProgress = pbKokkiesProgress;
    this.toolbar = toolbar;
    this.tvAccumulated = tvAccumulated;
    this.tvAllCommissionsReceived = tvAllCommissionsReceived;
    this.tvCopyInviteCode = tvCopyInviteCode;
    this.tvInvitedUsersCount = tvInvitedUsersCount;
    this.tvReceivedKokkies = tvReceivedKokkies;
    this.tvRedeemNow = tvRedeemNow;
    this.tvReferralInvite = tvReferralInvite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind
    // needs, rather than parent. parent still supplies layout parameters, and addView below does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if tvAccumulated and
    // tvRedeemNow are both absent, the error names only tvAccumulated, since it is checked first.
    missingId: {
      id = R.id.pbInviteFriend;
      ProgressBar pbInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (pbInviteFriend == null) {
        break missingId;
      }

      id = R.id.pbKokkiesProgress;
      ProgressBar pbKokkiesProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbKokkiesProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped at once, so any exception from ToolbarBinding.bind is raised
      // before the seven text views are searched.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccumulated;
      TextView tvAccumulated = ViewBindings.findChildViewById(rootView, id);
      if (tvAccumulated == null) {
        break missingId;
      }

      id = R.id.tvAllCommissionsReceived;
      TextView tvAllCommissionsReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCommissionsReceived == null) {
        break missingId;
      }

      id = R.id.tvCopyInviteCode;
      TextView tvCopyInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInvitedUsersCount;
      TextView tvInvitedUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitedUsersCount == null) {
        break missingId;
      }

      id = R.id.tvReceivedKokkies;
      TextView tvReceivedKokkies = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedKokkies == null) {
        break missingId;
      }

      id = R.id.tvRedeemNow;
      TextView tvRedeemNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemNow == null) {
        break missingId;
      }

      id = R.id.tvReferralInvite;
      TextView tvReferralInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralInvite == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the two ProgressBars and the
      // seven TextViews share types, so a swapped pair would still compile.
      return new ActivityInviteFriendBinding((RelativeLayout) rootView, pbInviteFriend,
          pbKokkiesProgress, binding_toolbar, tvAccumulated, tvAllCommissionsReceived,
          tvCopyInviteCode, tvInvitedUsersCount, tvReceivedKokkies, tvRedeemNow, tvReferralInvite);
    }
    // Reached only through a break; id names the view that was missing and is converted to its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
