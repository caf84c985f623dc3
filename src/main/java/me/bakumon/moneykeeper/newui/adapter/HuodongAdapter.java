/*
 * RecyclerView adapter that shows a list of BannerBean entries as rounded images; tapping one
 * passes its URL to LinkUtils.linkToWebPageActivity with an empty title. The list is the one given
 * to the constructor, held by reference, and there is no update method, so getItemCount reflects
 * whatever that list holds.
 */
package me.bakumon.moneykeeper.newui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.newui.base.BaseActivity;
import me.bakumon.moneykeeper.newui.bean.BannerBean;
import me.bakumon.moneykeeper.utill.LinkUtils;

public class HuodongAdapter extends RecyclerView.Adapter<HuodongAdapter.HuodongHolder> {

    private Activity mActivity;
    List<BannerBean> accList;

    public HuodongAdapter(BaseActivity baseActivity, List<BannerBean> accList) {
        this.mActivity = baseActivity;
        this.accList = accList;
    }

    @Override
    public HuodongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_huodong, parent, false);
        return new HuodongHolder(view);
    }

    @Override
    public void onBindViewHolder(HuodongHolder holder, int position) {
        final BannerBean info = accList.get(position);
        // Centre-crop runs before rounding, so the 8-pixel corners are cut on the cropped frame
        // rather than on the source image.
        Glide.with(mActivity).load(info.getImg()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(8))).into(holder.ivImg);
        // The listener is set again on every bind, so a recycled holder always opens the banner it
        // currently shows.
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinkUtils.linkToWebPageActivity(mActivity, info.getUrl(), "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return accList.size();
    }

    static class HuodongHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;

        public HuodongHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_huodong);
        }
    }

}
