/*
 * Sets up process-wide state when the Android application starts. It stores the running instance
 * in a static field and initialises the preference helper. It then loads the saved configuration
 * into Constant.configInfo, registers a route table with Floo and fills the two lists of account
 * templates. Other code reaches this state through getINSTANCE(), which returns null until
 * onCreate has run.
 */
package me.bakumon.moneykeeper;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.bakumon.moneykeeper.newui.bean.Account;
import me.bakumon.moneykeeper.newui.bean.ConfigInfo;
import me.bakumon.moneykeeper.newui.common.AccountType;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.newui.common.SubType;
import me.bakumon.moneykeeper.utill.SpUtils;
import me.drakeet.floo.Floo;
import me.drakeet.floo.Target;

public class App extends Application {

    private static App INSTANCE;

    /**
     * 可新建的资产账户类型
     */
    public ArrayList<Account> accountList = new ArrayList<>();
    /**
     * 可新建的债务账户类型
     */
    public ArrayList<Account> debtList = new ArrayList<>();

    public static App getINSTANCE() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Published first, so getINSTANCE() returns this object to any caller from here on.
        INSTANCE = this;
        // Must come before the SpUtils.getInstance() call on the next line, which reads the stored
        // config.
        SpUtils.init(this);
        ConfigInfo configInfo = ConfigInfo.parse(SpUtils.getInstance().getConfigInfo());
        // A null parse result is replaced with an empty ConfigInfo, so this assignment never
        // leaves the field null.
        Constant.configInfo = configInfo != null ? configInfo : ConfigInfo.empty();

        Map<String, Target> routes = new HashMap<>();
        routes.put("add_record", new Target("moneykeeper://record/add"));
        Floo.apply(routes);

        // Eight asset templates, each paired with a group label that matches its SubType; list
        // order is insertion order.
        accountList.add(new Account("现金", R.mipmap.ic_acc_cash, AccountType.ACCOUNT, SubType.ZIJIN, "资金"));
        accountList.add(new Account("储蓄卡", R.mipmap.ic_acc_bank, AccountType.ACCOUNT, SubType.ZIJIN, "资金"));
        accountList.add(new Account("支付宝", R.mipmap.ic_acc_alipay, AccountType.ACCOUNT, SubType.ZIJIN, "资金"));
        accountList.add(new Account("微信", R.mipmap.ic_acc_wechat, AccountType.ACCOUNT, SubType.ZIJIN, "资金"));
        accountList.add(new Account("股票", R.mipmap.ic_acc_stock, AccountType.ACCOUNT, SubType.TOUZI, "投资"));
        accountList.add(new Account("基金", R.mipmap.ic_acc_fund, AccountType.ACCOUNT, SubType.TOUZI, "投资"));
        accountList.add(new Account("信用卡", R.mipmap.ic_acc_credit, AccountType.ACCOUNT, SubType.XINYONG, "信用"));
        accountList.add(new Account("花呗", R.mipmap.ic_acc_huabei, AccountType.ACCOUNT, SubType.XINYONG, "信用"));
        debtList.add(new Account("借出", R.mipmap.ic_acc_lend, AccountType.ZHAIWU, SubType.JIECHU, "借出"));
        debtList.add(new Account("借入", R.mipmap.ic_acc_borrow, AccountType.ZHAIWU, SubType.JIERU, "借入"));
    }
}
