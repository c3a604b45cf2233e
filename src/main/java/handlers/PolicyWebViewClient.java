package handlers;

import android.webkit.WebViewClient;

/** Keeps the privacy policy's page loads in its WebView (a WebViewClient's default). */
public final class PolicyWebViewClient extends WebViewClient {
}
