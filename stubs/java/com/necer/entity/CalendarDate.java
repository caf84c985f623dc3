/* Stand-in for the com.necer calendar library (not served by any registry here): a day's lunar text. */
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar = new Lunar();

    public static class Lunar {
        /** The lunar day (初五), or the month's name (三月) on the first day of a lunar month. */
        public String lunarOnDrawStr;
    }
}
