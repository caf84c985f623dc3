/*
 * Draws the image clipped to a rounded rectangle whose corner radius is 8 dp, converted to pixels
 * once in the constructor.
 */
package me.bakumon.moneykeeper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import me.bakumon.moneykeeper.utill.DisplayUtils;

/**
 * 圆角 ImageView
 */
public class RadiuImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final float radius;

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = DisplayUtils.dp2px(context, 8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused, so it is reset and rebuilt on each draw to follow the current size.
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw means the image itself is drawn inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
