/*
 * Binds the fragment_stake layout, rooted in a RelativeLayout, to thirteen child references: a
 * button, text views, an image, several layouts, a progress bar, a ViewPager and a nested
 * ToolbarBinding. inflate builds the view tree and calls bind, which looks the children up in
 * declaration order, wraps the toolbar view in a ToolbarBinding, and passes everything to the
 * private constructor. The first absent id stops the process with a NullPointerException naming
 * it, so a returned binding has every field set.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telnolin.app.R;

public final class FragmentStakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStaking;

  /**
   * Declared as TextView, so the layout needs only a TextView or subclass under this id; code that
   * treats it as a Button needs its own cast.
   */
  @NonNull
  public final TextView btnWithdrawStake;

  @NonNull
  public final ImageView ivCoinImageStake;

  @NonNull
  public final LinearLayoutCompat llCoinList;

  @NonNull
  public final LinearLayout llDotStake;

  @NonNull
  public final LinearLayoutCompat llStakeAmountLayout;

  @NonNull
  public final ProgressBar pbCoinDetail;

  /**
   * Holds the ToolbarBinding built by ToolbarBinding.bind over the view with id toolbar, rather
   * than that view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCoinNameStake;

  @NonNull
  public final TextView tvStakingPrice;

  @NonNull
  public final TextView tvTotalStaking;

  @NonNull
  public final LinearLayout viewPagerCountDotsStake;

  @NonNull
  public final ViewPager viewpagerStake;

  /**
   * Private and reached only from bind; the argument order must match that call, since
   * neighbouring parameters share types such as TextView and LinearLayoutCompat.
   */
  private FragmentStakeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStaking,
      @NonNull TextView btnWithdrawStake, @NonNull ImageView ivCoinImageStake,
      @NonNull LinearLayoutCompat llCoinList, @NonNull LinearLayout llDotStake,
      @NonNull LinearLayoutCompat llStakeAmountLayout, @NonNull ProgressBar pbCoinDetail,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCoinNameStake,
      @NonNull TextView tvStakingPrice, @NonNull TextView tvTotalStaking,
      @NonNull LinearLayout viewPagerCountDotsStake, @NonNull ViewPager viewpagerStake) {
    this.rootView = rootView;
    this.btnStaking = btnStaking;
    this.btnWithdrawStake = btnWithdrawStake;
    this.ivCoinImageStake = ivCoinImageStake;
    this.llCoinList = llCoinList;
    this.llDotStake = llDotStake;
    this.llStakeAmountLayout = llStakeAmountLayout;
    this.pbCoinDetail = pbCoinDetail;
    this.toolbar = toolbar;
    this.tvCoinNameStake = tvCoinNameStake;
    this.tvStakingPrice = tvStakingPrice;
    this.tvTotalStaking = tvTotalStaking;
    this.viewPagerCountDotsStake = viewPagerCountDotsStake;
    this.viewpagerStake = viewpagerStake;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent adds root to it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStakeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with btnStaking present and btnWithdrawStake
      // absent, id ends as R.id.btnWithdrawStake.
      id = R.id.btnStaking;
      Button btnStaking = ViewBindings.findChildViewById(rootView, id);
      if (btnStaking == null) {
        break missingId;
      }

      id = R.id.btnWithdrawStake;
      // A view of an unrelated class under this id fails the implicit cast with ClassCastException
      // instead of reaching the missing-view message.
      TextView btnWithdrawStake = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawStake == null) {
        break missingId;
      }

      id = R.id.ivCoinImageStake;
      ImageView ivCoinImageStake = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinImageStake == null) {
        break missingId;
      }

      id = R.id.llCoinList;
      LinearLayoutCompat llCoinList = ViewBindings.findChildViewById(rootView, id);
      if (llCoinList == null) {
        break missingId;
      }

      id = R.id.llDotStake;
      LinearLayout llDotStake = ViewBindings.findChildViewById(rootView, id);
      if (llDotStake == null) {
        break missingId;
      }

      id = R.id.llStakeAmountLayout;
      LinearLayoutCompat llStakeAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStakeAmountLayout == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding below needs it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so it never receives null; an exception thrown inside it
      // leaves this method directly, without the missing-id message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCoinNameStake;
      TextView tvCoinNameStake = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNameStake == null) {
        break missingId;
      }

      id = R.id.tvStakingPrice;
      TextView tvStakingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStakingPrice == null) {
        break missingId;
      }

      id = R.id.tvTotalStaking;
      TextView tvTotalStaking = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStaking == null) {
        break missingId;
      }

      id = R.id.viewPagerCountDotsStake;
      LinearLayout viewPagerCountDotsStake = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCountDotsStake == null) {
        break missingId;
      }

      id = R.id.viewpagerStake;
      ViewPager viewpagerStake = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerStake == null) {
        break missingId;
      }

      // Passes binding_toolbar, not the raw toolbar view; the cast requires the layout root to be
      // a RelativeLayout.
      return new FragmentStakeBinding((RelativeLayout) rootView, btnStaking, btnWithdrawStake,
          ivCoinImageStake, llCoinList, llDotStake, llStakeAmountLayout, pbCoinDetail,
          binding_toolbar, tvCoinNameStake, tvStakingPrice, tvTotalStaking,
          viewPagerCountDotsStake, viewpagerStake);
    }
    // Resolves the id recorded at the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
