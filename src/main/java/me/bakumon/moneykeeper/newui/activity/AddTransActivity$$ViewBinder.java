/*
 * Binds AddTransActivity's two account pickers, remark box and number keyboard to the activity's
 * fields. Taps on the pickers are routed to onInAccount and onOutAccount. unbind clears the four
 * fields and detaches both listeners, then nulls the target, so a second call throws.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;
import me.bakumon.moneykeeper.view.KeyboardView;

public class AddTransActivity$$ViewBinder<T extends AddTransActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddTransActivity>
      implements Unbinder {
    protected T target;

    /**
     * These are the unbinder's own references to the picker views, kept so their listeners can
     * still be removed after the activity fields are cleared.
     */
    private View tvInAccountView;

    private View tvOutAccountView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // This view is both a field and a click source, so it is found once and then cast to the
      // field's type. castView fails if the view is not of that type.
      view = finder.findRequiredView(source, R.id.tv_in_account, "field 'tvInAccount' and method 'onInAccount'");
      target.tvInAccount = finder.castView(view, R.id.tv_in_account, "field 'tvInAccount'");
      tvInAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInAccount(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_out_account, "field 'tvOutAccount' and method 'onOutAccount'");
      target.tvOutAccount = finder.castView(view, R.id.tv_out_account, "field 'tvOutAccount'");
      tvOutAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onOutAccount(p0);
        }
      });
      target.etRemark = finder.findRequiredViewAsType(source, R.id.edt_remark, "field 'etRemark'", EditText.class);
      // The keyboard is stored as the app's own KeyboardView type, which the activity uses for its
      // confirm callback.
      target.keyBoard = finder.findRequiredViewAsType(source, R.id.keyboard, "field 'keyBoard'", KeyboardView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvInAccount = null;
      target.tvOutAccount = null;
      target.etRemark = null;
      target.keyBoard = null;

      // Listeners are detached through the unbinder's copies because the activity's fields were
      // set to null just above.
      tvInAccountView.setOnClickListener(null);
      tvInAccountView = null;
      tvOutAccountView.setOnClickListener(null);
      tvOutAccountView = null;

      this.target = null;
    }
  }
}
