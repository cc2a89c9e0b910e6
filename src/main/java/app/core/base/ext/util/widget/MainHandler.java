package app.core.base.ext.util.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ss.android.ex.ui.widget.ExFloatLabelEditText;

/**
 * Shows the floating label above the field while it holds text, and hides it when it is empty.
 */
public class MainHandler implements TextWatcher {

    private final ExFloatLabelEditText view;

    public MainHandler(ExFloatLabelEditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.setShowTopHint(!TextUtils.isEmpty(s));
    }
}
