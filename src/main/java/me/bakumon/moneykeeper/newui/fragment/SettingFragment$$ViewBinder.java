/*
 * Binds a SettingFragment to its layout. The constructor stores the cache-size label on the
 * fragment and attaches debounced click listeners to three setting rows. Those rows call
 * onContactUs, onAboutUs and clearAppCache. The row views are kept in fields only so unbind can
 * detach their listeners. unbind clears the label field, the listeners and the target, and throws
 * if it runs a second time.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingFragment> implements Unbinder {
    protected T target;

    private View rlSet2View;

    private View rlSet3View;

    private View rlSet1View;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.tvCacheSize = finder.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_set2, "method 'onContactUs'");
      rlSet2View = view;
      // The clicked view is not forwarded because the three handlers take no arguments.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onContactUs();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_set3, "method 'onAboutUs'");
      rlSet3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAboutUs();
        }
      });
      view = finder.findRequiredView(source, R.id.rl_set1, "method 'clearAppCache'");
      rlSet1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearAppCache();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as a bound flag, and null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvCacheSize = null;

      // Each listener is detached before its view reference is dropped, so the rows no longer call
      // into the fragment.
      rlSet2View.setOnClickListener(null);
      rlSet2View = null;
      rlSet3View.setOnClickListener(null);
      rlSet3View = null;
      rlSet1View.setOnClickListener(null);
      rlSet1View = null;

      this.target = null;
    }
  }
}
