/*
 * Shows a confirmation dialog with the constructor's content text and two buttons. onCreate
 * inflates the layout, then binds the text and the handlers. Each button dismisses first and then
 * passes itself to the optional listener, so one callback tells confirm from cancel by view
 * identity. The setters return this for chaining before show().
 */
package com.dorlavex.readCare.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import com.dorlavex.readCare.R

/**
 * @Description 清除数据弹框
 */
class ClearDataDialog(context: Context,var content:String) :
    Dialog(context, R.style.commont_dialog) {

    lateinit var confirm: TextView
    lateinit var cancel: TextView
    private var btnName: String? = null
    private var no: String? = null
    private var mClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.clear_data_dialog)
        initWebView()
    }

    private fun initWebView(){
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        confirm = findViewById(R.id.tv_dialog_ok)
        cancel = findViewById(R.id.tv_dialog_no)
        // content is read only here, so changing the var after the first show() does not update
        // the text.
        findViewById<TextView>(R.id.tv_sprint_content).text = content

        confirm.setOnClickListener {
            dismiss()
            mClickListener?.onClick(confirm)
        }
        // The back key also dismisses, because the dialog is cancelable, but that path skips
        // mClickListener.
        cancel.setOnClickListener {
            dismiss()
            mClickListener?.onClick(cancel)
        }
    }

    fun setBtName(yes: String,no: String):ClearDataDialog{
        this.btnName = yes
        this.no = no
        return this
    }

    fun setOnClickListener(onClick: View.OnClickListener?): ClearDataDialog {
        mClickListener = onClick
        return this
    }
}
