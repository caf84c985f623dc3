/*
 * Binds a HomeFragment through ButterKnife: bind creates an InnerUnbinder whose constructor looks
 * up the banner, calendar, record list and month label as required views and writes them into the
 * fragment's fields, and unbind later clears them. No click listeners are attached here.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.necer.calendar.EmuiCalendar;
import com.youth.banner.Banner;

import me.bakumon.moneykeeper.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
      target.emuiCalendar = finder.findRequiredViewAsType(source, R.id.emuiCalendar, "field 'emuiCalendar'", EmuiCalendar.class);
      target.rvHome = finder.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
      target.tvMonth = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    }

    /**
     * Nulls the four fields so the fragment stops holding the destroyed views; target is cleared
     * last, so a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.banner = null;
      target.emuiCalendar = null;
      target.rvHome = null;
      target.tvMonth = null;

      this.target = null;
    }
  }
}
