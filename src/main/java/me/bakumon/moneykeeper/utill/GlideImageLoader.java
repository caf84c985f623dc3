/*
 * Plugs Glide into the banner library's image loader, so each slide's path object is loaded
 * straight into its ImageView.
 */
package me.bakumon.moneykeeper.utill;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

}
