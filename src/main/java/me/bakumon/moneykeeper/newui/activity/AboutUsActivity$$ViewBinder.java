/*
 * Binds an AboutUsActivity to its layout by filling two text fields and routing taps on three rows
 * to the activity's handlers. unbind later reverses all of it. bind only creates an InnerUnbinder,
 * which does the work in its constructor and keeps what it needs to undo it. Every lookup is
 * required, so a layout missing one of these ids fails at bind time rather than leaving a null
 * field.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<T>(target, finder, source);
  }

  /**
   * Holds the bound activity and the three clickable rows. The rows are not stored on the
   * activity, so these copies are the only way unbind can reach them to detach their listeners.
   */
  protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder {
    protected T target;

    private View rlSet3View;

    private View rlSet4View;

    private View rlSet5View;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType finds the view and checks its class in one step. The quoted field
      // name shows up in the error raised when either step fails.
      target.tvCopyRight = finder.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tvCopyRight'", TextView.class);
      target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_set3, "method 'onDisclaimer'");
      rlSet3View = view;
      // Each debouncing listener forwards the click to the matching activity handler and guards
      // against rapid double taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onDisclaimer(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_set4, "method 'onPrivacyPolicy'");
      rlSet4View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPrivacyPolicy(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_set5, "method 'onUpdate'");
      rlSet5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUpdate(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The null target marks bindings as cleared, so a second unbind throws instead of passing
      // silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvCopyRight = null;
      target.tvVersion = null;

      rlSet3View.setOnClickListener(null);
      rlSet3View = null;
      rlSet4View.setOnClickListener(null);
      rlSet4View = null;
      rlSet5View.setOnClickListener(null);
      rlSet5View = null;

      this.target = null;
    }
  }
}
