/*
 * Turns key presses into an amount string kept only in the amount TextView. Digit and point keys
 * go through input(), and the delete key trims the last character; both end in setText().
 * setText() is the one place the enable flag is worked out, so the flag always matches the text on
 * screen. The affirm key hands the raw text, such as "12.5", to the listener without parsing it.
 */
package me.bakumon.moneykeeper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.math.BigDecimal;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.databinding.LayoutKeyboardBindingImpl;

/**
 * 金额键盘：数字、一个小数点且最多两位小数、删除和确定；金额大于 0 时才能确定
 */
public class KeyboardView extends LinearLayout {

    private final LayoutKeyboardBindingImpl mBinding;
    private OnAffirmClickListener mOnAffirmClickListener;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this view makes the layout's keys children of this vertical LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_keyboard, this, true);
        TextView[] digits = {mBinding.tv0, mBinding.tv1, mBinding.tv2, mBinding.tv3, mBinding.tv4,
                mBinding.tv5, mBinding.tv6, mBinding.tv7, mBinding.tv8, mBinding.tv9};
        for (int i = 0; i < digits.length; i++) {
            // Key i of the array types the digit i, and the per-iteration local gives each lambda
            // its own digit.
            String digit = String.valueOf(i);
            digits[i].setOnClickListener(v -> input(digit));
        }
        mBinding.tvPoint.setOnClickListener(v -> input("."));
        mBinding.tvDelete.setOnClickListener(v -> {
            String text = getText();
            // On empty text the delete key does nothing, so "0." goes to "0" and then to "".
            if (!text.isEmpty()) {
                setText(text.substring(0, text.length() - 1));
            }
        });
        mBinding.tvAffirm.setOnClickListener(v -> {
            if (mOnAffirmClickListener != null) {
                mOnAffirmClickListener.onAffirmClick(getText());
            }
        });
        // Sets the flag for the starting empty text, which does not parse and so comes out false.
        setText("");
    }

    private void input(String key) {
        String text = getText();
        int point = text.indexOf('.');
        // A second point is dropped.
        if (".".equals(key) && point >= 0) {
            return;
        }
        // Once there are two digits after the point, every key is dropped. For "3.25" the length
        // is 4 and the point is at 1, and 4 - 1 = 3 > 2. For "3.2" the result is 2, so one more
        // digit is still accepted.
        if (point >= 0 && text.length() - point > 2) {
            return;
        }
        // A lone "0" is replaced by the next digit ("0" then "5" gives "5"), but a point keeps it,
        // giving "0.".
        if ("0".equals(text) && !".".equals(key)) {
            text = "";
        }
        setText(text.isEmpty() && ".".equals(key) ? "0." : text + key);
    }

    public String getText() {
        return mBinding.tvAmount.getText().toString();
    }

    /**
     * 设置金额文字，并据此启用或禁用确定键
     */
    public void setText(String text) {
        mBinding.tvAmount.setText(text);
        boolean enable;
        try {
            // Empty text throws and gives false, "0." parses to zero and also gives false, and
            // "0.05" gives true.
            enable = new BigDecimal(text).signum() > 0;
        } catch (NumberFormatException e) {
            enable = false;
        }
        mBinding.setVariable(1, enable);
        mBinding.executePendingBindings();
    }

    public void setAffirmClickListener(OnAffirmClickListener listener) {
        mOnAffirmClickListener = listener;
    }

    public interface OnAffirmClickListener {
        void onAffirmClick(String content);
    }
}
