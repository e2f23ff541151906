/*
 * Wraps one WebView, built in the constructor to fill the frame, and forwards loading, back
 * navigation and the WebViewClient to it. Page titles reach the screen through a WebChromeClient
 * that reads the titleListener field at each callback, so setOnGetTitle may be called before or
 * after a page starts loading.
 */
package reqe.com.richbikeapp.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * The web page box of the in-app browser screens: a WebView with JavaScript on, which reports
 * each page title to the screen.
 */
public class CustomWebView extends FrameLayout {

    public interface TitleListener {
        void onTitleReceived(String title);
    }

    private final WebView webView;
    /**
     * Null until setOnGetTitle is called; the chrome client skips the callback while it is null.
     */
    private TitleListener titleListener;

    public CustomWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        // Match-parent in both directions, so the page takes the frame's whole size.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage is off by default in a WebView; turning it on lets pages use localStorage
        // and sessionStorage.
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (titleListener != null) {
                    titleListener.onTitleReceived(title);
                }
            }
        });
    }

    /**
     * Gives callers the inner view for anything not forwarded here, such as its settings.
     */
    public WebView getWebView() {
        return webView;
    }

    public void setOnGetTitle(TitleListener listener) {
        this.titleListener = listener;
    }

    /**
     * Replaces any earlier client on the inner WebView; the chrome client set in the constructor
     * is kept.
     */
    public void setWebViewClient(WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Loads url; the screen passes its page type (its title text) along, which the page itself
     * does not need.
     */
    public void loadUrlWithType(String url, String type) {
        webView.loadUrl(url);
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }
}
