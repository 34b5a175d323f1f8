/*
 * ButterKnife binder for HomeFragment. The constructor finds each bound view inside source,
 * assigns it to the fragment's fields, and attaches debouncing click listeners to the punch area
 * and the image, both forwarding to onViewClick. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.valnotra.boao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnotra.boao.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View llLinearView;

  private View imageView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw, with this description in the message, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.llLinear, "field 'llLinear' and method 'onViewClick'");
    target.llLinear = Utils.castView(view, R.id.llLinear, "field 'llLinear'", LinearLayout.class);
    // Kept so unbind can remove the listener later.
    llLinearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.tvTimeDa1 = Utils.findRequiredViewAsType(source, R.id.tvTimeDa1, "field 'tvTimeDa1'", TextView.class);
    target.tvTimeDa2 = Utils.findRequiredViewAsType(source, R.id.tvTimeDa2, "field 'tvTimeDa2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLinear = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvTips = null;
    target.tvTimeDa1 = null;
    target.tvTimeDa2 = null;
    target.image = null;

    // Removing the listeners drops their captured reference to the fragment.
    llLinearView.setOnClickListener(null);
    llLinearView = null;
    imageView.setOnClickListener(null);
    imageView = null;
  }
}
