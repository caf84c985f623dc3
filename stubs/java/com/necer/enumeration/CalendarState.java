/* Stand-in for the com.necer calendar library (not served by any registry here): its view states. */
package com.necer.enumeration;

public enum CalendarState {
    /** The stand-in shows whole months only. */
    MONTH
}
