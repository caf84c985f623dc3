/*
 * Connects MainActivity to its bottom bar. For each of the five tabs it finds the clickable
 * container, a label and an icon in source and stores them on the target. All five containers send
 * clicks to the same onClick, which tells them apart by view id, while labels and icons get no
 * listener. The containers are also kept here so unbind can remove their listeners after clearing
 * the fifteen target fields, and a second unbind throws.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target until unbind. A null value here marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Once unbind has nulled the target's fields, these five fields are the only references left
     * to the tab containers, which is why listener removal comes after field clearing.
     */
    private View llTabbarHomeView;

    private View llTabbarBookingView;

    private View llTabbarChartView;

    private View llTabbarAssetView;

    private View llTabbarSettingView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The container is found once, then cast into the target field and given the listener.
      // findRequiredView throws if the id is absent and names the field and method from this text.
      view = finder.findRequiredView(source, R.id.ll_tabbar_home, "field 'llTabberHome' and method 'onClick'");
      target.llTabberHome = finder.castView(view, R.id.ll_tabbar_home, "field 'llTabberHome'");
      llTabbarHomeView = view;
      // Passing the clicked view lets onClick switch on its id to pick the tab.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tabbar_booking, "field 'llTabberBooking' and method 'onClick'");
      target.llTabberBooking = finder.castView(view, R.id.ll_tabbar_booking, "field 'llTabberBooking'");
      llTabbarBookingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tabbar_chart, "field 'llTabberChart' and method 'onClick'");
      target.llTabberChart = finder.castView(view, R.id.ll_tabbar_chart, "field 'llTabberChart'");
      llTabbarChartView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tabbar_asset, "field 'llTabberAsset' and method 'onClick'");
      target.llTabberAsset = finder.castView(view, R.id.ll_tabbar_asset, "field 'llTabberAsset'");
      llTabbarAssetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_tabbar_setting, "field 'llTabberSetting' and method 'onClick'");
      target.llTabberSetting = finder.castView(view, R.id.ll_tabbar_setting, "field 'llTabberSetting'");
      llTabbarSettingView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Labels and icons only hold selection state, which setTab flips, so they need no click
      // handler. findRequiredViewAsType throws if a view is missing or not of the given type.
      target.tvTabberHome = finder.findRequiredViewAsType(source, R.id.tv_tabbar_home, "field 'tvTabberHome'", TextView.class);
      target.tvTabberBooking = finder.findRequiredViewAsType(source, R.id.tv_tabbar_booking, "field 'tvTabberBooking'", TextView.class);
      target.tvTabberChart = finder.findRequiredViewAsType(source, R.id.tv_tabbar_chart, "field 'tvTabberChart'", TextView.class);
      target.tvTabberAsset = finder.findRequiredViewAsType(source, R.id.tv_tabbar_asset, "field 'tvTabberAsset'", TextView.class);
      target.tvTabberSetting = finder.findRequiredViewAsType(source, R.id.tv_tabbar_setting, "field 'tvTabberSetting'", TextView.class);
      target.ivTabberHome = finder.findRequiredViewAsType(source, R.id.iv_tabbar_home, "field 'ivTabberHome'", ImageView.class);
      target.ivTabberBooking = finder.findRequiredViewAsType(source, R.id.iv_tabbar_booking, "field 'ivTabberBooking'", ImageView.class);
      target.ivTabberChart = finder.findRequiredViewAsType(source, R.id.iv_tabbar_chart, "field 'ivTabberChart'", ImageView.class);
      target.ivTabberAsset = finder.findRequiredViewAsType(source, R.id.iv_tabbar_asset, "field 'ivTabberAsset'", ImageView.class);
      target.ivTabberSetting = finder.findRequiredViewAsType(source, R.id.iv_tabbar_setting, "field 'ivTabberSetting'", ImageView.class);
    }

    /**
     * Clears the fifteen target fields, then detaches and drops the five container listeners, and
     * nulls target last so that a repeated call hits the guard.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llTabberHome = null;
      target.llTabberBooking = null;
      target.llTabberChart = null;
      target.llTabberAsset = null;
      target.llTabberSetting = null;
      target.tvTabberHome = null;
      target.tvTabberBooking = null;
      target.tvTabberChart = null;
      target.tvTabberAsset = null;
      target.tvTabberSetting = null;
      target.ivTabberHome = null;
      target.ivTabberBooking = null;
      target.ivTabberChart = null;
      target.ivTabberAsset = null;
      target.ivTabberSetting = null;

      // Each listener captures the target, so removing it stops a later click from calling onClick
      // on the unbound activity.
      llTabbarHomeView.setOnClickListener(null);
      llTabbarHomeView = null;
      llTabbarBookingView.setOnClickListener(null);
      llTabbarBookingView = null;
      llTabbarChartView.setOnClickListener(null);
      llTabbarChartView = null;
      llTabbarAssetView.setOnClickListener(null);
      llTabbarAssetView = null;
      llTabbarSettingView.setOnClickListener(null);
      llTabbarSettingView = null;

      this.target = null;
    }
  }
}
