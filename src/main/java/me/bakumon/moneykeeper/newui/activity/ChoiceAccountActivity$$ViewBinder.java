/*
 * Connects ChoiceAccountActivity to its layout. bind returns an InnerUnbinder whose constructor
 * finds the two account lists and the two tab labels in source, stores them in the target's
 * fields, and sends tab clicks to onTab1 and onTab2. A later unbind clears those fields and the
 * click listeners, and it can run only once.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class ChoiceAccountActivity$$ViewBinder<T extends ChoiceAccountActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ChoiceAccountActivity> implements Unbinder {
    protected T target;

    /**
     * Kept separate from target.tvTab1 so that unbind can still reach the view to remove its
     * listener after the target field is nulled. tvTab2View does the same for the second tab.
     */
    private View tvTab1View;

    private View tvTab2View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.llAccountTypeList1 = finder.findRequiredViewAsType(source, R.id.ll_account_type_list1, "field 'llAccountTypeList1'", LinearLayout.class);
      target.llAccountTypeList2 = finder.findRequiredViewAsType(source, R.id.ll_account_type_list2, "field 'llAccountTypeList2'", LinearLayout.class);
      // findRequiredView throws if the id is missing from source, and the quoted text names the
      // field and method in that error.
      view = finder.findRequiredView(source, R.id.tv_tab_1, "field 'tvTab1' and method 'onTab1'");
      target.tvTab1 = finder.castView(view, R.id.tv_tab_1, "field 'tvTab1'");
      tvTab1View = view;
      // The debouncing listener damps quick repeat taps before it forwards the clicked view to
      // onTab1.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTab1(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_tab_2, "field 'tvTab2' and method 'onTab2'");
      target.tvTab2 = finder.castView(view, R.id.tv_tab_2, "field 'tvTab2'");
      tvTab2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTab2(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call ends here because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llAccountTypeList1 = null;
      target.llAccountTypeList2 = null;
      target.tvTab1 = null;
      target.tvTab2 = null;

      tvTab1View.setOnClickListener(null);
      tvTab1View = null;
      tvTab2View.setOnClickListener(null);
      tvTab2View = null;

      this.target = null;
    }
  }
}
