/*
 * Progress dialog for downloading one promoted app. createDialog stores the entry in a static
 * field, builds a centered dialog three quarters of the screen wide and half as tall as it is
 * wide, and swallows key events. onCreate then fills in the icon, the name and a zero-percent
 * label from that entry, and setProgress updates the bar and the label together.
 */
package ej.easyfone.advert;

import android.app.Dialog;
import android.content.Context;
import ej.easyjoy.cal.constant.Tools;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class UpdateDialog extends Dialog {

	private Context context = null;
	/**
	 * Static, so each createDialog call replaces the previous dialog and entry.
	 */
	private static UpdateDialog customProgressDialog = null;
	private ProgressBar mProgress;
	private TextView mTextView, mAppName;
	private ImageView mIcon;
	/**
	 * Must be set by createDialog before the dialog is shown, because onCreate reads it.
	 */
	private static AdvertManager.PackageInfo mInfo;

	public UpdateDialog(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * This constructor leaves the context field null.
	 */
	public UpdateDialog(Context context, int theme) {
		super(context, theme);
	}

	public static UpdateDialog createDialog(Context context, AdvertManager.PackageInfo info) {
		mInfo = info;
		customProgressDialog = new UpdateDialog(context,
				R.style.CustomProgressDialog);
		customProgressDialog.setContentView(R.layout.advert_download_dialog);
		customProgressDialog.setCanceledOnTouchOutside(false);

		WindowManager.LayoutParams lp = customProgressDialog.getWindow()
				.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = (int) (Tools.getScreenWidth(context) * 0.75);
		// For example, a 1080 px wide screen gives a dialog of 810 by 405.
		lp.height = (int) (lp.width * 0.5);
		
		// Swallow all key events so the download dialog cannot be dismissed
		customProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				return true;
			}
		});
		customProgressDialog.getWindow().setAttributes(lp);
		return customProgressDialog;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Log.e("huajie", "UpdateDialog onCreate");
		mProgress = (ProgressBar) findViewById(R.id.progress);
		mTextView = (TextView) findViewById(R.id.percent);
		mIcon = (ImageView) findViewById(R.id.icon);
		mAppName = (TextView) findViewById(R.id.app_name);
		mIcon.setImageResource(mInfo.drawable);
		mAppName.setText(mInfo.name);
		mTextView.setText("正在下载，已完成0%");
	}

	public void setProgress(int progress) {
		// Does nothing until onCreate has looked up the views.
		if (mProgress != null) {
			mProgress.setProgress(progress);
			mTextView.setText("正在下载，已完成" + String.valueOf(progress) + "%");
		}
	}

}
