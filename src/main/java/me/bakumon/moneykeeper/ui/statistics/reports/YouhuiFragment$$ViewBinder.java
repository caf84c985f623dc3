/*
 * Connects YouhuiFragment's two view fields to views found by id in a source. bind returns an
 * InnerUnbinder, whose constructor assigns the RecyclerView and the empty-state layout. Its unbind
 * later nulls both fields, and each InnerUnbinder allows one unbind.
 */
package me.bakumon.moneykeeper.ui.statistics.reports;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class YouhuiFragment$$ViewBinder<T extends YouhuiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends YouhuiFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Fails if no view has this id or the view is not of the given type; the string names the
      // field in that error.
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      target.llNoHuodong = finder.findRequiredViewAsType(source, R.id.ll_no_huodong, "field 'llNoHuodong'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mRecyclerView = null;
      target.llNoHuodong = null;

      this.target = null;
    }
  }
}
