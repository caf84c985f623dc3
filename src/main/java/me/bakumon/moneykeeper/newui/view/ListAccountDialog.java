/*
 * A bottom sheet dialog listing accounts, each row showing name, icon and formatted balance. It
 * builds its rows and shows itself inside the constructor, so creating one puts it on screen. A
 * tap on a row reports that row's position and closes the dialog. The close button, back key or a
 * touch outside each report onCancel. The row whose name equals the optional current value is
 * drawn in blue.
 */
package me.bakumon.moneykeeper.newui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;
import me.bakumon.moneykeeper.utill.DisplayUtils;
import me.bakumon.moneykeeper.utill.NumbUtils;

public class ListAccountDialog extends Dialog {

    ArrayList<AccountInfo> mList;
    Context mContext;
    OnListSelectListener mListener;
    /**
     * The three-argument constructor leaves this at its default, so only the four-argument form
     * chooses which name to highlight.
     */
    String mCur = "";
    int select = -1;

    public ListAccountDialog(Context context, ArrayList<AccountInfo> list, OnListSelectListener listener) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mList = list;
        mListener = listener;
        initDialog();
    }
    public ListAccountDialog(Context context, ArrayList<AccountInfo> list,String s, OnListSelectListener listener) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mList = list;
        mListener = listener;
        mCur = s;
        initDialog();
    }

    private void initDialog(){
        Window window = getWindow();
        // The context must be an Activity, because this cast is used to read the display size.
        Display d = ((Activity)mContext).getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setContentView(R.layout.list_dialog);
        window.setGravity(Gravity.BOTTOM);
        attributes.width = d.getWidth();
        // Height is a 58 dp base plus 50 dp for each account, matching the row height set below.
        // For example, two accounts give 158 dp. The list must not be null, since its size is read
        // here.
        attributes.height = DisplayUtils.dp2px(mContext,58+50*mList.size());
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        LinearLayout list = findViewById(R.id.dialog_list_ll);
        if(mList!=null && mList.size()>0){
            for(int i=0;i<mList.size();i++){
                // A final copy of the loop index is captured by the click handler, so each row
                // reports its own position.
                final int j=i;
                AccountInfo info = mList.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.list_dialog_account_item,null);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(mContext,50.0F)));
                TextView tvName = view.findViewById(R.id.tv_account_name);
                tvName.setText(info.getAccountName());
                ImageView ivImg = view.findViewById(R.id.iv_account_img);
                ivImg.setImageResource(info.getAccountResId());
                TextView tvBalance = view.findViewById(R.id.tv_account_balance);
                tvBalance.setText("余额："+NumbUtils.displayMoney(info.getBalance()));
                // Names are compared exactly; if several accounts share the current name, each is
                // highlighted and select ends on the last of them.
                if(mCur.equals(info.getAccountName())){
                    select=i;
                    tvName.setTextColor(mContext.getResources().getColor(R.color.font_blue));
                }else{
                    tvName.setTextColor(mContext.getResources().getColor(R.color.font_black));
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener hears the choice before the dialog closes, and a selection
                        // does not also trigger onCancel.
                        mListener.onSelect(j);
                        dismiss();
                    }
                });
                list.addView(view);
            }
        }

        findViewById(R.id.dialog_lsit_close_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCancel is called by hand here because dismiss() alone does not fire the cancel
                // listener registered below.
                dismiss();
                mListener.onCancel();
            }
        });
        // Covers the back key and touches outside, which both cancel the dialog as allowed above.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mListener.onCancel();
            }
        });
        // The dialog shows itself as soon as it is built, so callers need not call show().
        show();
    }

    public interface OnListSelectListener{
        void onSelect(int i);
        void onCancel();
    }
}
