package app.ui.core.view.dialog;

import android.text.TextUtils;
import android.view.View;

import com.welriro.www.view.dialog.CommentBottomDialog;

/**
 * The send icon hands the reply on to the listener, and only when the reply holds more than
 * blanks.
 */
public final class CommentSendClickListener implements View.OnClickListener {
    private final Object owner;

    public CommentSendClickListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CommentBottomDialog dialog = (CommentBottomDialog) this.owner;
        if (TextUtils.isEmpty(dialog.replyText.trim())) {
            return;
        }
        dialog.onSendReplyListener.onSend();
    }
}
