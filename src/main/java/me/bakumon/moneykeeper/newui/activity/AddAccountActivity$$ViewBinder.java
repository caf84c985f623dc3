/*
 * Binds AddAccountActivity's three text inputs and its account image to the activity's fields, and
 * unbind sets them back to null. Each lookup is required. No click listeners are set here, so the
 * unbinder keeps only the target.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class AddAccountActivity$$ViewBinder<T extends AddAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AddAccountActivity>
      implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // If any of these ids is missing or has the wrong view class, binding fails immediately. The
      // quoted field name appears in the error.
      target.etAccountName = finder.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
      target.etAccountAmount = finder.findRequiredViewAsType(source, R.id.et_account_amount, "field 'etAccountAmount'", EditText.class);
      target.etAccountRemark = finder.findRequiredViewAsType(source, R.id.et_account_remark, "field 'etAccountRemark'", EditText.class);
      target.ivImageImg = finder.findRequiredViewAsType(source, R.id.iv_account_img, "field 'ivImageImg'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The first call nulls target, so calling unbind a second time throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etAccountName = null;
      target.etAccountAmount = null;
      target.etAccountRemark = null;
      target.ivImageImg = null;

      this.target = null;
    }
  }
}
