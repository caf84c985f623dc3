/* Stand-in for the com.necer calendar library (not served by any registry here): the month calendar view. */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class EmuiCalendar extends BaseCalendar {

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
