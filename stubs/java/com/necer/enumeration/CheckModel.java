/* Stand-in for the com.necer calendar library (not served by any registry here): its check modes. */
package com.necer.enumeration;

public enum CheckModel {
    /** Exactly one date is selected at any time. */
    SINGLE_DEFAULT_CHECKED
}
