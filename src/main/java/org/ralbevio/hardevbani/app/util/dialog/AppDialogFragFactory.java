/*
 * Creates AbsAlertDialogFrag instances from plain strings and listeners. An empty or null title is
 * logged as an error and replaced by a string resource. getSimpleDialogWithMsg does the same for
 * the message and adds a positive button labelled from a default resource, with no listener.
 */
package org.ralbevio.hardevbani.app.util.dialog;

import android.content.Context;
import android.text.TextUtils;

import org.ralbevio.hardevbani.app.R;
import org.ralbevio.hardevbani.app.util.LoggingUtil;

public class AppDialogFragFactory {
	public static final String CLS_TAG = AppDialogFragFactory.class.getSimpleName();
	public static AbsAlertDialogFrag getSimpleDialogWithMsg(Context ctx, String title, String msg){
		AbsAlertDialogFrag sampleDlgFrag = null;
		if(TextUtils.isEmpty(title)){
			LoggingUtil.e(CLS_TAG, "Please provide title");
			title = ctx.getString(R.string.default_title);
		}
		if(TextUtils.isEmpty(msg)){
			LoggingUtil.e(CLS_TAG, "Please provide msg");
			msg = ctx.getString(R.string.default_msg);
		}
		
		sampleDlgFrag = new AbsAlertDialogFrag();
		sampleDlgFrag.setTitle(title);
		sampleDlgFrag.setMessage(msg);
		sampleDlgFrag.setPositiveButtonText(ctx.getString(R.string.default_ok));
		
		return sampleDlgFrag;
	}
	public static AbsAlertDialogFrag getCustomDialog(Context ctx, String title, 
			String msg, String yesText, 
			String noText, AbsAlertDialogFrag.DlgClickListener yesListener,
			AbsAlertDialogFrag.DlgClickListener noListener, 
			AbsAlertDialogFrag.DlgCancelClickListener cancelListener, 
			boolean cancel){
		AbsAlertDialogFrag sampleDlgFrag = null;
		if(TextUtils.isEmpty(title)){
			LoggingUtil.e(CLS_TAG, "Please provide title");
			title = ctx.getString(R.string.default_title);
		}
		// The message and each button are set only when their text is non-empty, so an empty
		// noText gives no negative button even if noListener is given.
		sampleDlgFrag = new AbsAlertDialogFrag();
		sampleDlgFrag.setTitle(title);
		if(!TextUtils.isEmpty(msg)){
			sampleDlgFrag.setMessage(msg);
		}
		if(!TextUtils.isEmpty(yesText)){
			sampleDlgFrag.setPositiveButtonText(yesText);
			sampleDlgFrag.setPositiveButtonListener(yesListener);
		}
		if(!TextUtils.isEmpty(noText)){
			sampleDlgFrag.setNegativeButtonText(noText);
			sampleDlgFrag.setNegativeButtonListener(noListener);
		}
		if(cancelListener!=null){
			sampleDlgFrag.setCancelListener(cancelListener);
		}
		// Written on every call, so the cancel argument is always stored in the fragment's
		// arguments.
		sampleDlgFrag.setIsCancellable(cancel);
		
		return sampleDlgFrag;
	}
}
