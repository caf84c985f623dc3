/*
 * A centred consent dialog that shows a text with three tappable phrases, each opening a web page,
 * plus accept and refuse buttons. The Builder fills the text and listener into a dialog it creates
 * at once. show() then builds the styled text from that content, so setContent must come before
 * show(). Each button dismisses the dialog before calling the listener, which must therefore be
 * set. The context must be an Activity, because the constructor casts it.
 */
package me.bakumon.moneykeeper.newui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.utill.LinkUtils;

public class HomeProtocolDialog extends Dialog {

    private Activity mContext;
    /**
     * Setters write straight into the one dialog created in the constructor and return the Builder
     * so calls can be chained.
     */
    public static class Builder {
        private HomeProtocolDialog mDialog;
        public void dimiss(){
            mDialog.dismiss();
        }
        public Builder(Context context){
            mDialog = new HomeProtocolDialog(context);
        }

        public Builder setContent(String str){
            mDialog.mContent = str;
            return this;
        }
        public Builder setListener(OnProtoclSelectListener listener){
            mDialog.mListener = listener;
            return this;
        }
        public void show(){
            mDialog.show();
        }
        public HomeProtocolDialog create(){
            return mDialog;
        }
    }
    TextView tvContent;
    String mContent;
    OnProtoclSelectListener mListener;
    public HomeProtocolDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        mContext = (Activity) context;

        Window window = getWindow();
        Display d = mContext.getWindowManager().getDefaultDisplay();

        if(window!=null){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setContentView(R.layout.dialog_home_protocol);
            window.setGravity(Gravity.CENTER);
            // The width is 90% of the display width, truncated to int: a 1080 px wide display
            // gives 972 px.
            layoutParams.width = (int) (d.getWidth()*0.9);
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        setCanceledOnTouchOutside(false);

        // dismiss() runs first, so the dialog is closed by the time onAccept runs.
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.onAccept();
            }
        });
        // Refusing also closes the dialog first and then reports through onRefuse.
        findViewById(R.id.btn_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.onRefuse();
            }
        });
        tvContent =  findViewById(R.id.tv_content);

    }

    private View.OnClickListener onDefaultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancel();
        }
    };

    public void show() {
        if(mContext==null){
            return;
        }
        // Without a link movement method the TextView never passes taps to the ClickableSpans
        // below.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString info = new SpannableString(mContent);
        String s1 = mContext.getString(R.string.user_protocl);
        // indexOf finds only the first occurrence, and the content is expected to contain the
        // phrase. For example, for content "Read AB now" and a phrase "AB", p1 is 5 and p2 is 7,
        // so the span covers characters 5 and 6.
        int p1 = mContent.indexOf(s1);
        int p2 = p1+s1.length();
        // Colour, underline and click handler all cover the same range. Exclusive-exclusive spans
        // do not grow when text is inserted at their edges.
        info.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.font_blue)),p1, p2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setSpan(new UnderlineSpan(), p1, p2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LinkUtils.linkToWebPageActivity(mContext, "https://protocol.example/shengming.html", "免责申明");
            }
        }, p1, p2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String t1 = mContext.getString(R.string.user_privacy2);
        // Same three-span treatment for the second phrase, whose range is found independently of
        // the first.
        int q1 = mContent.indexOf(t1);
        int q2 = q1+t1.length();
        info.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.font_blue)),q1, q2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setSpan(new UnderlineSpan(), q1, q2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LinkUtils.linkToWebPageActivity(mContext, "https://protocol.example/yinsi.html", "隐私政策");
            }
        }, q1, q2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The third phrase is the app name wrapped in 《 and 》, so the content must contain the
        // name in those brackets for the match to work.
        String s2 = "《"+mContext.getString(R.string.app_name)+"》";
        int v1 = mContent.indexOf(s2);
        int v2 = v1+s2.length();
        info.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.font_blue)),v1, v2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setSpan(new UnderlineSpan(), v1, v2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        info.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LinkUtils.linkToWebPageActivity(mContext, "https://protocol.example/",mContext.getString(R.string.app_name));
            }
        }, v1, v2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight stops a tapped link from showing a pressed background colour.
        tvContent.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
        tvContent.setText(info);
        super.show();
    }

    public interface OnProtoclSelectListener{
        void onAccept();
        void onRefuse();
    }
}
