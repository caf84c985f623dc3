/*
 * A centred, full-width image dialog whose close button dismisses it and whose image opens a web
 * page. The Builder creates one dialog up front and writes the image source and link straight into
 * its fields. Those fields are read only in show(), so they must be set before show() is called.
 * The context passed in must be an Activity, because the constructor casts it to read the display
 * size.
 */
package me.bakumon.moneykeeper.newui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.utill.LinkUtils;
import me.bakumon.moneykeeper.view.RadiuImageView;

public class HomeAdDialog extends Dialog {

    private Activity mContext;
    /**
     * Each Builder wraps exactly one dialog created in its constructor, so every method acts on
     * that same instance.
     */
    public static class Builder {
        private HomeAdDialog mDialog;
        public void dimiss(){
            mDialog.dismiss();
        }
        public Builder(Context context){
            mDialog = new HomeAdDialog(context);
        }
        /**
         * Only stores the values; nothing loads until show() runs.
         */
        public Builder setImageConfi(String img,String url){
            mDialog.img = img;
            mDialog.url = url;
            return this;
        }
        public void show(){
            mDialog.show();
        }
        public HomeAdDialog create(){
            return mDialog;
        }
    }
    RadiuImageView ivAd;
    String img;
    String url;
    public HomeAdDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        mContext = (Activity) context;

        Window window = getWindow();
        Display d = mContext.getWindowManager().getDefaultDisplay();

        if(window!=null){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The content view is set before the views are looked up below, since findViewById
            // searches this layout.
            window.setContentView(R.layout.dialog_home_ad);
            window.setGravity(Gravity.CENTER);
            // Width is set to the full display width in pixels, and the transparent background
            // lets the layout draw its own shape.
            layoutParams.width = d.getWidth();
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
        }
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivAd = findViewById(R.id.iv_home_ad);
    }

    private View.OnClickListener onDefaultClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cancel();
        }
    };

    /**
     * Returns without showing if there is no context. An empty image source skips loading, so the
     * view keeps whatever the layout gives it.
     */
    public void show() {
        if(mContext==null){
            return;
        }
        if(!TextUtils.isEmpty(img)){
            Glide.with(mContext).load(img).into(ivAd);
        }
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty link a tap does nothing and the dialog stays open; otherwise it
                // opens the page and then closes.
                if(!TextUtils.isEmpty(url)){
                    LinkUtils.linkToWebPageActivity(mContext,url);
                    dismiss();
                }

            }
        });
        super.show();
    }
}
