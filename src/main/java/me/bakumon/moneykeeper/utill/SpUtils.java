/*
 * Stores settings and small lists in the private "dm_Sp" SharedPreferences file. init must run
 * before getInstance, which returns null until then, and each init call replaces the stored
 * instance. One editor is shared by all writes. Transfer and account lists are kept as Gson JSON
 * strings that are read whole, changed in memory and written back whole. Some setters commit
 * synchronously, while others use apply, which writes in the background.
 */
package me.bakumon.moneykeeper.utill;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import me.bakumon.moneykeeper.newui.bean.AccountInfo;
import me.bakumon.moneykeeper.newui.bean.Transfer;

public class SpUtils {
    public static final String NAME = "dm_Sp";
    private static SpUtils instance;

    private SharedPreferences sp;
    /**
     * Every setter reuses this one editor; since apply and commit flush everything it holds, a put
     * made in one setter is saved by whichever flush runs next.
     */
    private SharedPreferences.Editor editor;
    private static final String PREF_LOGIN_NAME_LIST = "NameList";

    public static void init(Context context) {
        instance = new SpUtils(context);
    }

    public static SpUtils getInstance() {
        return instance;
    }

    private SpUtils(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    //配置Json
    public void setConfigInfo(String config) {
        editor.putString("config", config);
        editor.apply();
    }

    public String getConfigInfo() {
        String configJson = sp.getString("config", "");
        return configJson;
    }

    //是否备份
    public boolean setIsBackUp(boolean isBackUp) {
        editor.putBoolean("auto_backup", isBackUp);
        // commit blocks until the write finishes and returns whether it succeeded; this setter
        // passes that result back.
        return editor.commit();
    }

    public boolean getBackUp() {
        return sp.getBoolean("auto_backup", false);
    }

    //是否阅读协议
    public boolean setReadProtocl() {
        // The shown code only ever writes true here.
        editor.putBoolean("read_protocol", true);
        return editor.commit();
    }

    public boolean IsReadProtocl() {
        return sp.getBoolean("read_protocol", false);
    }

    public ArrayList<Transfer> getTransferList() {
        ArrayList<Transfer> transfers = new ArrayList<>();
        String transferJsonStr = sp.getString("transfer_list", "");
        // A missing key or empty string yields an empty list. Malformed JSON is logged, and the
        // empty list created above is returned.
        if (!TextUtils.isEmpty(transferJsonStr)) {
            try {
                transfers = JsonUtils.fromJson(transferJsonStr, new TypeToken<ArrayList<Transfer>>() {
                }.getType());

            } catch (JsonErrorException e) {
                e.printStackTrace();
            }
        }
        return transfers;
    }

    public void setTransferList(ArrayList<Transfer> transferList) {
        editor.putString("transfer_list", JsonUtils.toJson(transferList));
        editor.apply();
    }

    public void addTransfer(Transfer transfer) {
        ArrayList<Transfer> transfers = getTransferList();
        // No duplicate check is made; adding the same transfer twice stores it twice.
        transfers.add(transfer);
        editor.putString("transfer_list", JsonUtils.toJson(transfers));
        editor.apply();
    }

    public ArrayList<AccountInfo> getAccountList() {
        ArrayList<AccountInfo> accountList = new ArrayList<>();
        String accountJsonStr = sp.getString("account_list", "");
        if (!TextUtils.isEmpty(accountJsonStr)) {
            try {
                accountList = JsonUtils.fromJson(accountJsonStr, new TypeToken<ArrayList<AccountInfo>>() {
                }.getType());

            } catch (JsonErrorException e) {
                e.printStackTrace();
            }
        }
        return accountList;
    }

    public ArrayList<AccountInfo> getAccountList(int type) {
        ArrayList<AccountInfo> accountList = new ArrayList<>();
        for (AccountInfo accountInfo : getAccountList()) {
            // Returns a new list holding only accounts whose type equals the argument; it is empty
            // when none match.
            if (accountInfo.getAccountType() == type) {
                accountList.add(accountInfo);
            }
        }
        return accountList;
    }

    public void setAccountList(ArrayList<AccountInfo> accountList) {
        editor.putString("account_list", JsonUtils.toJson(accountList));
        editor.apply();

    }

    public void setAccountInfo(AccountInfo accountInfo) {
        ArrayList<AccountInfo> accountList = getAccountList();
        int index = -1;
        // Matching uses exact, case-sensitive names, and the loop runs to the end. If several
        // accounts share a name, the last one is replaced: for [A, B, A] with a new A, index 2 is
        // overwritten.
        for (int i = 0; i < accountList.size(); i++) {
            if (accountList.get(i).getAccountName().equals(accountInfo.getAccountName())) {
                index = i;
            }
        }
        if (index >= 0) {
            accountList.set(index, accountInfo);
        } else {
            // With no name match, the account is appended, so this setter inserts or updates by
            // name.
            accountList.add(accountInfo);
        }
        setAccountList(accountList);
    }

    public void addAccount(AccountInfo accountInfo) {
        ArrayList<AccountInfo> accountList = getAccountList();
        // Unlike setAccountInfo, this appends without looking for an existing name.
        accountList.add(accountInfo);
        setAccountList(accountList);
    }

    public void setUrl(String url) {
        if (url == null) {
            // Null is saved as "", so getUrl returns "" both for a cleared url and for one that
            // was never set.
            editor.putString("url", "");
        } else {
            editor.putString("url", url);
        }
        editor.commit();
    }

    public String getUrl() {
        return sp.getString("url", "");
    }

    public void setTitle(String title) {
        // Null is handled the same way as in setUrl.
        if (title == null) {
            editor.putString("title", "");
        } else {
            editor.putString("title", title);
        }
        editor.commit();
    }

    public String getTitle() {
        return sp.getString("title", "");
    }
}
