/*
 * A compound input field, inflated from a layout, with an icon, a clear button, an EditText and a
 * label above it. setAttributes reads XML attributes into icons, text sizes, colours, paddings and
 * input type. setEditText then registers a MainHandler as text watcher and a MobileNumberListener
 * as the clear button's click listener. setShowTopHint fades and slides the label, and showError
 * swaps icon, colours and hint text between the normal and error values stored at inflation. The
 * constructor must run init before any public method, because every method works through the views
 * it looks up.
 */
package com.ss.android.ex.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.ScreenUtil;
import app.core.base.ext.util.widget.MainHandler;
import app.core.base.ext.util.widget.MobileNumberListener;
import app.core.base.ext.util.widget.InitConfig;

import com.ss.android.ex.ui.R;

public class ExFloatLabelEditText extends RelativeLayout {
    public Context mContext;
    public TextView tvTopHint;
    public ImageView ivIcon;
    public ImageView ivClear;
    public EditText etEditText;
    public Drawable iconNormal;
    public Drawable iconError;
    public Drawable clearIcon;
    public int normalTextColor;
    public int errorTextColor;
    public String originHint;
    public int editTextPaddingLeft;
    public int editTextPaddingRight;
    public int editTextPaddingBottom;

    // 为 true 时拦截所有触摸事件
    public boolean parentViewInterceptTouchEvent = false;

    /**
     * Top padding is always 0. With the label showing, the bottom padding and bottom gravity push
     * the text under the label; without it, the text is centred vertically with no bottom padding.
     */
    private void changeEditTextLayout(boolean showOrigin) {
        if (showOrigin) {
            etEditText.setPadding(editTextPaddingLeft, 0, editTextPaddingRight, editTextPaddingBottom);
            etEditText.setGravity(Gravity.BOTTOM);
        } else {
            etEditText.setPadding(editTextPaddingLeft, 0, editTextPaddingRight, 0);
            etEditText.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    public ExFloatLabelEditText(Context context) {
        this(context, null);
    }

    public ExFloatLabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    /**
     * The order matters: views are found before setAttributes writes to them, and setEditText runs
     * last because it reads originHint, which setAttributes fills in.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_ex_float_label_edittext, this);
        ivIcon = findViewById(R.id.ivIcon);
        ivClear = findViewById(R.id.ivClear);
        etEditText = findViewById(R.id.etEditText);
        tvTopHint = findViewById(R.id.tvTopHint);

        setAttributes(attrs);

        setEditText();
    }

    private void setAttributes(AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, nothing here runs. Icons,
        // colours, paddings and originHint keep their Java defaults, and the clear button gets no
        // background.
        if (null != attrs) {
            TypedArray typedArray = null;
            try {
                typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExFloatLabelEditText);
                iconNormal = typedArray.getDrawable(R.styleable.ExFloatLabelEditText_iconNormal);
                if (null != iconNormal) {
                    ivIcon.setBackground(iconNormal);
                }
                iconError = typedArray.getDrawable(R.styleable.ExFloatLabelEditText_iconError);
                clearIcon = typedArray.getDrawable(R.styleable.ExFloatLabelEditText_clearIcon);
                if (null != clearIcon) {
                    ivClear.setBackground(clearIcon);
                } else {
                    ivClear.setBackgroundResource(R.drawable.clear);
                }
                String hint = typedArray.getString(R.styleable.ExFloatLabelEditText_hintText);
                if (null != hint) {
                    originHint = hint;
                    etEditText.setHint(originHint);
                }
                // -1 marks a missing attribute. setTextSize(float) takes sp, so a given pixel size
                // goes through ScreenUtil.pxToSp first; otherwise the text defaults to 24 sp and
                // the label to 14 sp.
                int editTextSize = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_editTextSize, -1);
                if (-1 != editTextSize) {
                    etEditText.setTextSize(ScreenUtil.pxToSp(editTextSize));
                } else {
                    etEditText.setTextSize(24);
                }
                int hintTextSize = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_hintTextSize, -1);
                if (-1 != hintTextSize) {
                    tvTopHint.setTextSize(ScreenUtil.pxToSp(hintTextSize));
                } else {
                    tvTopHint.setTextSize(14);
                }

                // Number input is set first as the default. It is replaced only when inputPassword
                // is true.
                etEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                boolean inputPassword = typedArray.getBoolean(R.styleable.ExFloatLabelEditText_inputPassword, false);
                if (inputPassword) { // 默认number模式
                    etEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // The same colour, -1 when unset, goes to the text, the hint and the label. The
                // hint colour is set again to colorSubTitle further down, and that later call
                // wins.
                normalTextColor = typedArray.getColor(R.styleable.ExFloatLabelEditText_normalTextColor, -1);
                etEditText.setTextColor(normalTextColor);
                etEditText.setHintTextColor(normalTextColor);
                tvTopHint.setTextColor(normalTextColor);

                // Kept only for showError, where -1 means there is no error colour and the text
                // colours are left unchanged.
                errorTextColor = typedArray.getColor(R.styleable.ExFloatLabelEditText_errorTextColor, -1);

                editTextPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_editTextPaddingLeft, 0);
                editTextPaddingRight = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_editTextPaddingRight, 0);
                editTextPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_editTextPaddingBottom, 0);
                etEditText.setPadding(editTextPaddingLeft, 0, editTextPaddingRight, editTextPaddingBottom);
                int topHintPaddingTop = typedArray.getDimensionPixelSize(R.styleable.ExFloatLabelEditText_hintTextPaddingTop, 0);
                // The label reuses the EditText's left and right padding so the two line up
                // horizontally.
                tvTopHint.setPadding(editTextPaddingLeft, topHintPaddingTop, editTextPaddingRight, 0);
                etEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.colorSubTitle));
            } finally {
                // obtainStyledAttributes may have thrown before typedArray was assigned, hence the
                // null check before recycle.
                if (null != typedArray) {
                    typedArray.recycle();
                }
            }
        }
    }

    private void setEditText() {
        etEditText.addTextChangedListener(new MainHandler(this));
        ivClear.setOnClickListener(new MobileNumberListener(this));

        tvTopHint.setText(originHint);
        // Text already present at construction shows the label at once and uses the bottom-aligned
        // layout; otherwise the text is centred.
        if (!TextUtils.isEmpty(etEditText.getText())) {
            tvTopHint.setVisibility(View.VISIBLE);
            changeEditTextLayout(true);
        } else {
            changeEditTextLayout(false);
        }
    }

    /**
     * The padding and gravity change at once. An animation runs only when the label's visibility
     * differs from the request, so a repeated call with the same value builds no AnimatorSet and
     * attaches no InitConfig. The slide distance is getHeight()/8 in integer division, for example
     * 5 px for a 40 px label. Before layout the height is 0 and only alpha changes.
     */
    public final void setShowTopHint(boolean showTopHint) {
        changeEditTextLayout(showTopHint);
        AnimatorSet set = null;
        if (tvTopHint.getVisibility() == View.VISIBLE && !showTopHint) {
            set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(tvTopHint, "translationY", 0, tvTopHint.getHeight()/8),
                    ObjectAnimator.ofFloat(tvTopHint, "alpha", 1f, 0f)
            );
        } else if (tvTopHint.getVisibility() != View.VISIBLE && showTopHint){
            set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(tvTopHint, "translationY", tvTopHint.getHeight()/8, 0),
                    ObjectAnimator.ofFloat(tvTopHint, "alpha", 0f, 1f)
            );
        }
        if (null != set) {
            set.addListener(new InitConfig(this, showTopHint));
            set.start();
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {
        etEditText.addTextChangedListener(watcher);
    }

    public Editable getText() {
        return etEditText.getText();
    }

    /**
     * Takes a string resource id and changes only the EditText hint. originHint keeps the
     * attribute value, so showError still restores that value.
     */
    public void setOriginHint(int originHint) {
        etEditText.setHint(originHint);
    }

    public void setText(String text) {
        etEditText.setText(text);
    }

    public void setText(int text) {
        etEditText.setText(getResources().getString(text));
    }

    /**
     * A null hint in error mode falls back to originHint. Outside error mode the hint argument is
     * ignored and originHint is restored. The clear button becomes INVISIBLE rather than GONE, so
     * it keeps its space. In every case the label and the EditText hint get the same text.
     */
    public void showError(boolean isError, String hint) {
        String newHint = originHint;
        if (isError) {
            if (null != hint) {
                newHint = hint;
            }
            if (null != iconError) {
                ivIcon.setBackground(iconError);
            }
            ivClear.setVisibility(VISIBLE);
            if (-1 != errorTextColor) {
                etEditText.setTextColor(errorTextColor);
                tvTopHint.setTextColor(errorTextColor);
            }
        } else {
            if (null != iconNormal) {
                ivIcon.setBackground(iconNormal);
            }
            ivClear.setVisibility(INVISIBLE);
            etEditText.setTextColor(normalTextColor);
            tvTopHint.setTextColor(normalTextColor);
        }

        tvTopHint.setText(newHint);
        etEditText.setHint(newHint);
    }

    /**
     * Nothing resets this flag, so once it is set it stays set for the life of the view.
     */
    public void interceptTouchEvent() {
        parentViewInterceptTouchEvent = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the gesture to this layout's own onTouchEvent instead of to its
        // children, so the EditText and the clear button stop receiving touches.
        if (parentViewInterceptTouchEvent) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * The listener goes to the inner EditText, so it fires on the EditText's focus changes and the
     * container itself gets none.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusChageListener) {
        etEditText.setOnFocusChangeListener(focusChageListener);
    }
}
