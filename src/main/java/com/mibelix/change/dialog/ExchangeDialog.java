/*
 * Shows a waiting message that outside taps do not close and that times itself out. Eighty seconds
 * after creation it switches to the timeout text, and two seconds later it dismisses itself. The
 * handler drives both steps, and onStop clears pending messages so that a closed dialog does not
 * run them.
 */
package com.mibelix.change.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.mibelix.change.R;

public class ExchangeDialog extends Dialog {
    TextView tvMsg;
    public ExchangeDialog(Context context) {
        super(context);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange);
        tvMsg = findViewById(R.id.tv_msg);
        setCanceledOnTouchOutside(false);

        // Message 1 fires after 80000 ms, which is 80 seconds.
        mHandler.sendEmptyMessageDelayed(1,80000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mHandler.removeCallbacksAndMessages(null);// 已关闭，不再等超时
    }

    /**
     * Only valid after the dialog has been shown, because tvMsg is assigned in onCreate.
     */
    public void setMsg(String msg){
        tvMsg.setText(msg);
    }

    Handler mHandler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                case 1:
                    // The isShowing checks stop a message that arrives after dismissal from
                    // changing the text or dismissing the dialog again.
                    if(isShowing()){
                        tvMsg.setText(R.string.order_timeout);
                        mHandler.sendEmptyMessageDelayed(2,2000);
                    }
                    break;

                case 2:
                    if(isShowing()){
                        dismiss();
                    }
                    break;
            }
        }
    };
}
