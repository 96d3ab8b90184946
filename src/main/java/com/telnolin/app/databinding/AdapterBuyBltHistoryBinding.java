/*
 * Binds the R.layout.adapter_buy_blt_history layout, whose root is a CardView, to five text views
 * found by id. inflate creates the view tree and passes it to bind, which checks the ids in
 * sequence and constructs the holder only once every one is present; the first missing id ends the
 * call with a NullPointerException. getRoot returns the card itself.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

public final class AdapterBuyBltHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHashId;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvUsdtPrice;

  private AdapterBuyBltHistoryBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvHashId, @NonNull TextView tvQuantity, @NonNull TextView tvToken,
      @NonNull TextView tvUsdtPrice) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvHashId = tvHashId;
    this.tvQuantity = tvQuantity;
    this.tvToken = tvToken;
    this.tvUsdtPrice = tvUsdtPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBuyBltHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the CardView's layout_ attributes are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBuyBltHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_buy_blt_history, parent, false);
    // Attaching after inflation rather than inside inflate keeps the returned view the card
    // itself; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBuyBltHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go tvDate, tvHashId, tvQuantity, tvToken, tvUsdtPrice; id is reassigned before each,
    // so the break reports the right one.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHashId;
      TextView tvHashId = ViewBindings.findChildViewById(rootView, id);
      if (tvHashId == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.tvUsdtPrice;
      TextView tvUsdtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtPrice == null) {
        break missingId;
      }

      // rootView must be a CardView; any other root type fails this cast with a
      // ClassCastException.
      return new AdapterBuyBltHistoryBinding((CardView) rootView, tvDate, tvHashId, tvQuantity,
          tvToken, tvUsdtPrice);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
