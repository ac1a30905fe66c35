package com.belrerel.tourist.ui.video.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.belrerel.tourist.R;

/**
 * Bottom input bar for writing a comment. Send passes the trimmed text to the listener, clears
 * the field and closes the dialog; empty text only shows a toast.
 */
public class InputTextMsgDialog extends Dialog {
    private final EditText mInput;
    private TextSendListener mOnTextSendListener;

    public InputTextMsgDialog(Activity activity, int styleRes) {
        super(activity, styleRes);
        setContentView(R.layout.dialog_input_text_msg);
        mInput = findViewById(R.id.et_input_message);
        findViewById(R.id.confirm_btn).setOnClickListener(v -> send());
        mInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                send();
                return true;
            }
            return false;
        });

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public void setHint(String hint) {
        mInput.setHint(hint);
    }

    public void setmOnTextSendListener(TextSendListener listener) {
        mOnTextSendListener = listener;
    }

    private void send() {
        String msg = mInput.getText().toString().trim();
        if (msg.isEmpty()) {
            Toast.makeText(getContext(), "请输入文字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(msg);
        }
        mInput.setText("");
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        mInput.requestFocus();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }

    public interface TextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
