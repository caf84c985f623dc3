/*
 * Builds the fixed set of record types the app starts with: thirteen outlay types followed by nine
 * income types, returned as an array. Most display names come from the running application's
 * string resources. Each entry also carries an icon name and a long that counts up from 0 within
 * its own type.
 */
package me.bakumon.moneykeeper.datasource;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.moneykeeper.App;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.database.entity.RecordType;

/**
 * 创建记账类型初始化数据
 *
 */
public class RecordTypeInitCreator {

    /**
     * 创建记账类型
     */
    public static RecordType[] createRecordTypeData() {
        List<RecordType> data = new ArrayList<>();
        // Names are looked up through the application's Resources, so this can only run once
        // App.getINSTANCE() returns the live application. The names follow the device locale at
        // the moment of the call.
        Resources resources = App.getINSTANCE().getResources();

        // 支出类型
        data.add(new RecordType(resources.getString(R.string.text_ic_food_all), "ic_food_all", RecordType.TYPE_OUTLAY, 0L));
        data.add(new RecordType(resources.getString(R.string.text_type_calendar), "ic_daily_all", RecordType.TYPE_OUTLAY, 1L));
        data.add(new RecordType(resources.getString(R.string.text_type_3c),  "ic_entertainment_youxi", RecordType.TYPE_OUTLAY, 2L));
        data.add(new RecordType(resources.getString(R.string.text_type_clothes),  "ic_daily_yifu", RecordType.TYPE_OUTLAY, 3L));
        data.add(new RecordType(resources.getString(R.string.traffic), "ic_traffic_all",  RecordType.TYPE_OUTLAY, 4L));
        data.add(new RecordType(resources.getString(R.string.yundong),"ic_entertainment_yundong", RecordType.TYPE_OUTLAY, 5L));
        data.add(new RecordType(resources.getString(R.string.muying),"ic_baby_all",  RecordType.TYPE_OUTLAY, 6L));
        // These two names are literal strings rather than resources, so they stay the same
        // whatever the device language.
        data.add(new RecordType("玩具","ic_baby_toy",  RecordType.TYPE_OUTLAY, 7L));
        data.add(new RecordType("红包","ic_other_hongbao",  RecordType.TYPE_OUTLAY, 8L));

        data.add(new RecordType(resources.getString(R.string.text_type_pill), "ic_daily_yiliao", RecordType.TYPE_OUTLAY, 9L));
        data.add(new RecordType(resources.getString(R.string.text_type_candy), "ic_food_linshi", RecordType.TYPE_OUTLAY, 10L));
        data.add(new RecordType(resources.getString(R.string.text_type_humanity), "ic_food_jucan", RecordType.TYPE_OUTLAY, 11L));
        data.add(new RecordType(resources.getString(R.string.text_type_pet),"ic_family_gou", RecordType.TYPE_OUTLAY, 12L));

        // 收入类型
        data.add(new RecordType(resources.getString(R.string.text_type_salary),  "ic_income_xinzi", RecordType.TYPE_INCOME, 0L));
        data.add(new RecordType(resources.getString(R.string.text_type_pluralism), "ic_income_jianzhi", RecordType.TYPE_INCOME, 1L));
        data.add(new RecordType(resources.getString(R.string.jiangjin), "ic_income_jiangjin", RecordType.TYPE_INCOME, 2L));
        data.add(new RecordType(resources.getString(R.string.tuikuan), "ic_income_tuikuan", RecordType.TYPE_INCOME, 3L));
        data.add(new RecordType(resources.getString(R.string.linqian), "ic_income_linqian", RecordType.TYPE_INCOME, 4L));
        data.add(new RecordType(resources.getString(R.string.hongbao), "ic_income_hongbao", RecordType.TYPE_INCOME, 5L));

        data.add(new RecordType(resources.getString(R.string.huishou), "ic_income_huishou", RecordType.TYPE_INCOME, 6L));
        data.add(new RecordType(resources.getString(R.string.yiwai), "ic_income_yiwai", RecordType.TYPE_INCOME, 7L));
        data.add(new RecordType(resources.getString(R.string.shouyi),  "ic_income_shouyi", RecordType.TYPE_INCOME, 8L));

        // Passing an array sized to the list lets toArray fill it directly. It holds 22 entries,
        // with the outlay entries first.
        return data.toArray(new RecordType[data.size()]);
    }
}
