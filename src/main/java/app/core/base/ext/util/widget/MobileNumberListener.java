package app.core.base.ext.util.widget;

import android.view.View;

import com.ss.android.ex.ui.widget.ExFloatLabelEditText;

/**
 * The clear button: empties the field.
 */
public class MobileNumberListener implements View.OnClickListener {

    private final ExFloatLabelEditText view;

    public MobileNumberListener(ExFloatLabelEditText view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.etEditText.setText("");
    }
}
