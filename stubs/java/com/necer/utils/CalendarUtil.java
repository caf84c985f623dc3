/* Stand-in for the com.necer calendar library (not served by any registry here): lunar dates come from cn.6tail:lunar. */
package com.necer.utils;

import com.necer.entity.CalendarDate;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

public class CalendarUtil {

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        Lunar lunar = Solar.fromYmd(localDate.getYear(), localDate.getMonthOfYear(), localDate.getDayOfMonth()).getLunar();
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar.lunarOnDrawStr = lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
        return calendarDate;
    }
}
