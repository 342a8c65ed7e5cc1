/*
 * Connects a DescriptionDialog to its layout. The constructor writes the title, text and list
 * views into the dialog's fields and wires the close icon to onViewClicked. unbind later clears
 * those fields and the listener. unbind may run only once per binding.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

/**
 * Binds the description's title, text and list, and sends the close icon to onViewClicked.
 */
public class DescriptionDialog_ViewBinding implements Unbinder {
  private DescriptionDialog target;

  private View viewClose;

  @UiThread
  public DescriptionDialog_ViewBinding(DescriptionDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails straight away if the id is missing from source or the view has a
    // different type.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // The close view is kept here only so that unbind can remove its listener; the dialog has no
    // field for it.
    viewClose = view;
    // The debouncing listener drops a repeat click that comes in right after the first one, so a
    // double tap does not close the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DescriptionDialog target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mDescTv = null;
    target.mListRv = null;

    // Removing the listener stops the view's click handler from keeping the dialog alive.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
