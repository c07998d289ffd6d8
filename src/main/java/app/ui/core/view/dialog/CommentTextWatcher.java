/*
 * Copies the reply field into the owning CommentBottomDialog after every edit. Code that reads
 * replyText, such as the send listener, therefore sees the current text without touching the view.
 */
package app.ui.core.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.welriro.www.view.dialog.CommentBottomDialog;

/**
 * Keeps the dialog's replyText equal to the text in the reply field.
 */
public final class CommentTextWatcher implements TextWatcher {
    private final Object owner;

    public CommentTextWatcher(Object owner) {
        this.owner = owner;
    }

    /**
     * Only the final text matters, so the before and during hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((CommentBottomDialog) this.owner).replyText = s.toString();
    }
}
