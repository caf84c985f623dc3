/*
 * RecyclerView adapter that lists AccountInfo rows with an icon, name and balance; tapping a row
 * opens AccountDetailActivity with that account under the "account_info" extra. It starts empty
 * and is filled only through updateAdapter, which swaps in the caller's list and redraws every
 * row.
 */
package me.bakumon.moneykeeper.newui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.activity.AccountDetailActivity;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.bean.AccountInfo;

public class MyAccountAdapter extends RecyclerView.Adapter<MyAccountAdapter.MyAccountHolder> {

    private Activity mActivity;
    /**
     * Starts as an empty list, so getItemCount returns 0 before the first updateAdapter call.
     */
    ArrayList<AccountInfo> accList = new ArrayList<>();

    public MyAccountAdapter(BaseActivity baseActivity) {
        this.mActivity = baseActivity;
    }

    @Override
    public MyAccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_account, parent, false);
        return new MyAccountHolder(view);
    }

    @Override
    public void onBindViewHolder(MyAccountHolder holder, int position) {
        AccountInfo info = accList.get(position);
        holder.ivImg.setImageResource(info.getAccountResId());
        // The balance is shown through String.valueOf, with no rounding or currency formatting
        // applied here.
        holder.tvAmount.setText(String.valueOf(info.getBalance()));
        holder.tvName.setText(info.getAccountName());
        // The lambda captures this position's info and is replaced on every bind, so recycled rows
        // open the right account.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AccountDetailActivity.class);
            intent.putExtra("account_info", info);
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return accList.size();
    }

    public void updateAdapter(ArrayList<AccountInfo> accList) {
        // The list is kept by reference, not copied, so later changes by the caller show up only
        // after another notify.
        this.accList = accList;
        notifyDataSetChanged();
    }

    static class MyAccountHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        TextView tvName, tvAmount;

        public MyAccountHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_account);
            tvName = itemView.findViewById(R.id.tv_account_name);
            tvAmount = itemView.findViewById(R.id.tv_account_amount);
        }
    }

}
