/*
 * Shows the privacy prompt with a privacy link plus decline and accept buttons, each forwarding to
 * a listener supplied by the caller. Outside taps are ignored, and none of the buttons closes the
 * dialog, so each listener decides whether to dismiss it.
 */
package com.mibelix.change.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.mibelix.change.R;

public class PrivacyDialog extends Dialog {
    Context context;
    private DialogInterface.OnClickListener privacyClickListener;
    private DialogInterface.OnClickListener cancelClickListener;
    private DialogInterface.OnClickListener greenClickListener;

    public PrivacyDialog(Context context, DialogInterface.OnClickListener privacyClickListener, DialogInterface.OnClickListener cancelClickListener, DialogInterface.OnClickListener greenClickListener) {
        super(context, R.style.CustomDialog);

        this.context = context;
        this.privacyClickListener = privacyClickListener;
        this.cancelClickListener = cancelClickListener;
        this.greenClickListener = greenClickListener;
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);

        setCanceledOnTouchOutside(false);

        // Each listener receives this dialog and a which value of 0, so the three are told apart
        // only by which listener runs. All three must be non-null, since they are called without a
        // check.
        findViewById(R.id.tv_privacy).setOnClickListener(view->privacyClickListener.onClick(this,0));
        findViewById(R.id.bt_no_green).setOnClickListener(view->cancelClickListener.onClick(this,0));
        findViewById(R.id.bt_green).setOnClickListener(view->greenClickListener.onClick(this,0));
    }

}
