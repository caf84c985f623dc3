/*
 * A bottom sheet dialog listing plain strings, built and shown inside its constructor. Tapping an
 * item reports its index and closes the dialog. The close button, back key or a touch outside
 * report onCancel instead. An item equal to the optional current value is drawn in blue.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.utill.DisplayUtils;

public class ListDialog extends Dialog {

    ArrayList<String> mList;
    Context mContext;
    OnListSelectListener mListener;
    String mCur = "";
    int select = -1;

    public ListDialog(Context context, ArrayList<String> list, OnListSelectListener listener) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mList = list;
        mListener = listener;
        initDialog();
    }


    public ListDialog(Context context, ArrayList<String> list,String s, OnListSelectListener listener) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mList = list;
        mListener = listener;
        mCur = s;
        initDialog();
    }

    private void initDialog(){
        Window window = getWindow();
        // The context must be an Activity, because it is cast to read the display width.
        Display d = ((Activity)mContext).getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setContentView(R.layout.list_dialog);
        window.setGravity(Gravity.BOTTOM);
        attributes.width = d.getWidth();
        // Height is a 58 dp base plus 44 dp per item, matching the row height set below. For
        // example, three items give 190 dp. The list must not be null, since its size is read
        // here.
        attributes.height = DisplayUtils.dp2px(mContext,58+44*mList.size());
        window.setAttributes(attributes);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        LinearLayout list = findViewById(R.id.dialog_list_ll);
        if(mList!=null && mList.size()>0){
            for(int i=0;i<mList.size();i++){
                final int j=i;
                // The item layout's root must be a TextView, because the inflated view is cast to
                // one.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.list_dialog_item,null);
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(mContext,44.0F)));
                textView.setText(mList.get(i));
                // The match is an exact string comparison; every equal item turns blue.
                if(mCur.equals(mList.get(i))){
                    select=i;
                    textView.setTextColor(mContext.getResources().getColor(R.color.font_blue));
                }else{
                    textView.setTextColor(mContext.getResources().getColor(R.color.font_black));
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index reported is the item's position in the list passed in,
                        // captured through the final copy j.
                        mListener.onSelect(j);
                        dismiss();
                    }
                });
                list.addView(textView);
            }
        }

        findViewById(R.id.dialog_lsit_close_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() does not fire the cancel listener, so onCancel is called directly to
                // report the close.
                dismiss();
                mListener.onCancel();
            }
        });
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mListener.onCancel();
            }
        });
        // Shown at once, so constructing the dialog is enough to display it.
        show();
    }

    public interface OnListSelectListener{
        void onSelect(int i);
        void onCancel();
    }
}
