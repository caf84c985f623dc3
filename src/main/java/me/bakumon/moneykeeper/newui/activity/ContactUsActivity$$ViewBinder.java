/*
 * Binds ContactUsActivity. The two text fields are found in source and stored on the target. The
 * commit button has no field and is kept here only so its click can reach onCommit and be removed
 * later. unbind clears both fields and the listener, and it throws if called twice.
 */
package me.bakumon.moneykeeper.newui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import me.bakumon.moneykeeper.R;

public class ContactUsActivity$$ViewBinder<T extends ContactUsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ContactUsActivity> implements Unbinder {
    protected T target;

    /**
     * The only reference to the button, which unbind needs to remove the listener.
     */
    private View btnCommitView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.etMsg = finder.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
      target.etContactInfo = finder.findRequiredViewAsType(source, R.id.et_contact_info, "field 'etContactInfo'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_commit, "method 'onCommit'");
      btnCommitView = view;
      // The debouncing listener damps quick repeat taps before it forwards the click to onCommit.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCommit(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etMsg = null;
      target.etContactInfo = null;

      btnCommitView.setOnClickListener(null);
      btnCommitView = null;

      this.target = null;
    }
  }
}
