/*
 * Builds an AlertDialog inside a retained DialogFragment from values staged in its arguments
 * Bundle. Each text setter and setIsCancellable merges one key into the existing arguments, and
 * onCreateDialog later reads them back through the configure steps, applying only the keys that
 * are present. Click and cancel listeners live in fields rather than in the Bundle, so they last
 * only as long as this instance. Call the setters before the dialog is shown, because the Bundle
 * is read only when the dialog is built.
 */
package org.ralbevio.hardevbani.app.util.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;

public class AbsAlertDialogFrag extends DialogFragment {

	/**
	 * Wrappers built by the listener setters and handed to the builder by configureButtons; they
	 * stay null if no listener setter ran, giving a button that only closes the dialog.
	 */
	protected DialogInterface.OnClickListener yesButtonListener;
	protected DialogInterface.OnClickListener noButtonListener;
	/**
	 * Called from onCancel with the host activity; null means cancelling does nothing extra.
	 */
	protected DlgCancelClickListener cancelListener;

	public interface DlgClickListener{
		public void onClick(DialogInterface dlg, int which);
	}

	public interface DlgCancelClickListener{
		public void onCancel(FragmentActivity ctx, DialogInterface dlg);
	}

	public AbsAlertDialogFrag() {
		// Keeps this instance, and with it the listener fields, alive when the activity is
		// recreated.
		setRetainInstance(true);
	}

	public void setTitle(String txt){
		// Reuses any existing arguments so values from earlier setters are kept; a fresh Bundle is
		// made only on the first call.
		Bundle argsBundle = getArguments();
		if(argsBundle == null){
			argsBundle = new Bundle();
		}
		argsBundle.putString("title.text.res", txt);
		setArguments(argsBundle);
	}

	public void setMessage(String msg){
		Bundle argsBundle = getArguments();
		if(argsBundle == null){
			argsBundle = new Bundle();
		}
		argsBundle.putString("msg.text.res",msg);
		setArguments(argsBundle);
	}

	public void setPositiveButtonText(String txt){
		Bundle argsBundle = getArguments();
		if(argsBundle == null){
			argsBundle = new Bundle();
		}
		argsBundle.putString("yes.button.text.res", txt);
		setArguments(argsBundle);
	}

	public void setPositiveButtonListener(final DlgClickListener lsn){
		// The wrapper checks for null at click time, so passing null still yields a working button
		// with no extra action.
		yesButtonListener = new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(lsn!=null)
					lsn.onClick(dialog, which);
			}
		};
	}

	public void setNegativeButtonText(String txt){
		Bundle argsBundle = getArguments();
		if(argsBundle == null){
			argsBundle = new Bundle();
		}
		argsBundle.putString("no.button.text.res", txt);
		setArguments(argsBundle);
	}

	public void setNegativeButtonListener(final DlgClickListener lsn){
		noButtonListener = new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(lsn!=null)
					lsn.onClick(dialog, which);
			}
		};
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		Bundle argsBundle = getArguments();
		// A fragment built with no setter calls gets an empty Bundle: no title, message or
		// buttons, and the cancellable default.
		if(argsBundle == null){
			argsBundle = new Bundle();
		}
		
		configureTitle(builder, argsBundle);
		configureMessage(builder, argsBundle);
		configureButtons(builder, argsBundle);
		configureCancellable(builder, argsBundle);
		
		return builder.create();
	}

	protected void configureTitle(AlertDialog.Builder builder, Bundle argsBundle){
		if(argsBundle.containsKey("title.text.res")){
			builder.setTitle(argsBundle.getString("title.text.res"));
		}
	}

	protected void configureMessage(AlertDialog.Builder builder, Bundle argsBundle){
		if(argsBundle.containsKey("msg.text.res")){
			builder.setMessage(argsBundle.getString("msg.text.res"));
		}
	}

	protected void configureButtons(AlertDialog.Builder builder, Bundle argsBundle){
		String positiveBtnTxt = null;
		String negativeBtnTxt = null;

		// A button appears only when its text key holds a non-null string; for example,
		// setPositiveButtonText alone gives one positive button, using whatever yesButtonListener
		// holds at that moment.
		if(argsBundle.containsKey("yes.button.text.res")){
			positiveBtnTxt = argsBundle.getString("yes.button.text.res");
		}
		
		if(positiveBtnTxt!=null){
			builder.setPositiveButton(positiveBtnTxt, yesButtonListener);
		}
		if(argsBundle.containsKey("no.button.text.res")){
			negativeBtnTxt = argsBundle.getString("no.button.text.res");
		}
		if(negativeBtnTxt!=null){
			builder.setNegativeButton(negativeBtnTxt, noButtonListener);
		}
	}

	protected void configureCancellable(AlertDialog.Builder builder, Bundle argsBundle){ 
		// Defaults to cancellable when setIsCancellable was never called.
		boolean isCancellable = true;
		if(argsBundle.containsKey("is.dialog.cancellable")){
			isCancellable = argsBundle.getBoolean("is.dialog.cancellable");
		}
		builder.setCancelable(isCancellable);
	}

	@Override
	public void onDestroyView() {
		// Keep a retained dialog from being dismissed on configuration change
		if (getDialog() != null && getRetainInstance()) {
			getDialog().setDismissMessage(null);
		}
		super.onDestroyView();
	}

	public void setCancelListener(DlgCancelClickListener cancelListener){
		this.cancelListener = cancelListener;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// The base class handles the cancel first, then the optional listener receives the
		// activity and the dialog.
		super.onCancel(dialog);
		if(cancelListener!=null){
			cancelListener.onCancel(getActivity(), dialog);
		}
	}

	public void setIsCancellable(boolean cancellable) {
		Bundle argsBundle = getArguments();
		if(argsBundle == null){
			argsBundle = new Bundle();
		}
		argsBundle.putBoolean("is.dialog.cancellable",cancellable);
		setArguments(argsBundle);
	}
}
