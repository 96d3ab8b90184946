/*
 * Binds the R.layout.adapter_currency_list layout to two image views, a nested LinearLayoutCompat,
 * a text view and its root, which doubles as llCurrencyLayout. bind performs four id lookups and
 * one root cast, and gives up with a NullPointerException at the first view it cannot find.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class AdapterCurrencyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCurrencyCheck;

  @NonNull
  public final ImageView ivFlagUrl;

  /**
   * Looked up under the root by R.id.llAddressBOok, so it is a view below the root rather than the
   * root itself.
   */
  @NonNull
  public final LinearLayoutCompat llAddressBOok;

  /**
   * Set from rootView in bind, so getRoot and this field return the same object.
   */
  @NonNull
  public final LinearLayoutCompat llCurrencyLayout;

  @NonNull
  public final TextView tvCurrencyName;

  private AdapterCurrencyListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCurrencyCheck, @NonNull ImageView ivFlagUrl,
      @NonNull LinearLayoutCompat llAddressBOok, @NonNull LinearLayoutCompat llCurrencyLayout,
      @NonNull TextView tvCurrencyName) {
    this.rootView = rootView;
    this.ivCurrencyCheck = ivCurrencyCheck;
    this.ivFlagUrl = ivFlagUrl;
    this.llAddressBOok = llAddressBOok;
    this.llCurrencyLayout = llCurrencyLayout;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCurrencyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCurrencyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflated root is returned and parent only supplies layout
    // parameters; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCurrencyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivCurrencyCheck, ivFlagUrl, llAddressBOok, then tvCurrencyName; the first null
    // triggers the break with id on that view.
    missingId: {
      id = R.id.ivCurrencyCheck;
      ImageView ivCurrencyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyCheck == null) {
        break missingId;
      }

      id = R.id.ivFlagUrl;
      ImageView ivFlagUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagUrl == null) {
        break missingId;
      }

      id = R.id.llAddressBOok;
      LinearLayoutCompat llAddressBOok = ViewBindings.findChildViewById(rootView, id);
      if (llAddressBOok == null) {
        break missingId;
      }

      // No search here, so this step cannot reach the break; id still holds R.id.llAddressBOok
      // until the next assignment, and a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      LinearLayoutCompat llCurrencyLayout = (LinearLayoutCompat) rootView;

      id = R.id.tvCurrencyName;
      TextView tvCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      return new AdapterCurrencyListBinding((LinearLayoutCompat) rootView, ivCurrencyCheck,
          ivFlagUrl, llAddressBOok, llCurrencyLayout, tvCurrencyName);
    }
    // Resolves the recorded id to a name such as com.telnolin.app:id/ivFlagUrl for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
