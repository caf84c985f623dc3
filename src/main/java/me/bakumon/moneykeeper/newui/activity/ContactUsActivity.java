/*
 * Leave-a-message screen. onCommit checks that the message and contact fields are both filled,
 * then shows a loading dialog while a GET request runs, and closes the page on success.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.utill.HttpCallBack;
import me.bakumon.moneykeeper.utill.HttpUtils;
import me.bakumon.moneykeeper.utill.ToastUtils;

public class ContactUsActivity extends BaseActivity {
    EditText etMsg;
    EditText etContactInfo;

    @Override
    public int getResourceID() {
        return R.layout.activity_contract_us;
    }

    @Override
    public void initViews() {
        setTitle(getString(R.string.leave_msg));
    }

    @Override
    public void initData() {
    }

    /**
     * The checks run in order, so with both fields empty only the message prompt is shown. Text is
     * not trimmed, so a field holding only spaces passes.
     */
    void onCommit(View view) {

        String msg = etMsg.getText().toString();
        String contactInfo = etContactInfo.getText().toString();

        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(getString(R.string.input_msg_info));
            return;
        }

        if (TextUtils.isEmpty(contactInfo)) {
            ToastUtils.showShort(getString(R.string.input_yout_contact_info));
            return;
        }

        showLoadingDialog();
        // Both callbacks dismiss the loading dialog. A failure shows the message passed to
        // onFailure and keeps the page open so the user can try again.
        HttpUtils.get(Constant.getConfigUrl(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                ToastUtils.showShort(getString(R.string.thanks_for_your_leave));
                finish();
            }

            @Override
            public void onFailure(String errorNo, String strMsg) {
                dismissLoadingDialog();
                ToastUtils.showShort(strMsg);
            }
        });
    }
}
