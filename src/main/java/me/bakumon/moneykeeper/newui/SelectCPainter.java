/*
 * Draws each day cell of a necer calendar view. For every cell it paints the selection circle
 * first, then the day number, then one line of smaller text beneath: 非农 on the first Friday of a
 * month, otherwise a special-day name from Constant.configInfo, otherwise the lunar date. All draw
 * calls share the two Paint objects and reconfigure them each time. Each helper therefore sets its
 * own size, color and alpha before drawing.
 */
package me.bakumon.moneykeeper.newui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.necer.entity.CalendarDate;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import java.util.List;

import me.bakumon.moneykeeper.newui.bean.SpecialDayBean;
import me.bakumon.moneykeeper.newui.common.Constant;
import me.bakumon.moneykeeper.utill.DisplayUtils;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public  class SelectCPainter implements CalendarPainter {

    private Context mContext;
    protected Paint mTextPaint;   //文字画笔
    protected Paint mBgPaint;   //选中背景画笔
    /**
     * The radius is a fixed 20dp, so the selection circle does not scale with the cell and extends
     * past any cell narrower than 40dp.
     */
    private float mCircleRadius;

    public SelectCPainter(Context context) {
        mContext = context;



        // Separate paints keep the fixed background color from being overwritten by the text
        // colors the text helpers set on every call.
        mTextPaint = getPaint();
        mBgPaint = getPaint();
        mCircleRadius=DisplayUtils.dp2px(mContext,20);

        mBgPaint.setColor(Color.parseColor("#0C3CBD"));

    }

    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//设置抗锯齿
        paint.setDither(true);//设置防抖动
        paint.setTextAlign(Paint.Align.CENTER);//居中对齐
        return paint;
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectDateList) {
        drawSelectBg(canvas, rectF, localDate, true, selectDateList);
        drawSolar(canvas, rectF, localDate, selectDateList.contains(localDate), true);
        String specialDay = specialDay(localDate);
        // The checks run in priority order: a configured special day that falls on a first Friday
        // still shows 非农. The false passed to drawFeinong and drawSpcialDay has no effect, since
        // both always draw at full opacity.
        if (isFfeinong(localDate)) { //每个月的第一个星期五为非农,优先显示

            drawFeinong(canvas, rectF, localDate, selectDateList.contains(localDate), false);
        } else if (!TextUtils.isEmpty(specialDay)) {
            //节假日
            drawSpcialDay(canvas,rectF,localDate,selectDateList.contains(localDate),false,specialDay);
        } else {
            drawLunar(canvas, rectF, localDate, selectDateList.contains(localDate), true);
        }

    }
    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectDateList) {
        drawSelectBg(canvas, rectF, localDate, true, selectDateList);
        drawSolar(canvas, rectF, localDate, selectDateList.contains(localDate), true);
        String specialDay = specialDay(localDate);
        if (isFfeinong(localDate)) { //每个月的第一个星期五为非农,优先显示

            drawFeinong(canvas, rectF, localDate, selectDateList.contains(localDate), false);
        } else if (!TextUtils.isEmpty(specialDay)) {
            //节假日
            drawSpcialDay(canvas,rectF,localDate,selectDateList.contains(localDate),false,specialDay);
        } else {
            drawLunar(canvas, rectF, localDate, selectDateList.contains(localDate), true);
        }

    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectDateList) {
        // Days outside the shown month get alpha 100 for the circle, day number and lunar text,
        // but a 非农 or special-day label stays fully opaque.
        drawSelectBg(canvas, rectF, localDate, false, selectDateList);
        drawSolar(canvas, rectF, localDate, selectDateList.contains(localDate), false);

        String specialDay = specialDay(localDate);
        if (isFfeinong(localDate)) { //每个月的第一个星期五为非农,优先显示
            drawFeinong(canvas, rectF, localDate, selectDateList.contains(localDate), false);
        } else if (!TextUtils.isEmpty(specialDay)) {
            //节假日
            drawSpcialDay(canvas,rectF,localDate,selectDateList.contains(localDate),false,specialDay);
        } else {
            drawLunar(canvas, rectF, localDate, selectDateList.contains(localDate), false);
        }

    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        //不可点击的

    }

    private void drawSelectBg(Canvas canvas, RectF rectF, LocalDate localDate, boolean currentMonth, List<LocalDate> selectDateList) {
        // Alpha is set before the selection check. A value of 100 out of 255 gives roughly 39%
        // opacity for other-month dates.
        mBgPaint.setAlpha(currentMonth ? 255 : 100); // 255是完全不透明
        if (selectDateList.contains(localDate)) {
            // 选中日期画圆形背景
            mBgPaint.setAntiAlias(true);//设置抗锯齿
            mBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            canvas.drawCircle(rectF.centerX(),rectF.centerY(),mCircleRadius, mBgPaint);


        }
    }

    /**
     * 绘制公历
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelected, boolean currentMonth) {
        // The baseline sits at the cell center, so the 16dp number rests above the middle and the
        // second line is drawn 12dp below it.
        mTextPaint.setTextSize(DisplayUtils.dp2px(mContext,16));
        if (isSelected) {
            mTextPaint.setColor(Color.WHITE);
        } else {
            mTextPaint.setColor(Color.BLACK);
        }
        // Alpha is applied after setColor because setColor also replaces the paint's alpha with
        // the color's own, which is opaque for these colors.
        mTextPaint.setAlpha(currentMonth ? 255 : 100);
        canvas.drawText(localDate.getDayOfMonth()+"", rectF.centerX(), rectF.centerY(), mTextPaint);
    }
    /**
     * 绘制农历
     */
    private void drawLunar(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelected, boolean currentMonth) {
        mTextPaint.setTextSize(DisplayUtils.dp2px(mContext,10));


        CalendarDate calendarDate = CalendarUtil.getCalendarDate(localDate);
        if (isSelected) {
            mTextPaint.setColor(Color.WHITE);
        } else {
            mTextPaint.setColor(Color.GRAY);
        }
        mTextPaint.setAlpha(currentMonth ? 255 : 100);
        canvas.drawText(calendarDate.lunar.lunarOnDrawStr, rectF.centerX(), rectF.centerY()+DisplayUtils.dp2px(mContext,12), mTextPaint);
    }
      /**
     * 绘制 非农
     */
    private void drawFeinong(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelected, boolean currentMonth) {
        mTextPaint.setTextSize(DisplayUtils.dp2px(mContext,10));

        if (isSelected) {
            mTextPaint.setColor(Color.WHITE);
        } else {
            mTextPaint.setColor(Color.parseColor("#ff7575"));
        }
        // Opacity is reset to full explicitly, since an earlier call for an other-month date may
        // have left the shared paint at 100.
        mTextPaint.setAlpha(255);
        canvas.drawText("非农", rectF.centerX(), rectF.centerY()+DisplayUtils.dp2px(mContext,12), mTextPaint);
    }


    /**
     * 绘制 节假日
     */
    private void drawSpcialDay(Canvas canvas, RectF rectF, LocalDate localDate, boolean isSelected, boolean currentMonth, String specialDay) {
        mTextPaint.setTextSize(DisplayUtils.dp2px(mContext,10));

        if (isSelected) {
            mTextPaint.setColor(Color.WHITE);
        } else {
            mTextPaint.setColor(Color.parseColor("#ff7575"));
        }
        mTextPaint.setAlpha(255);
        canvas.drawText(specialDay, rectF.centerX(), rectF.centerY()+DisplayUtils.dp2px(mContext,12), mTextPaint);
    }

    public  boolean isFfeinong(LocalDate date) {
        // A Friday whose day of month is 1 to 7 is exactly the month's first Friday. A Friday on
        // the 8th returns false because an earlier Friday fell on the 1st.
        return date.getDayOfWeek()==DateTimeConstants.FRIDAY&&date.getDayOfMonth()<=7;
    }

    public  String specialDay(LocalDate date) {
        // Constant.configInfo is read for every cell drawn, so the config and its special-day list
        // must be loaded before the calendar draws. The scan is linear per cell.
        List<SpecialDayBean> specialDayBeans = Constant.configInfo.getContent().getSpecialDay();
        for (SpecialDayBean bean : specialDayBeans) {
            // Joda's LocalDate.toString yields yyyy-MM-dd, so configured days must use that form.
            // The first matching bean wins.
            if (bean.getDay().equalsIgnoreCase(date.toString())) {
                return  bean.getDayName() ;
            }
        }
        // An empty string, not null, means no special day. Callers test it with TextUtils.isEmpty.
        return "" ;
    }


}
