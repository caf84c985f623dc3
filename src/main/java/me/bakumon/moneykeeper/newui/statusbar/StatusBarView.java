/*
 * A plain View subclass with no added behaviour; the two-argument constructor is the one layout
 * inflation calls.
 */
package me.bakumon.moneykeeper.newui.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {


    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }

}
