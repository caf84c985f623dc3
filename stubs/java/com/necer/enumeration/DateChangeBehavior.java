/* Stand-in for the com.necer calendar library (not served by any registry here): why the date changed. */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE
}
