/*
 * Binds four views of the account detail screen to fields of the target activity and clears them
 * again. bind returns an InnerUnbinder, which looks the views up in source through Finder when it
 * is constructed; unbind nulls the same four fields and can be called only once.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class AccountDetailActivity$$ViewBinder<T extends AccountDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AccountDetailActivity>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the view is missing or of another type, and the quoted
      // string names the field in that error.
      target.ivAccount = finder.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
      target.tvAccountName = finder.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
      target.tvAccountAmount = finder.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'tvAccountAmount'", TextView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ivAccount = null;
      target.tvAccountName = null;
      target.tvAccountAmount = null;
      target.tvRemark = null;

      this.target = null;
    }
  }
}
