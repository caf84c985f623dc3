/*
 * Runs a countdown on a "get verification code" text view. Each tick shows the whole seconds left
 * in grey and keeps the view unclickable. On finish, the view returns to its prompt text in blue
 * and can be clicked again. The caller passes the total time and tick interval in milliseconds,
 * then starts it through CountDownTimer's start method.
 */
package me.bakumon.moneykeeper.utill;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

import me.bakumon.moneykeeper.R;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    //总时间
    private long totalTime;
    private Context context;

    /**
     * @param mTextView         该计时器的使用者，传入是为了更改其内容以及样式
     * @param millisInFuture    总时间
     * @param countDownInterval 隔多长时间执行一次
     */
    public CountDownTimerUtils(Context context, TextView mTextView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.totalTime = millisInFuture;
        this.context = context;
        this.mTextView = mTextView;
    }

    //计时过程
    @Override
    public void onTick(long l) {
        mTextView.setClickable(false);//防止重复点击
        // Integer division truncates, so with 59,500 ms left the label reads "59s".
        mTextView.setText(l / 1000 + "s");
        mTextView.setTextColor(context.getResources().getColor(R.color.font_grey));
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        mTextView.setText(spannableString);
    }

    //计时完毕后的要执行的状态
    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        // Clicks are re-enabled only here, so the view cannot be tapped again until the full time
        // has run out.
        mTextView.setClickable(true);
        mTextView.setTextColor(context.getResources().getColor(R.color.font_blue));
    }
}
