/*
 * Binds a MyAccountListFragment to its layout. The constructor stores the no-data container and
 * the list on the fragment as required views, and sends clicks on the no-account view to onNoFile.
 * unbind clears those two fields, removes the click listener and drops the target. It must run
 * once after binding, and a second call throws.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class MyAccountListFragment$$ViewBinder<T extends MyAccountListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target until unbind, so a null target means the bindings are already cleared.
   */
  protected static class InnerUnbinder<T extends MyAccountListFragment> implements Unbinder {
    protected T target;

    private View tvNoAccountView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.llNoFile = finder.findRequiredViewAsType(source, R.id.ll_no_file, "field 'llNoFile'", LinearLayout.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_no_account, "method 'onNoFile'");
      // The view is kept only so unbind can remove its listener later.
      tvNoAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed through to onNoFile unchanged.
          target.onNoFile(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llNoFile = null;
      target.recyclerView = null;

      tvNoAccountView.setOnClickListener(null);
      tvNoAccountView = null;

      this.target = null;
    }
  }
}
