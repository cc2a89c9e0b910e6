/*
 * Formats an EditText as digit groups of 3, 4 and 4 by inserting a space when the text grows to
 * length 4 or 9. It removes the last character when the text shrinks to one of those lengths. For
 * example, typing 12345678 gives "123 4567 8". Deleting the 8 leaves "123 4567 ", which is cut to
 * "123 4567".
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 给EditText添加空格TextWatcher
 */
public class SpacingTextWatcher implements TextWatcher{

    private EditText editText;
    private int previousLength = 0;
    private boolean isDeleting = false;

    public SpacingTextWatcher(EditText bindingEditText) {
        editText = bindingEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuffer text = new StringBuffer(s);
        // Any change that does not increase the length, including a same-length replacement,
        // counts as deleting.
        isDeleting = s.length() <= previousLength;

        // At length 4 the new fourth character is pushed after a space at index 3. At length 9 the
        // space goes at index 8.
        if (!isDeleting && (s.length() == 4 || s.length() == 9)) {
            if (s.length() == 4) {
                text.insert(3, " ");
            } else {
                text.insert(8, " ");
            }
            replaceText(text);
        }

        if (isDeleting && (s.length() == 4 || s.length() == 9)) {
            text.deleteCharAt(text.length()- 1);
            replaceText(text);
        }
        // This stores the length after any rewrite. The nested onTextChanged call from setText
        // also stores a length, but this outer assignment runs last.
        previousLength = text.length();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * setText fires this watcher again for the rewritten text, and the cursor is then moved to the
     * end.
     */
    private void replaceText(StringBuffer text) {
        editText.setText(text.toString());
        editText.setSelection(text.length());
    }
}
