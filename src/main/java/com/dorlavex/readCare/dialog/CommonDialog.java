package com.dorlavex.readCare.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorlavex.readCare.R;

/**
 * 主要实现扁平化的Dialog
 */
public class CommonDialog extends Dialog {

	public CommonDialog(Context context) {
		super(context);
	}

	public CommonDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * 创建个性化Dialog
	 *
	 * @param context  上下文
	 * @param dialogView Dialog布局
	 * @param width  Dialog 宽
	 * @param height Dialog 高
	 * @param gravity Dialog 对齐方式, 为0时底部显示
	 * @return CommonDialog
	 */
	public static CommonDialog createDialog(Context context, View dialogView, int width, int height, int gravity) {

		CommonDialog dialog = new CommonDialog(context, R.style.commont_dialog);
		dialog.setContentView(dialogView);		// 设置布局
		// Gravity.NO_GRAVITY (0) is treated as a request for bottom placement, so
		// callers cannot ask for no gravity.
		if (gravity != Gravity.NO_GRAVITY) {
			// 使用setContentView对话框为可填充高度, 如果要居中的话就要手动获取对话框对象设置
			dialog.getWindow().getAttributes().gravity = gravity;	// 设置对齐方式
		} else {
			dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;	// 设置底部显示
		}

		Window dialogWindow =dialog.getWindow();				//得到dialog的窗口对象
		dialogWindow.setWindowAnimations(R.style.animstyle);	//设置dialog的弹出动画
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.width = width;
		params.height = height;
		// The gravity set above is on this same params object, so it also takes effect only when
		// setAttributes runs here.
		dialogWindow.setAttributes(params);
		return dialog;
	}

	/**
	 * 设置Dialog的高度
	 * @param dialog 对话框
	 * @param height 高度
	 */
	public void setDialogHeight(CommonDialog dialog,int height) {
		// Acts on the dialog passed in, not on this instance, and reapplies the popup animation as
		// well.
		Window dialogWindow =dialog.getWindow();				//得到dialog的窗口对象
		dialogWindow.setWindowAnimations(R.style.animstyle);	//设置dialog的弹出动画
		WindowManager.LayoutParams params = dialogWindow.getAttributes();
		params.height = height;
		dialogWindow.setAttributes(params);
	}

}
