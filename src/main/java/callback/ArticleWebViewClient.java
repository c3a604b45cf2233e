package callback;

import android.webkit.WebViewClient;

import com.SynoVex.ManajemenKeuanganKeluarga.DetailArtikel;

/** Keeps the article's page loads in its WebView (a WebViewClient's default). */
public final class ArticleWebViewClient extends WebViewClient {
    public ArticleWebViewClient(int caseId, DetailArtikel activity) {
    }
}
