/*
 * Supplies the icon choices for a record type: each entry pairs an icon name with a fixed label.
 * The single method picks one of two hard-coded lists by its type argument and returns a fresh
 * list on each call. Every icon name used by RecordTypeInitCreator appears here under the same
 * type. The nine income entries match those defaults in order.
 */
package me.bakumon.moneykeeper.datasource;

import java.util.ArrayList;
import java.util.List;

import me.bakumon.moneykeeper.database.entity.RecordType;
import me.bakumon.moneykeeper.ui.addtype.TypeImgBean;

/**
 * 创建记账类型图片
 *
 */
public class TypeImgListCreator {

    /**
     * 创建 TypeImgBean 集合
     *
     * @param type 记账类型（支出或收入）
     * @return 记账类型图片名集合
     */
    public static List<TypeImgBean> createTypeImgBeanData(int type) {
        // A new list is built on each call, so a caller can add to or reorder it without touching
        // later results.
        List<TypeImgBean> data = new ArrayList<>();

        // Only an exact match with RecordType.TYPE_OUTLAY yields the outlay list. Any other int,
        // including TYPE_INCOME or an unexpected value, falls through to the income list.
        if (type == RecordType.TYPE_OUTLAY) {
            // 支出图片
            data.add(new TypeImgBean("ic_food_all", "餐饮"));
            data.add(new TypeImgBean("ic_food_zaocan", "早餐"));
            // Icon names are not unique keys: ic_food_all backs three labels here, and
            // ic_daily_huafei backs two further down. Looking up an entry by icon name alone
            // cannot tell these labels apart.
            data.add(new TypeImgBean("ic_food_all", "午餐"));
            data.add(new TypeImgBean("ic_food_all", "晚餐"));
            data.add(new TypeImgBean("ic_food_linshi", "零食"));
            data.add(new TypeImgBean("ic_food_yinliao", "饮料"));
            data.add(new TypeImgBean("ic_food_shuiguo", "水果"));
            data.add(new TypeImgBean("ic_food_jucan", "聚餐"));

            data.add(new TypeImgBean("ic_traffic_all", "交通"));
            data.add(new TypeImgBean("ic_traffic_plane", "航班"));
            data.add(new TypeImgBean("ic_traffic_train", "地铁"));
            data.add(new TypeImgBean("ic_traffic_bus", "公交"));
            data.add(new TypeImgBean("ic_traffic_bike", "自行车"));
            data.add(new TypeImgBean("ic_traffic_car", "汽车"));
            data.add(new TypeImgBean("ic_traffic_gas", "燃油"));

            data.add(new TypeImgBean("ic_daily_all", "日常"));
            data.add(new TypeImgBean("ic_daily_shuidian", "水电"));
            data.add(new TypeImgBean("ic_daily_huafei", "话费"));
            data.add(new TypeImgBean("ic_daily_wangfei", "网费"));
            data.add(new TypeImgBean("ic_daily_xiangyan", "香烟"));
            data.add(new TypeImgBean("ic_daily_yiliao", "医疗"));
            data.add(new TypeImgBean("ic_daily_huafei", "医院"));
            data.add(new TypeImgBean("ic_daily_shuma", "数码"));
            data.add(new TypeImgBean("ic_daily_yifu", "服饰"));
            data.add(new TypeImgBean("ic_daily_zhufang", "住房"));
            data.add(new TypeImgBean("ic_daily_lifa", "理发"));
            data.add(new TypeImgBean("ic_daily_xizao", "洗澡"));
            data.add(new TypeImgBean("ic_daily_meizhuang", "美妆"));
            data.add(new TypeImgBean("ic_daily_kuaidi", "快递"));

            data.add(new TypeImgBean("ic_entertainment_yundong", "运动"));
            data.add(new TypeImgBean("ic_entertainment_jianshen", "健身"));
            data.add(new TypeImgBean("ic_entertainment_dianyin", "电影"));
            data.add(new TypeImgBean("ic_entertainment_youxi", "游戏"));
            data.add(new TypeImgBean("ic_entertainment_menpiao", "门票"));
            data.add(new TypeImgBean("ic_entertainment_jiudian", "酒店"));

            data.add(new TypeImgBean("ic_family_fumu", "父母"));
            data.add(new TypeImgBean("ic_family_lianai", "恋爱"));
            data.add(new TypeImgBean("ic_family_chongwu", "宠物"));
            data.add(new TypeImgBean("ic_family_gou", "狗"));
            data.add(new TypeImgBean("ic_family_mao", "猫"));

            data.add(new TypeImgBean("ic_baby_all", "母婴"));
            data.add(new TypeImgBean("ic_baby_milk", "奶粉"));
            data.add(new TypeImgBean("ic_baby_toy", "玩具"));

            data.add(new TypeImgBean("ic_other_xuexi", "学习"));
            data.add(new TypeImgBean("ic_other_shuji", "书籍"));
            data.add(new TypeImgBean("ic_other_renqing", "人情"));
            data.add(new TypeImgBean("ic_other_huiyuan", "会员"));
            data.add(new TypeImgBean("ic_other_hongbao", "红包"));
            data.add(new TypeImgBean("ic_other_baoxian", "保险"));
            data.add(new TypeImgBean("ic_other_juanzeng", "捐赠"));
            data.add(new TypeImgBean("ic_other_shouxufei", "手续费"));
            data.add(new TypeImgBean("ic_other_gouwu", "购物"));
            data.add(new TypeImgBean("ic_other_wanggou", "网购"));
            data.add(new TypeImgBean("ic_other_kafei", "卡费"));
            data.add(new TypeImgBean("ic_other_kuisun", "亏损"));
        } else {
            // 收入图片
            data.add(new TypeImgBean("ic_income_xinzi", "薪资"));
            data.add(new TypeImgBean("ic_income_jianzhi", "兼职"));
            data.add(new TypeImgBean("ic_income_jiangjin", "奖金"));
            data.add(new TypeImgBean("ic_income_tuikuan", "退款"));
            data.add(new TypeImgBean("ic_income_linqian", "零钱"));
            // 红包 also appears in the outlay list, but under ic_other_hongbao. Every income icon
            // starts with ic_income_, so no icon name is shared between the two types.
            data.add(new TypeImgBean("ic_income_hongbao", "红包"));
            data.add(new TypeImgBean("ic_income_huishou", "回收"));
            data.add(new TypeImgBean("ic_income_yiwai", "意外"));
            data.add(new TypeImgBean("ic_income_shouyi", "收益"));
        }


        // The result is never null and never empty: each path adds at least nine entries.
        return data;
    }
}
