/*
 * Connects RecordDetailActivity's six view fields to views in its layout and later releases them,
 * through Butter Knife's ViewBinder and Unbinder contracts. bind creates an InnerUnbinder, whose
 * constructor does all the lookups, and that object's unbind clears the same fields again; it can
 * do so only once per bind.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

/**
 * 记录详情
 */
public class RecordDetailActivity$$ViewBinder<T extends me.bakumon.moneykeeper.newui.activity.RecordDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends me.bakumon.moneykeeper.newui.activity.RecordDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the id is absent or the view is not of the given class; the quoted
      // field name appears only in that error message.
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.tvKind = finder.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.ivType = finder.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
      target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvType = null;
      target.tvKind = null;
      target.tvAmount = null;
      target.ivType = null;
      target.tvRemark = null;
      target.tvTime = null;

      this.target = null;
    }
  }
}
