/*
 * Binds WebPageActivity's rlTitle to R.id.rl_title and clears it again in the same Butter Knife
 * pattern. The InnerUnbinder constructor does the lookup, which fails if the view is missing or is
 * not a RelativeLayout. unbind sets the field to null and throws IllegalStateException if it is
 * called a second time.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class WebPageActivity$$ViewBinder<T extends me.bakumon.moneykeeper.newui.activity.WebPageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends me.bakumon.moneykeeper.newui.activity.WebPageActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlTitle = null;

      this.target = null;
    }
  }
}
