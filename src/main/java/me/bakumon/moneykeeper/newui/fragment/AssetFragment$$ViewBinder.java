/*
 * Binds an AssetFragment through ButterKnife's ViewBinder contract. bind creates an InnerUnbinder,
 * whose constructor finds each required view in the source through the Finder, stores it in the
 * fragment's package-visible fields, and attaches debounced click listeners that call the
 * fragment's handlers. The unbinder keeps the target and every clicked view so that unbind can
 * null those fields and detach the listeners. The fields are usable only after binding, and unbind
 * may run once.
 */
package me.bakumon.moneykeeper.newui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.tabs.TabLayout;

import me.bakumon.moneykeeper.R;

public class AssetFragment$$ViewBinder<T extends AssetFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends AssetFragment> implements Unbinder {
    protected T target;

    /**
     * Clickable views are kept here because unbind must detach their listeners; three of them have
     * no matching field in the fragment.
     */
    private View fabAddTransView;

    private View ivAddAccountView;

    private View ivEnvelopeView;

    private View ivEnvelopeCloseView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails with an error naming the quoted field when the id is absent from
      // the inflated layout, so removing one of these ids from the layout breaks binding at once
      // instead of leaving a null field.
      target.llAccountList = finder.findRequiredViewAsType(source, R.id.ll_account_list, "field 'llAccountList'", LinearLayout.class);
      target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.tvTotal1 = finder.findRequiredViewAsType(source, R.id.tv_total_1, "field 'tvTotal1'", TextView.class);
      target.tvTotal2 = finder.findRequiredViewAsType(source, R.id.tv_total_2, "field 'tvTotal2'", TextView.class);
      target.tvTotal3 = finder.findRequiredViewAsType(source, R.id.tv_total_3, "field 'tvTotal3'", TextView.class);
      target.tvTotal4 = finder.findRequiredViewAsType(source, R.id.tv_total_4, "field 'tvTotal4'", TextView.class);
      target.tvTotalBalance = finder.findRequiredViewAsType(source, R.id.tv_total_balance, "field 'tvTotalBalance'", TextView.class);
      target.rlEnvelope = finder.findRequiredViewAsType(source, R.id.rl_envelope, "field 'rlEnvelope'", RelativeLayout.class);
      // The envelope image is both a field and a click target, so one lookup feeds the typed field
      // through castView and also the listener below.
      view = finder.findRequiredView(source, R.id.iv_envelope, "field 'ivEnvelope' and method 'clickEnvelope'");
      target.ivEnvelope = finder.castView(view, R.id.iv_envelope, "field 'ivEnvelope'");
      ivEnvelopeView = view;
      // The debouncing listener ignores further clicks until it re-enables itself on the main
      // thread, so a quick double tap runs clickEnvelope once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickEnvelope();
        }
      });
      view = finder.findRequiredView(source, R.id.fab_add_trans, "method 'onAddTransfer'");
      fabAddTransView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onAddTransfer(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_add_account, "method 'addAccount'");
      ivAddAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addAccount(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_envelope_close, "method 'closeEnvelope'");
      ivEnvelopeCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeEnvelope();
        }
      });
    }

    /**
     * Nulls each bound field and removes each listener so the views stop referencing the fragment;
     * nulling target last marks the binding as released, so a second call throws.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llAccountList = null;
      target.tab = null;
      target.viewPager = null;
      target.tvTotal1 = null;
      target.tvTotal2 = null;
      target.tvTotal3 = null;
      target.tvTotal4 = null;
      target.tvTotalBalance = null;
      target.rlEnvelope = null;
      target.ivEnvelope = null;

      ivEnvelopeView.setOnClickListener(null);
      ivEnvelopeView = null;
      fabAddTransView.setOnClickListener(null);
      fabAddTransView = null;
      ivAddAccountView.setOnClickListener(null);
      ivAddAccountView = null;
      ivEnvelopeCloseView.setOnClickListener(null);
      ivEnvelopeCloseView = null;

      this.target = null;
    }
  }
}
