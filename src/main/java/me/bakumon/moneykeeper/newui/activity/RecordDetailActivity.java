/*
 * Shows one saved record passed in through the intent: its type icon, type name, income or outlay
 * label, remark, time and a signed, coloured amount. initViews does all the work and initData is
 * empty. The view fields are package-private so that RecordDetailActivity$$ViewBinder can assign
 * them.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import me.bakumon.moneykeeper.App;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.database.entity.RecordWithType;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.utill.TimeUtils;

/**
 * 记录详情
 */
public class RecordDetailActivity extends BaseActivity {
    TextView tvType;
    TextView tvKind;
    TextView tvAmount;
    ImageView ivType;
    TextView tvRemark;
    TextView tvTime;

    RecordWithType mRecordWithType;

    @Override
    public void initViews() {
        // The intent must carry a RecordWithType under "record_type"; without it the screen closes
        // before touching any view.
        mRecordWithType = (RecordWithType) getIntent().getSerializableExtra("record_type");
        if (mRecordWithType == null) {
            finish();
            return;
        }

        // The icon, name and kind all come from the first entry of mRecordTypes, and the icon is
        // looked up at run time by its mipmap resource name.
        int imgId = getResources().getIdentifier(mRecordWithType.mRecordTypes.get(0).imgName, "mipmap", getPackageName());
        ivType.setImageResource(imgId);
        tvType.setText(mRecordWithType.mRecordTypes.get(0).name);
        tvKind.setText(RecordType.getRecordTypeStr(mRecordWithType.mRecordTypes.get(0).type));
        String amountStr = mRecordWithType.money.toPlainString();
        StringBuilder amountStringBuilder = new StringBuilder(amountStr);
        // The money digits are read with two implied decimal places, so "12345" shows as "123.45".
        // Leading zeros pad them to at least three digits first, so "5" shows as "0.05".
        while (amountStringBuilder.length() < 3) {
            amountStringBuilder.insert(0, "0");
        }
        // Inserting the point two characters from the end places it, so "012" becomes "0.12" and
        // "100" becomes "1.00".
        amountStringBuilder.insert(amountStringBuilder.length() - 2, ".");
        tvRemark.setText(mRecordWithType.remark);
        tvTime.setText(TimeUtils.getFormatTime(mRecordWithType.time));
        // Income gets a "+" in green and outlay a "-" in red; any other type leaves tvAmount's
        // text and colour as the layout sets them.
        if (mRecordWithType.mRecordTypes.get(0).type == RecordType.TYPE_INCOME) {
            // 收入
            tvAmount.setText("+" + amountStringBuilder.toString());
            tvAmount.setTextColor(App.getINSTANCE().getResources().getColor(R.color.font_green));
        } else if (mRecordWithType.mRecordTypes.get(0).type == RecordType.TYPE_OUTLAY) {
            // 支出
            tvAmount.setText("-" + amountStringBuilder.toString());
            tvAmount.setTextColor(App.getINSTANCE().getResources().getColor(R.color.font_red));
        }
    }

    @Override
    public int getResourceID() {
        return R.layout.activity_record_detail;
    }

    @Override
    public void initData() {
    }
}
