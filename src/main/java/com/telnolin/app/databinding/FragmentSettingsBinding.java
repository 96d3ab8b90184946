/*
 * Binds the fragment_settings layout. After inflation, bind looks up twenty-two required child
 * views by id in a fixed order and passes them, with the RelativeLayout root, to a private
 * constructor that stores them in public final fields. Callers then read those fields instead of
 * searching the view tree themselves. The binding only holds references and sets no listeners,
 * adapters or switch states. Any absent id makes bind throw before an object exists, so every
 * field of a constructed instance is non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is public and final and is set once in the constructor, so an instance always
   * points at the views of the one tree it was bound to.
   */
  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llAddAccount;

  @NonNull
  public final LinearLayoutCompat llAddressBOok;

  @NonNull
  public final LinearLayoutCompat llAnnouncements;

  @NonNull
  public final LinearLayoutCompat llBackupWallet;

  @NonNull
  public final LinearLayoutCompat llHelp;

  @NonNull
  public final LinearLayoutCompat llHomeTopSetting;

  @NonNull
  public final LinearLayoutCompat llInviteFriend;

  @NonNull
  public final LinearLayoutCompat llLanguageProfile;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat llResetWallet;

  @NonNull
  public final LinearLayoutCompat llSelectCurrency;

  @NonNull
  public final LinearLayoutCompat llSwitchTheme;

  @NonNull
  public final LinearLayoutCompat llTransactionHistory;

  @NonNull
  public final ProgressBar pbSettings;

  @NonNull
  public final RecyclerView rvSocialLinks;

  @NonNull
  public final SwitchCompat swThemeMode;

  @NonNull
  public final SwitchCompat switchAskPin;

  @NonNull
  public final SwitchCompat switchBiometric;

  @NonNull
  public final TextView tvDarkTheme;

  @NonNull
  public final TextView tvWalletNameSetting;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * parameter order must match the call in bind, because fifteen neighbouring parameters share the
   * type LinearLayoutCompat and a swapped pair would still compile.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llAddAccount,
      @NonNull LinearLayoutCompat llAddressBOok, @NonNull LinearLayoutCompat llAnnouncements,
      @NonNull LinearLayoutCompat llBackupWallet, @NonNull LinearLayoutCompat llHelp,
      @NonNull LinearLayoutCompat llHomeTopSetting, @NonNull LinearLayoutCompat llInviteFriend,
      @NonNull LinearLayoutCompat llLanguageProfile, @NonNull LinearLayoutCompat llMessage,
      @NonNull LinearLayoutCompat llPrivacyPolicy, @NonNull LinearLayoutCompat llResetWallet,
      @NonNull LinearLayoutCompat llSelectCurrency, @NonNull LinearLayoutCompat llSwitchTheme,
      @NonNull LinearLayoutCompat llTransactionHistory, @NonNull ProgressBar pbSettings,
      @NonNull RecyclerView rvSocialLinks, @NonNull SwitchCompat swThemeMode,
      @NonNull SwitchCompat switchAskPin, @NonNull SwitchCompat switchBiometric,
      @NonNull TextView tvDarkTheme, @NonNull TextView tvWalletNameSetting) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llAddAccount = llAddAccount;
    this.llAddressBOok = llAddressBOok;
    this.llAnnouncements = llAnnouncements;
    this.llBackupWallet = llBackupWallet;
    this.llHelp = llHelp;
    this.llHomeTopSetting = llHomeTopSetting;
    this.llInviteFriend = llInviteFriend;
    this.llLanguageProfile = llLanguageProfile;
    this.llMessage = llMessage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llResetWallet = llResetWallet;
    this.llSelectCurrency = llSelectCurrency;
    this.llSwitchTheme = llSwitchTheme;
    this.llTransactionHistory = llTransactionHistory;
    this.pbSettings = pbSettings;
    this.rvSocialLinks = rvSocialLinks;
    this.swThemeMode = swThemeMode;
    this.switchAskPin = switchAskPin;
    this.switchBiometric = switchBiometric;
    this.tvDarkTheme = tvDarkTheme;
    this.tvWalletNameSetting = tvWalletNameSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the returned root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout parameters from it
    // without attaching; attaching by hand afterwards keeps root as the inflated layout, whereas
    // LayoutInflater returns the parent when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation of its own, so it accepts any already created view whose subtree holds these
   * ids.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view; for example, if llAbout is
      // found but llAddAccount is not, the block exits with id equal to R.id.llAddAccount and the
      // later views are never searched.
      id = R.id.llAbout;
      // The result is assigned to a LinearLayoutCompat, so a view of an unrelated class under this
      // id fails with ClassCastException instead of taking the missing-view path.
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAddAccount;
      LinearLayoutCompat llAddAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAddAccount == null) {
        break missingId;
      }

      id = R.id.llAddressBOok;
      LinearLayoutCompat llAddressBOok = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBOok == null) {
        break missingId;
      }

      id = R.id.llAnnouncements;
      LinearLayoutCompat llAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncements == null) {
        break missingId;
      }

      id = R.id.llBackupWallet;
      LinearLayoutCompat llBackupWallet = ViewBindings.findChildViewById(rootView, id);
      if (llBackupWallet == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayoutCompat llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llHomeTopSetting;
      LinearLayoutCompat llHomeTopSetting = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTopSetting == null) {
        break missingId;
      }

      id = R.id.llInviteFriend;
      LinearLayoutCompat llInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriend == null) {
        break missingId;
      }

      id = R.id.llLanguageProfile;
      LinearLayoutCompat llLanguageProfile = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageProfile == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayoutCompat llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llResetWallet;
      LinearLayoutCompat llResetWallet = ViewBindings.findChildViewById(rootView, id);
      if (llResetWallet == null) {
        break missingId;
      }

      id = R.id.llSelectCurrency;
      LinearLayoutCompat llSelectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCurrency == null) {
        break missingId;
      }

      id = R.id.llSwitchTheme;
      LinearLayoutCompat llSwitchTheme = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTheme == null) {
        break missingId;
      }

      id = R.id.llTransactionHistory;
      LinearLayoutCompat llTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (llTransactionHistory == null) {
        break missingId;
      }

      id = R.id.pbSettings;
      ProgressBar pbSettings = ViewBindings.findChildViewById(rootView, id);
      if (pbSettings == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      id = R.id.rvSocialLinks;
      RecyclerView rvSocialLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialLinks == null) {
        break missingId;
      }

      // The three switches are only referenced; their checked state is whatever the layout gives
      // until a caller changes it.
      id = R.id.swThemeMode;
      SwitchCompat swThemeMode = ViewBindings.findChildViewById(rootView, id);
      if (swThemeMode == null) {
        break missingId;
      }

      id = R.id.switchAskPin;
      SwitchCompat switchAskPin = ViewBindings.findChildViewById(rootView, id);
      if (switchAskPin == null) {
        break missingId;
      }

      id = R.id.switchBiometric;
      SwitchCompat switchBiometric = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometric == null) {
        break missingId;
      }

      id = R.id.tvDarkTheme;
      TextView tvDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkTheme == null) {
        break missingId;
      }

      id = R.id.tvWalletNameSetting;
      TextView tvWalletNameSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNameSetting == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the layout root to
      // be a RelativeLayout.
      return new FragmentSettingsBinding((RelativeLayout) rootView, llAbout, llAddAccount,
          llAddressBOok, llAnnouncements, llBackupWallet, llHelp, llHomeTopSetting, llInviteFriend,
          llLanguageProfile, llMessage, llPrivacyPolicy, llResetWallet, llSelectCurrency,
          llSwitchTheme, llTransactionHistory, pbSettings, rvSocialLinks, swThemeMode, switchAskPin,
          switchBiometric, tvDarkTheme, tvWalletNameSetting);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message reads, for example, Missing required view with ID: package:id/llAddAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
