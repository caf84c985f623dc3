/*
 * Robolectric tests that drive the asset tab, the add-account and choose-account screens,
 * transfers between accounts and the amount keyboard by their views. The tests keep accounts and
 * transfers in the SpUtils singleton. Some seed it directly before opening a screen, and others
 * read it back to see what a screen saved. Screens are linked by hand: each test takes the intent
 * that one activity started, builds the next activity from it, and passes result codes back with
 * receiveResult. Helpers build an account, open the asset tab, fill and save the add-account form,
 * and pick a row from the account list dialog.
 */
package me.bakumon.moneykeeper.newui.fragment;

import static me.bakumon.moneykeeper.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import me.bakumon.moneykeeper.App;
import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.activity.AccountDetailActivity;
import me.bakumon.moneykeeper.newui.activity.AddAccountActivity;
import me.bakumon.moneykeeper.newui.activity.AddTransActivity;
import me.bakumon.moneykeeper.newui.activity.ChoiceAccountActivity;
import me.bakumon.moneykeeper.newui.activity.MainActivity;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;
import me.bakumon.moneykeeper.newui.bean.Transfer;
import me.bakumon.moneykeeper.utill.SpUtils;
import me.bakumon.moneykeeper.view.KeyboardView;

@RunWith(RobolectricTestRunner.class)
public class AssetTest {

    /**
     * Builds an account bean with the given name, balance, type and sub id. Every account gets the
     * cash icon, so no test here can depend on the icon.
     */
    private static AccountInfo account(String name, double balance, int type, int subId) {
        AccountInfo info = new AccountInfo();
        info.setAccountName(name);
        info.setBalance(balance);
        info.setAccountType(type);
        info.setSubId(subId);
        info.setAccountResId(R.mipmap.ic_acc_cash);
        return info;
    }

    /**
     * Tapping the tab bar item brings up the asset fragment. The test then reads MainActivity's
     * field for that fragment instead of looking it up through a fragment manager.
     */
    private static AssetFragment assetTab(MainActivity main) {
        click(main.findViewById(R.id.ll_tabbar_asset));
        return main.mAssetFragment;
    }

    /**
     * Builds the add-account screen from the given intent, types the amount and taps the subtitle
     * view that saves the form. The activity is returned so the caller can check whether it
     * finished and what result it set.
     */
    private static AddAccountActivity saveAccount(Intent intent, String amount) {
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_account_amount)).setText(amount);
        // The subtitle view is the save button here. An empty amount lets the test reach the
        // screen's validation path.
        add.findViewById(R.id.tv_subtitle).performClick();
        return add;
    }

    @Test
    public void accountAddedFromTheCatalogueShowsOnTheTabWithTotals() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AssetFragment asset = assetTab(main);
        click(asset.contentView.findViewById(R.id.iv_add_account));
        // The add button must start the catalogue for a result, because the refresh later depends
        // on the result code coming back to MainActivity.
        Intent toChoice = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChoiceAccountActivity.class.getName(), toChoice.getComponent().getClassName());

        ChoiceAccountActivity choice = Robolectric.buildActivity(ChoiceAccountActivity.class, toChoice).setup().get();
        LinearLayout funds = choice.findViewById(R.id.ll_account_type_list1);
        // Child 1 of the first type list is expected to be "现金", so the test checks this before
        // tapping it.
        assertEquals("现金", ((TextView) funds.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        funds.getChildAt(1).performClick();
        Intent toAdd = shadowOf(choice).getNextStartedActivityForResult().intent;
        AddAccountActivity add = saveAccount(toAdd, "100");
        // A saved account finishes the form with result code 1001, and this same code is passed up
        // the chain below.
        assertEquals(1001, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());

        // The result is passed to the catalogue by hand. Getting 1001 makes the catalogue finish
        // too and hand the same code back to MainActivity.
        shadowOf(choice).receiveResult(toAdd, 1001, null);
        assertTrue(choice.isFinishing());
        assertEquals(1001, shadowOf(choice).getResultCode());

        // Only after MainActivity gets 1001 does the asset tab reload. The stored list, the first
        // tab's single row and both totals are then checked.
        shadowOf(main).receiveResult(toChoice, 1001, null);
        assertEquals("现金", SpUtils.getInstance().getAccountList().get(0).getAccountName());
        assertEquals(1, asset.tabFileFragment1.adapter.getItemCount());
        assertEquals(View.VISIBLE, asset.tabFileFragment1.recyclerView.getVisibility());
        // Both totals read 100 for the one cash account of 100. The list header has the "总资产："
        // prefix and two decimals, and the overall balance shows only the number.
        assertEquals("总资产：100.00", asset.tvTotal1.getText().toString());
        assertEquals("100.00", asset.tvTotalBalance.getText().toString());
    }

    @Test
    public void borrowedBalanceIsStoredNegative() {
        // Entry 1 of the app's debt list is passed as the account type. The test expects this to
        // be the "借入" kind with sub id 5.
        Intent intent = new Intent().putExtra("account_type", App.getINSTANCE().debtList.get(1));
        // With an empty amount the form shows the "请输入余额" toast, stays open and saves nothing.
        assertFalse(saveAccount(intent, "").isFinishing());
        assertEquals("请输入余额", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getInstance().getAccountList().isEmpty());
        saveAccount(intent, "200");
        AccountInfo stored = SpUtils.getInstance().getAccountList().get(0);
        assertEquals("借入", stored.getAccountName());
        // The typed 200 is stored as -200, so the borrowed kind turns the amount's sign around
        // before saving.
        assertEquals(-200, stored.getBalance(), 0);
        assertEquals(5, stored.getSubId());
    }

    @Test
    public void totalsSplitByTypeAndEachTabListsItsAccounts() {
        // Four accounts cover both account types and both signs. Type 0 (sub ids 1 and 3) goes to
        // the first tab and type 1 (sub ids 4 and 5) goes to the second.
        ArrayList<AccountInfo> accounts = new ArrayList<>();
        accounts.add(account("现金", 100, 0, 1));
        accounts.add(account("信用卡", -30, 0, 3));
        accounts.add(account("借出", 20, 1, 4));
        accounts.add(account("借入", -10, 1, 5));
        // The list is written before MainActivity is built, so the asset tab reads these accounts
        // when it first loads.
        SpUtils.getInstance().setAccountList(accounts);
        AssetFragment asset = assetTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("总资产：100.00", asset.tvTotal1.getText().toString());
        assertEquals("负资产：-30.00", asset.tvTotal2.getText().toString());
        assertEquals("总借出：20.00", asset.tvTotal3.getText().toString());
        assertEquals("总借入：-10.00", asset.tvTotal4.getText().toString());
        // The overall balance is the sum of all four: 100 - 30 + 20 - 10 = 80. Each partial total
        // above keeps its own sign.
        assertEquals("80.00", asset.tvTotalBalance.getText().toString());
        // Each tab lists the two accounts of its own type.
        assertEquals(2, asset.tabFileFragment1.adapter.getItemCount());
        assertEquals(2, asset.tabFileFragment2.adapter.getItemCount());
    }

    @Test
    public void emptyListLeadsToTheCatalogueAndARowOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyAccountListFragment list = assetTab(main).tabFileFragment1;
        // With no stored accounts, the first tab shows its empty-state layout.
        assertEquals(View.VISIBLE, list.llNoFile.getVisibility());
        click(list.contentView.findViewById(R.id.tv_no_account));
        // The empty-state link starts ChoiceAccountActivity. This check uses
        // getNextStartedActivity, which also records activities started for a result.
        assertEquals(ChoiceAccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        SpUtils.getInstance().addAccount(account("微信", 8, 0, 1));
        // updateData makes the list read SpUtils again after the account was added behind its
        // back.
        list.updateData();
        RecyclerView.Adapter adapter = list.adapter;
        // The row holder is created and bound by hand because no layout pass has run. That gives a
        // row whose click listener can be fired.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list.recyclerView, 0);
        adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountDetailActivity.class.getName(), detail.getComponent().getClassName());
        AccountDetailActivity shown = Robolectric.buildActivity(AccountDetailActivity.class, detail).setup().get();
        assertEquals("微信", ((TextView) shown.findViewById(R.id.tv_account_name)).getText().toString());
        // The detail screen shows the balance as "8.0", the plain text of the double 8, with no
        // fixed decimals.
        assertEquals("8.0", ((TextView) shown.findViewById(R.id.tv_account_amount)).getText().toString());
    }

    @Test
    public void transferChecksItsAccountsThenMovesTheAmount() {
        SpUtils.getInstance().addAccount(account("现金", 300, 0, 1));
        SpUtils.getInstance().addAccount(account("微信", 100, 0, 1));
        AddTransActivity trans = Robolectric.buildActivity(AddTransActivity.class).setup().get();
        // Keys 5 then 0 type the amount 50 before any account is chosen, so affirm's checks run on
        // a valid amount.
        trans.findViewById(R.id.tv_5).performClick();
        trans.findViewById(R.id.tv_0).performClick();
        View affirm = trans.findViewById(R.id.tv_affirm);

        // Affirm checks the accounts in order: first the source account, then the target, then
        // that the two differ. Each failed check shows its toast and the next step fixes only that
        // check.
        affirm.performClick();
        assertEquals(trans.getString(R.string.choice_out_account), ShadowToast.getTextOfLatestToast());
        pick(trans, R.id.tv_out_account, 0);
        affirm.performClick();
        assertEquals(trans.getString(R.string.choice_in_account), ShadowToast.getTextOfLatestToast());
        pick(trans, R.id.tv_in_account, 0);
        affirm.performClick();
        // Row 0 was picked for both sides, so the "no same account" toast shows and the screen
        // stays open.
        assertEquals(trans.getString(R.string.out_in_no_same), ShadowToast.getTextOfLatestToast());
        assertFalse(trans.isFinishing());

        // Row 1 makes the target the second stored account, "微信", and the transfer then goes
        // through with result code 1002.
        pick(trans, R.id.tv_in_account, 1);
        affirm.performClick();
        assertEquals(1002, shadowOf(trans).getResultCode());
        Transfer transfer = SpUtils.getInstance().getTransferList().get(0);
        assertEquals(50, transfer.getAmount(), 0);
        assertEquals("现金", transfer.getFromAccount());
        assertEquals("微信", transfer.getToAccount());
        // The transfer of 50 is taken from the source and added to the target: 300 - 50 = 250 and
        // 100 + 50 = 150.
        assertEquals(250, SpUtils.getInstance().getAccountList().get(0).getBalance(), 0);
        assertEquals(150, SpUtils.getInstance().getAccountList().get(1).getBalance(), 0);
    }

    /**
     * Opens the account chooser for the given field and taps the given row of the dialog that was
     * shown last.
     */
    private static void pick(AddTransActivity trans, int field, int row) {
        click(trans.findViewById(field));
        // The chooser is expected to be the newest dialog, with one child per account in its list
        // layout, in the order they are stored.
        LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_ll);
        rows.getChildAt(row).performClick();
    }

    @Test
    public void keyboardTakesOnePointTwoDecimalsAndAffirmsOnlyAboveZero() {
        // Only the keyboard view of a fresh transfer screen is used, so affirm starts disabled
        // while the input is empty.
        KeyboardView keyboard = Robolectric.buildActivity(AddTransActivity.class).setup().get().findViewById(R.id.keyboard);
        View affirm = keyboard.findViewById(R.id.tv_affirm);
        assertFalse(affirm.isEnabled());
        // The keys are 0, 0, point, 0, point, 0, 9. The second leading zero, the second point and
        // a third decimal place are all expected to be dropped, which leaves "0.00".
        for (int key : new int[]{R.id.tv_0, R.id.tv_0, R.id.tv_point, R.id.tv_0, R.id.tv_point, R.id.tv_0, R.id.tv_9}) {
            keyboard.findViewById(key).performClick();
        }
        // "0.00" is valid input but not above zero, so affirm stays disabled.
        assertEquals("0.00", keyboard.getText());
        assertFalse(affirm.isEnabled());
        // Delete removes the last "0" to leave "0.0", then 7 makes "0.07". That value is above
        // zero, so affirm turns on.
        keyboard.findViewById(R.id.tv_delete).performClick();
        keyboard.findViewById(R.id.tv_7).performClick();
        assertEquals("0.07", keyboard.getText());
        assertTrue(affirm.isEnabled());
        String[] typed = new String[1];
        // A one-slot array lets the lambda hand the affirmed text out. The listener is expected to
        // get the keyboard text exactly as shown.
        keyboard.setAffirmClickListener(content -> typed[0] = content);
        affirm.performClick();
        assertEquals("0.07", typed[0]);
    }
}
