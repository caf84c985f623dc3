/*
 * Supplies a data-binding attribute that sets an ImageView's picture from a mipmap resource looked
 * up by name at run time.
 */
package me.bakumon.moneykeeper;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * 数据绑定适配方法
 */
public class BindAdapter {

    /**
     * 按 mipmap 名称显示图片
     */
    @BindingAdapter("src_img_name")
    public static void setImgName(ImageView imageView, String imgName) {
        imageView.setImageResource(imageView.getResources().getIdentifier(imgName, "mipmap", imageView.getContext().getPackageName()));
    }
}
