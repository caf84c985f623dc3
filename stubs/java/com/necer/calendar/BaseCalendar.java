/*
 * Stand-in for the com.necer calendar library (not served by any registry here). It shows one
 * month as weeks of 7 days, Sunday first, with the neighbouring months' days around it, draws each
 * cell through the CalendarPainter, selects one date, and pages months with a horizontal swipe.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class BaseCalendar extends View {

    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private boolean defaultCheckedFirstDate;
    private OnCalendarChangedListener onCalendarChangedListener;
    private OnCalendarStateChangedListener onCalendarStateChangedListener;
    private CalendarPainter calendarPainter;
    private final List<LocalDate> selectedDates = new ArrayList<>();
    private LocalDate month = new LocalDate().withDayOfMonth(1);
    private boolean laidOut;
    private final GestureDetector gestureDetector;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date != null) {
                    select(date, DateChangeBehavior.CLICK);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Months change here only on a fling that is more horizontal than vertical, unlike
                // the library's pager, which follows a drag.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                LocalDate first = month.plusMonths(velocityX < 0 ? 1 : -1);
                if (defaultCheckedFirstDate) {
                    select(first, DateChangeBehavior.PAGE);
                } else {
                    month = first;
                    invalidate();
                }
                return true;
            }
        });
    }

    /**
     * In this stub the mode is only stored, and selection always holds one date, unlike the
     * library, which applies the chosen check model, such as multiple selection.
     */
    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public void setDefaultCheckedFirstDate(boolean defaultCheckedFirstDate) {
        this.defaultCheckedFirstDate = defaultCheckedFirstDate;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.onCalendarChangedListener = listener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        this.onCalendarStateChangedListener = listener;
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        invalidate();
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDates.clear();
        selectedDates.add(date);
        month = date.withDayOfMonth(1);
        invalidate();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    /** The first cell: the Sunday on or before the month's first day. */
    private LocalDate firstCell() {
        // The week here always starts on Sunday, whereas the library lets the first day of the
        // week be set.
        return month.minusDays(month.getDayOfWeek() % 7);
    }

    private int rows() {
        int cells = month.getDayOfWeek() % 7 + month.dayOfMonth().getMaximumValue();
        return (cells + 6) / 7;
    }

    private LocalDate dateAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int column = (int) (x * 7 / getWidth());
        int row = (int) (y * rows() / getHeight());
        if (column < 0 || column > 6 || row < 0 || row >= rows()) {
            return null;
        }
        return firstCell().plusDays(row * 7 + column);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            select(new LocalDate(), DateChangeBehavior.INITIALIZE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (calendarPainter == null) {
            return;
        }
        int rows = rows();
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) rows;
        LocalDate today = new LocalDate();
        LocalDate date = firstCell();
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 7; column++, date = date.plusDays(1)) {
                RectF rectF = new RectF(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight);
                if (date.equals(today)) {
                    calendarPainter.onDrawToday(canvas, rectF, date, selectedDates);
                } else if (date.getMonthOfYear() == month.getMonthOfYear()) {
                    calendarPainter.onDrawCurrentMonthOrWeek(canvas, rectF, date, selectedDates);
                } else {
                    calendarPainter.onDrawLastOrNextMonth(canvas, rectF, date, selectedDates);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
