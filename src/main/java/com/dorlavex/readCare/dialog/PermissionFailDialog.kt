/*
 * Shows a dialog about a denied permission with the constructor's content, an optional title and
 * two buttons. Title and content are copied into the views only when onCreate runs on the first
 * show(), so setTitleText must be called before that. Both buttons dismiss the dialog and then
 * hand the tapped view to one optional listener, which can tell confirm from cancel by identity.
 * The setters return this so calls can be chained.
 */
package com.dorlavex.readCare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dorlavex.readCare.R

/**
 * @Description 权限拒绝弹框
 */
class PermissionFailDialog(context: Context, var content: String) :
    Dialog(context, R.style.commont_dialog) {

    lateinit var confirm: TextView
    lateinit var cancel: TextView
    lateinit var title: TextView
    private var btnName: String? = null
    /**
     * This stays null unless setTitleText is called; null or empty leaves the layout's own title
     * text.
     */
    private var titleText: String? = null
    private var no: String? = null
    private var mClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.permission_denied_dialog)
        initWebView()
    }

    private fun initWebView() {
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        // content is read once here, so later changes to the var are not shown.
        findViewById<AppCompatTextView>(R.id.content).setText(content)
        confirm = findViewById(R.id.tv_dialog_ok)
        cancel = findViewById(R.id.tv_dialog_no)
        title = findViewById(R.id.title)
        // TextUtils.isEmpty treats null and "" alike, so either case keeps the default title.
        if (!TextUtils.isEmpty(titleText)) {
            title.text = titleText
        }
        // The dialog is dismissed before the listener runs, so the callback can show another
        // dialog or open settings without this one still on screen.
        confirm.setOnClickListener {
            dismiss()
            mClickListener?.onClick(confirm)
        }
        cancel.setOnClickListener {
            dismiss()
            mClickListener?.onClick(cancel)
        }
    }

    fun setBtName(yes: String, no: String): PermissionFailDialog {
        this.btnName = yes
        this.no = no
        return this
    }

    /**
     * This has effect only before the first show(), because onCreate is where titleText is copied
     * into the title view; later calls only change the field.
     */
    fun setTitleText(titleText: String): PermissionFailDialog {
        this.titleText = titleText
        return this
    }


    fun setOnClickListener(onClick: View.OnClickListener?): PermissionFailDialog {
        mClickListener = onClick
        return this
    }

}
