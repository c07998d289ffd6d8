/*
 * Bottom reply popup that inflates include_comment_bottom. onCreate adds CommentTextWatcher before
 * it fills the field with replyText, so the watcher sees that initial text as a change. It then
 * places the cursor and puts CommentSendClickListener on the send icon. onSendReplyListener is
 * only stored here.
 */
package com.welriro.www.view.dialog;

import app.ui.core.view.dialog.CommentSendClickListener;
import app.ui.core.view.dialog.CommentTextWatcher;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.lxj.xpopup.core.BottomPopupView;
import com.welriro.www.R;

/**
 * Bottom input with a reply field and a send icon; replyText fills the field when onCreate runs.
 */
public class CommentBottomDialog extends BottomPopupView {

    public OnSendReplyListener onSendReplyListener;
    public String replyText;

    public void setOnSendReplyListener(OnSendReplyListener onSendReplyListener) {
        this.onSendReplyListener = onSendReplyListener;
    }

    public CommentBottomDialog(Context context, String replyText) {
        super(context);
        this.replyText = replyText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.include_comment_bottom;
    }

    /**
     * Empty body, so the base focusAndProcessBackPress does not run for this dialog.
     */
    @Override
    public void focusAndProcessBackPress() {
    }

    @Override
    public void onCreate() {
        EditText etReply = (EditText) findViewById(R.id.et_comment_bottom_reply);
        ImageView ivSend = (ImageView) findViewById(R.id.iv_comment_bottom_send);
        // The watcher goes on first, so it also receives the setText on the next line.
        etReply.addTextChangedListener(new CommentTextWatcher(this));
        etReply.setText(replyText);
        // The cursor goes to the trimmed length, not always the end. With replyText "hi  " (four
        // characters) it lands at 2, before the trailing spaces. A null replyText gives an empty
        // field and position 0.
        etReply.setSelection(etReply.getText().toString().trim().length());
        ivSend.setOnClickListener(new CommentSendClickListener(this));
    }

    public interface OnSendReplyListener {
        void onSend();
    }

}
