/*
 * Shows a browser screen inside a web view. On creation it configures the view, opens a fixed
 * start page and wires up the search field and icon. A tap on the icon and the keyboard search
 * action both go through searchClicked, which turns the typed text into a URL and passes it to
 * loadWebView. For each load, loadWebView installs a new client that shows the progress bar while
 * links open inside the view and hides the bar when a page finishes.
 */
package com.telnolin.app.ui.daps

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView.OnEditorActionListener
import com.telnolin.app.MainActivity
import com.telnolin.app.config.BaseFragment
import com.telnolin.app.databinding.FragmentDappsContainerBinding

class DappsContainerFragment : BaseFragment() {
    /**
     * Holds the binding created in onCreateView; the binding getter throws if it is read while
     * this is null.
     */
    private var _binding: FragmentDappsContainerBinding? = null

    private val binding get() = _binding!!

    var mainActivity: MainActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated first, because setWebView, loadWebView and setListener all
        // read it.
        _binding = FragmentDappsContainerBinding.inflate(inflater, container, false)
        initViews()
        setWebView()
        loadWebView("https://www.google.com/")
        setListener()
        return binding.root
    }


    private fun setWebView() {
        // Overview mode with a wide view port fits pages to the screen width; pinch zoom is
        // enabled while the on-screen zoom buttons stay hidden.
        binding.webViewDapps.settings.javaScriptEnabled = true
        binding.webViewDapps.settings.loadWithOverviewMode = true
        binding.webViewDapps.settings.useWideViewPort = true
        binding.webViewDapps.settings.setSupportZoom(true)
        binding.webViewDapps.settings.builtInZoomControls = true
        binding.webViewDapps.settings.displayZoomControls = false
    }


    private fun setListener() {
        binding.ivSearchDapps.setOnClickListener {
            searchClicked()
        }

        // Only the search action is consumed by returning true; any other action returns false so
        // the default handling still runs.
        binding.etSearchDapps.setOnEditorActionListener(OnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchClicked()
                return@OnEditorActionListener true
            }

            false
        })
    }

    private fun searchClicked() {
        // Text made only of spaces counts as empty, so it shows the snackbar and loads nothing.
        if (binding.etSearchDapps.text.toString().trim().isEmpty()) {
            showSnackbar(binding.etSearchDapps, "Enter Search Text")
        } else {
            // An address opens as typed, given https:// when it has no scheme; other words are
            // searched for.
            val text = binding.etSearchDapps.text.toString().trim()
            loadWebView(when {
                URLUtil.isValidUrl(text) -> text
                Patterns.WEB_URL.matcher(text).matches() -> "https://$text"
                else -> "https://www.google.com/search?q=" + Uri.encode(text)
            })
        }
    }

    /**
     * Loads the given url in the dapps web view, showing progress until the page has finished
     */
    private fun loadWebView(url: String) {
        binding.pbCoinDetail.visibility = View.VISIBLE

        // Returning true after loadUrl keeps clicked links inside this web view instead of handing
        // them to another app, and the bar is shown again for each one.
        binding.webViewDapps.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.pbCoinDetail.visibility = View.VISIBLE
                view.loadUrl(url)
                return true
            }

            // The web view is made visible only here, once a page has finished, and the progress
            // bar is hidden at the same time.
            override fun onPageFinished(view: WebView, url: String) {
                binding.webViewDapps.visibility = View.VISIBLE
                binding.pbCoinDetail.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Errors are only logged; hiding the bar is left to onPageFinished.
                super.onReceivedError(view, request, error)
                Log.e("error", error.toString())
            }
        }
        // The client is set before loadUrl so that this load's callbacks reach the new client.
        binding.webViewDapps.loadUrl(url)
    }

    private fun initViews() {
    }

}
