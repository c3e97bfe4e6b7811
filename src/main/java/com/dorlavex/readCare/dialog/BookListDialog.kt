/*
 * Builds a grid dialog of book covers and routes the user's choice by a state flag. With state 0,
 * the choice or a no-match goes to ReadBookInterface. With any other state, the picked name goes
 * to bookListDialogListener. The close button and the allNo view both dismiss the dialog and
 * notify the listener. A new Dialog is inflated, sized against the screen and shown on each call,
 * and no reference to it is kept.
 */
package com.dorlavex.readCare.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.everobo.robot.sdk.ReadBookInterface
import com.everobo.robot.sdk.phone.business.data.catoonbook.ImageFengmianInfo
import com.dorlavex.readCare.R
import com.dorlavex.readCare.adapter.SelectBookNameAdapter
import com.dorlavex.readCare.utils.DensityUtils
import com.dorlavex.readCare.utils.ViewColorUtils
import com.dorlavex.readCare.utils.ViewLayoutUtils

/**
 * 选择绘本弹框
 */
class BookListDialog {
    /**
     * Receives close() from the close and allNo buttons in every state. It receives selectBookName
     * only when state is not 0.
     */
    var bookListDialogListener: BookListDialogListener? = null
    fun showSelectBookNameOrentation(
        state: Int = 0,
        activity: Activity,
        titleText: String,
        spanCount: Int,
        mImageInfoList: MutableList<ImageFengmianInfo.FengmianInfo>?
    ) {
        // For state 0 at least two covers are needed, so a null or one-item list returns without
        // showing anything. Any other state skips this check and passes the list, even null, to
        // the adapter.
        if (state == 0){
            if (mImageInfoList == null || mImageInfoList.size < 2) {
                return
            }
        }

        val context: Context = activity
        val root: View =
            LayoutInflater.from(context).inflate(R.layout.read_book_select_bookname_dialog, null)
        ViewColorUtils.setShapeSolid(root, ViewColorUtils.getColor(R.color.white), ViewLayoutUtils.getDimensionDp(R.dimen.dp_13))
        val dialog: Dialog = Dialog(context, R.style.params_dialog)
        dialog.setContentView(root)
        // The back key is blocked, so the close button, allNo or an item tap are the only ways to
        // dismiss.
        dialog.setCancelable(false)
        val recyclerView: RecyclerView = root.findViewById(R.id.select_bookname_recyclerView)
        val title: TextView = root.findViewById(R.id.title)
        root.findViewById<ImageView>(R.id.close).setOnClickListener {
            // Dismissal is skipped while the activity is finishing, but the listener is notified
            // either way.
            if (!activity.isFinishing() && dialog.isShowing()) {
                dialog.dismiss()
            }
            bookListDialogListener?.close()
        }

        title.setText(titleText)
        val allNo = root.findViewById<View>(R.id.allNo)
        ViewColorUtils.setShape180(allNo, ViewColorUtils.getColor(R.color.color_006EE2))
        allNo.setOnClickListener {
            if (!activity.isFinishing() && dialog.isShowing()) {
                dialog.dismiss()
            }

            bookListDialogListener?.close()
            // Only the state 0 flow reports a no-match to ReadBookInterface; other states just
            // close.
            if (state == 0) {
                ReadBookInterface.selectCoverNoResult()
            }
        }
        recyclerView.setLayoutManager(GridLayoutManager(context, spanCount))
        val adapter = SelectBookNameAdapter(mImageInfoList, context,title)
        recyclerView.setAdapter(adapter)
        adapter.setOnItemClickCallBack(object : SelectBookNameAdapter.OnItemClickCallBack {
            override fun onItemClick(bookName: String, position: Int) {
                // The picked name goes to ReadBookInterface for state 0 and to the listener
                // otherwise; close() is not called on this path.
                if (state == 0) {
                    ReadBookInterface.selectCoverResult(bookName)
                } else {
                    bookListDialogListener?.selectBookName(bookName)
                }
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            override fun onLongItemClick(bookName: String, position: Int) {
            }
        })
        val dialogWindow = dialog.getWindow()
        val lp: WindowManager.LayoutParams = dialogWindow!!.getAttributes()
        // The width leaves a 30 dp margin and the height 150 dp. On a 1080 x 2340 px screen where
        // dip2px returns 90 and 450, the window is 990 x 1890 px.
        lp.width = DensityUtils.getWidth(context) - DensityUtils.dip2px(context, 30f)
        lp.height = DensityUtils.getHeight(context) - DensityUtils.dip2px(context, 150f)
        dialogWindow.setAttributes(lp)

        adapter.notifyDataSetChanged()
        // show() is guarded so a finishing activity never gets a dialog window attached.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show()
        }
    }


    interface BookListDialogListener{
        fun selectBook(position: Int)
        fun selectBookName(bookName: String)
        fun close()

    }
}
