/*
 * Hosts a BookingFragment under the modify title and passes it the record from the starting
 * Intent. The extra is copied into the fragment's arguments under the same key. When the Intent
 * lacks the extra, the stored value is null and the fragment creates a new record instead.
 */
package me.bakumon.moneykeeper.ui.home;

import android.os.Bundle;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;

/**
 * add_record 路由：用记账表单修改 key_record_bean 带来的记录
 */
public class AddRecordActivity extends BaseActivity {

    @Override
    public int getResourceID() {
        return R.layout.activity_modify_record;
    }

    @Override
    public void initViews() {
        setTitle(getString(R.string.text_modify));
        BookingFragment fragment = new BookingFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(BookingFragment.KEY_RECORD_BEAN, getIntent().getSerializableExtra(BookingFragment.KEY_RECORD_BEAN));
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, fragment).commit();
    }

    @Override
    public void initData() {
    }
}
