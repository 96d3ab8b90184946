/*
 * Shows a web page whose URL comes from the "link" intent extra, with JavaScript and pinch zoom
 * enabled but the on-screen zoom buttons hidden. loadWebView installs a client that keeps every
 * followed link inside the same WebView and hides the progress bar once a page finishes. The Back
 * key steps through the WebView history before it closes the activity.
 */
package com.telnolin.app.ui.home

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telnolin.app.config.BaseActivity
import com.telnolin.app.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity() {

    lateinit var binding: ActivityWebViewBinding
    var link: String = ""
    var isError = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar("")

        // The !! throws if the extra is absent, so any caller must supply "link".
        link = intent.getStringExtra("link")!!

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        isError = false

        loadWebView()
    }


    private fun loadWebView() {
        Log.e("url", link)

        binding.webView.setWebViewClient(object : WebViewClient() {
            // Loading the URL here and returning true keeps navigation inside this WebView rather
            // than passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                binding.webView.visibility = View.VISIBLE
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.webView.visibility = View.VISIBLE
                binding.pbHome.visibility = View.GONE

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Load errors are only logged, and nothing is shown to the user.
                super.onReceivedError(view, request, error)
                Log.e("error", error.toString())
            }
        })
        binding.webView.loadUrl(link)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down events are handled here; every other key or action falls through to the
        // superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                    // Returning true consumes Back, so the default handling does not also run
                    // after goBack or finish.
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
