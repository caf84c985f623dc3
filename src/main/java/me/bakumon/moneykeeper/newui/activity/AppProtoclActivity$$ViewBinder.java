/*
 * Binds AppProtoclActivity's single protocol text view to its tvProtocol field when constructed,
 * and sets it back to null on unbind. The lookup is required. Unbinding twice throws because the
 * first call clears target.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class AppProtoclActivity$$ViewBinder<T extends AppProtoclActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AppProtoclActivity>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvProtocol = finder.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvProtocol = null;

      this.target = null;
    }
  }
}
