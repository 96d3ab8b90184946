/*
 * Gives typed, non-null fields for the four views of the DApps container layout, all looked up
 * once when the binding is built. Both inflate overloads end in bind. bind finds each view by id
 * and builds the binding only when every one is present. Otherwise it throws with the resource
 * name of the first id it could not find.
 */
package com.telnolin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnolin.app.R;

/**
 * Holds the views of R.layout.fragment_dapps_container: an address box over the DApps web view.
 */
public final class FragmentDappsContainerBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchDapps;

  @NonNull
  public final ImageView ivSearchDapps;

  @NonNull
  public final ProgressBar pbCoinDetail;

  @NonNull
  public final WebView webViewDapps;

  private FragmentDappsContainerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchDapps, @NonNull ImageView ivSearchDapps, @NonNull ProgressBar pbCoinDetail, @NonNull WebView webViewDapps) {
    this.rootView = rootView;
    this.etSearchDapps = etSearchDapps;
    this.ivSearchDapps = ivSearchDapps;
    this.pbCoinDetail = pbCoinDetail;
    this.webViewDapps = webViewDapps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDappsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to apply them to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDappsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that the root of the layout is returned rather than the
    // parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dapps_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDappsContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the view that was
    // missing.
    missingId: {
      id = R.id.etSearchDapps;
      // The search covers the views below rootView, not rootView itself.
      EditText etSearchDapps = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDapps == null) {
        break missingId;
      }

      id = R.id.ivSearchDapps;
      ImageView ivSearchDapps = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDapps == null) {
        break missingId;
      }

      id = R.id.pbCoinDetail;
      ProgressBar pbCoinDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbCoinDetail == null) {
        break missingId;
      }

      id = R.id.webViewDapps;
      WebView webViewDapps = ViewBindings.findChildViewById(rootView, id);
      if (webViewDapps == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentDappsContainerBinding((LinearLayout) rootView, etSearchDapps, ivSearchDapps, pbCoinDetail, webViewDapps);
    }
    // getResourceName returns the package:type/name form, for example
    // com.telnolin.app:id/webViewDapps, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
