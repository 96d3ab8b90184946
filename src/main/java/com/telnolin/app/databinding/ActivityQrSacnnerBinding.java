/*
 * Binds the activity_qr_sacnner layout to typed fields for an ImageView, a progress bar and a
 * QRCodeReaderView. It has no toolbar include. The inflate overloads inflate the layout, attach it
 * to a parent when asked, and call bind. bind looks up the three ids in order and either returns a
 * new holder rooted at a RelativeLayout or throws a NullPointerException naming the first missing
 * id.
 */
package com.telnolin.app.databinding;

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

import com.telnolin.app.R;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public final class ActivityQrSacnnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackScanner;

  @NonNull
  public final ProgressBar pbQrCode;

  @NonNull
  public final QRCodeReaderView qrDecoderView;

  private ActivityQrSacnnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackScanner, @NonNull ProgressBar pbQrCode,
      @NonNull QRCodeReaderView qrDecoderView) {
    this.rootView = rootView;
    this.ivBackScanner = ivBackScanner;
    this.pbQrCode = pbQrCode;
    this.qrDecoderView = qrDecoderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrSacnnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrSacnnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because the addView call below would
    // then throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_qr_sacnner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrSacnnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks out at the first missing view, with id left at that view's id. If
    // ivBackScanner is present but pbQrCode is not, the message names pbQrCode and qrDecoderView
    // is not searched for.
    missingId: {
      id = R.id.ivBackScanner;
      ImageView ivBackScanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBackScanner == null) {
        break missingId;
      }

      id = R.id.pbQrCode;
      ProgressBar pbQrCode = ViewBindings.findChildViewById(rootView, id);
      if (pbQrCode == null) {
        break missingId;
      }

      id = R.id.qrDecoderView;
      QRCodeReaderView qrDecoderView = ViewBindings.findChildViewById(rootView, id);
      if (qrDecoderView == null) {
        break missingId;
      }

      // This line is reached only when all three views are found. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityQrSacnnerBinding((RelativeLayout) rootView, ivBackScanner, pbQrCode,
          qrDecoderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
