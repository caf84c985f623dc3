/*
 * Gives every screen the same start-up and loading-dialog behaviour. onCreate inflates the
 * subclass layout, binds ButterKnife fields, tints the status bar white, runs initViews and then
 * initData, and lastly makes an optional back view call onBackPressed. The title and subtitle
 * helpers write only to views the layout actually has. One lazily built AlertDialog is shared by
 * the show, dismiss and query methods, and onDestroy dismisses it. Both finish and onDestroy
 * remove the activity from the AppActivities stack.
 */
package me.bakumon.moneykeeper.newui.base;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.statusbar.StatusBarUtil;
import me.bakumon.moneykeeper.utill.AppActivities;

/**
 * Base Activity
 * 模板Activity,提供设置标题，加载动画等
 */

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The one loading dialog for this activity. It stays null until the first show call and is
     * then reused, so its cancelable flag is whatever the latest show call set.
     */
    private AlertDialog alertDialog;
    //资源ID ,调用后setContentView
    public abstract  int getResourceID();
    public abstract void initData();
    public void initViews(){

    }

    /**
     * onCreate中生命周期顺序如下：<br/>
     * 1) getResourceID()<br/>
     * 2) initStatusColor()<br/>
     * 3) initViews()<br/>
     * 4) initData()<br/>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceID());
        // Binding has to follow setContentView so that the views exist, and it comes before
        // initViews and initData so both can use the bound fields.
        ButterKnife.bind(this);
        initStatusColor();
        initViews();
        initData();
        // This runs after initViews, so a click listener a subclass put on iv_back there is
        // replaced. A layout without that id simply gets no back handler.
        View view = this.findViewById(R.id.iv_back);
        if (view != null){
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clears everything super just saved, including view and fragment state, so a recreated
        // activity gets an empty bundle and rebuilds from scratch.
        outState.clear();
    }

    /**
     * This overloads Activity.setTitle(CharSequence), and a String argument resolves to it. It
     * only fills tv_title and does nothing when the layout has no such view.
     */
    public void setTitle(String title) {

        TextView tv_title = this.findViewById(R.id.tv_title);
        if (tv_title != null){
            tv_title.setText(title);
        }


    }

    /**
     * 设置副标题
     *
     * @param text     副标题
     */
    public void setSubTitle(String text, View.OnClickListener listener) {
        // Makes the subtitle visible and clickable with the given listener. It has no effect if
        // the layout lacks tv_subtitle.
        TextView tv_subtitle = this.findViewById(R.id.tv_subtitle);
        if (tv_subtitle != null){
            tv_subtitle.setText(text);
            tv_subtitle.setVisibility(View.VISIBLE);
            tv_subtitle.setOnClickListener(listener);
        }

    }

    //沉浸式状态栏
    private void initStatusColor() {
        StatusBarUtil.updateStatusBar(this, getResources().getColor(R.color.white), true);
    }


    public void showLoadingDialog(){
        // If the dialog is already showing, the call does nothing, so repeated calls never stack
        // dialogs. The back key can close it, but a touch outside cannot.
        if (alertDialog == null || !alertDialog.isShowing()){
            if (alertDialog == null){
                alertDialog = new AlertDialog.Builder(BaseActivity.this).create();
            }
            // A ColorDrawable with no color is transparent, so only the loading layout shows.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            alertDialog.setCancelable(true);
            alertDialog.show();
            // The layout is set after show because AlertDialog builds its own content while
            // showing, and that would replace a view set earlier.
            alertDialog.setContentView(R.layout.dialog_loading);
            alertDialog.setCanceledOnTouchOutside(false);
        }

    }

    /**
     * Same as showLoadingDialog, but the back key cannot close it, so the caller must call
     * dismissLoadingDialog. If a cancelable dialog is already up, this does nothing and the dialog
     * stays cancelable.
     */
    public void showLoadingDialogForce(){
        if (alertDialog == null || !alertDialog.isShowing()){
            if (alertDialog == null){
                alertDialog = new AlertDialog.Builder(BaseActivity.this).create();
            }
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            alertDialog.setCancelable(false);
            alertDialog.show();
            alertDialog.setContentView(R.layout.dialog_loading);
            alertDialog.setCanceledOnTouchOutside(false);
        }

    }

    public void dismissLoadingDialog(){
        // Safe to call when the dialog was never created or is already hidden.
        if (alertDialog != null && alertDialog.isShowing()){
            alertDialog.dismiss();
        }

    }

    /**
     * Activity 被 finish 掉后移出栈
     */
    @Override
    public void finish() {
        super.finish();
        // Removal happens here and again in onDestroy, so an activity destroyed without finish is
        // also taken off the stack.
        AppActivities.getSingleton().popActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so no dialog window outlives the destroyed activity.
        if(alertDialog != null){
            alertDialog.dismiss();
        }
        AppActivities.getSingleton().popActivity(this);
    }

    public boolean isLoadingDialogShow() {
        // True only while the shared dialog exists and is on screen.
        return alertDialog != null && alertDialog.isShowing();
    }
}
