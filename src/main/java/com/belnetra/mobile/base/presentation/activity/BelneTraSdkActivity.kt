/*
 * Runs the provider's page in a WebView and turns the page's arrival at a result URL into the
 * activity's result. newIntent packs the start, success and failure URLs as extras. onCreate reads
 * them back, and the WebViewClient tests each navigation against the two result prefixes.
 */
package com.belnetra.mobile.base.presentation.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.belnetra.mobile.base.databinding.ActivityPayposdkBinding

/**
 * Shows the verification page of the payment provider. When the page reaches the success or the
 * failure URL, it finishes with RESULT_OK and that URL as [EXTRA_RESULT_URL]; closing it gives
 * RESULT_CANCELED.
 */
class BelneTraSdkActivity : ComponentActivity() {

    private lateinit var binding: ActivityPayposdkBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayposdkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings, which finishIfResult skips; without that check,
        // startsWith with an empty prefix would match every URL and the activity would finish at
        // once.
        val successUrl = intent.getStringExtra(EXTRA_SUCCESS_URL).orEmpty()
        val failureUrl = intent.getStringExtra(EXTRA_FAILURE_URL).orEmpty()

        binding.btnClose.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        binding.viewWeb.settings.javaScriptEnabled = true
        binding.viewWeb.settings.domStorageEnabled = true
        binding.viewWeb.webViewClient = object : WebViewClient() {
            // Returning true for a result URL stops the WebView from loading it.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                finishIfResult(request.url.toString())

            // Also checks loads that do not pass through shouldOverrideUrlLoading, such as the
            // first loadUrl. For a result URL the activity finishes instead of going on with the
            // page start.
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (!finishIfResult(url)) super.onPageStarted(view, url, favicon)
            }

            private fun finishIfResult(url: String): Boolean {
                // This is a prefix match, so a result URL followed by a query string still counts
                // as reached.
                val reached = listOf(successUrl, failureUrl).any { it.isNotEmpty() && url.startsWith(it) }
                // Both callbacks can see the same URL, and the isFinishing check keeps the result
                // from being set twice.
                if (reached && !isFinishing) {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT_URL, url))
                    finish()
                }
                return reached
            }
        }
        if (savedInstanceState == null) {
            intent.getStringExtra(EXTRA_URL)?.let(binding.viewWeb::loadUrl)
        }
    }

    companion object {
        const val EXTRA_RESULT_URL = "result_url"
        private const val EXTRA_URL = "url"
        private const val EXTRA_SUCCESS_URL = "success_url"
        private const val EXTRA_FAILURE_URL = "failure_url"

        fun newIntent(context: Context, url: String, successUrl: String, failureUrl: String): Intent =
            Intent(context, BelneTraSdkActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SUCCESS_URL, successUrl)
                .putExtra(EXTRA_FAILURE_URL, failureUrl)
    }
}
