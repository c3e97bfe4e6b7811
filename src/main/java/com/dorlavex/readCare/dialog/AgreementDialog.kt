/*
 * Shows a web page inside a dialog with confirm and cancel buttons. onCreate inflates the layout
 * and calls initWebView, which binds the views, sets up and loads the WebView with the
 * constructor's url, and wires both buttons. Links tapped inside the page are not followed in the
 * dialog but opened in WebViewActivity. Each button closes the dialog and then passes the tapped
 * view to one listener, set through the chained setters.
 */
package com.dorlavex.readCare.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.dorlavex.readCare.R
import com.dorlavex.readCare.activity.WebViewActivity

/**
 * @Description 协议弹框
 */
class AgreementDialog(context: Context,var url:String) :
    Dialog(context, R.style.commont_dialog) {

    /**
     * These lateinit views are bound in initWebView, so reading them before onCreate has run (it
     * runs on the first show()) throws UninitializedPropertyAccessException.
     */
    lateinit var confirm:TextView
    lateinit var cancel: TextView
    lateinit var webView: WebView
    private var btnName: String? = null
    private var no: String? = null
    /**
     * One callback is shared by both buttons; while it is null, a tap only dismisses.
     */
    private var mClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.widget_sprint_user_dialog)
        initWebView()
    }

    private fun initWebView(){
        setCanceledOnTouchOutside(false)
        // The back key can still close the dialog, but outside taps cannot; neither path calls
        // mClickListener.
        setCancelable(true)
        webView = findViewById(R.id.webView)
        confirm = findViewById(R.id.tv_dialog_ok)
        cancel = findViewById(R.id.tv_dialog_no)
        val webSettings: WebSettings = webView.settings
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setBuiltInZoomControls(false);//隐藏缩放控件
        webSettings.setDisplayZoomControls(false);//隐藏缩放水印
        webSettings.setMediaPlaybackRequiresUserGesture(false)//允许播放音频
        webView.webViewClient = object :WebViewClient(){
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Returning true for every navigation the page starts keeps this WebView on the
            // original url, while the target opens in WebViewActivity under the "webUrl" extra. If
            // request were null, the safe call makes toString() yield the text "null".
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("webUrl",request?.url.toString())
                context.startActivity(intent)
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }//WebViewClient end...

        webView.webChromeClient = object :WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // This logs the current url on each progress step, so one page load usually writes
                // several lines.
                Log.i("onProgressChanged","view?.url==${view?.url}")
                super.onProgressChanged(view, newProgress)
            }
        }
        // The page is loaded only after both clients are attached, so the first navigation already
        // passes through them.
        webView.loadUrl(url)

        // dismiss() runs before the callback, so the listener sees a closed dialog and can tell
        // confirm from cancel by comparing the view it receives.
        confirm.setOnClickListener {
            dismiss()
            mClickListener?.onClick(confirm)
        }
        cancel.setOnClickListener {
            dismiss()
            mClickListener?.onClick(cancel)
        }
    }


    /**
     * This returns this, so it can be chained with setOnClickListener in one expression before
     * show().
     */
    fun setBtName(yes: String,no: String):AgreementDialog{
        this.btnName = yes
        this.no = no
        return this
    }

    /**
     * This may be called before or after show(), because the button handlers read mClickListener
     * only at tap time.
     */
    fun setOnClickListener(onClick: View.OnClickListener?): AgreementDialog {
        mClickListener = onClick
        return this
    }


}
