/*
 * Binds MainActivity's drawerLayout and tvTime, and attaches one debounced click listener to each
 * of llLinear1 through llLinear5. Every listener forwards to onViewClick, which picks the screen
 * by view id. The five view fields exist so that unbind can detach those listeners. unbind clears
 * the activity's fields, then the listeners, and throws if called a second time.
 */
package com.valnotra.boao;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View view7f0800f5;

  private View view7f0800f6;

  private View view7f0800f7;

  private View view7f0800f8;

  private View view7f0800f9;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist in source with the expected type, or the lookup throws and names the
   * field or method. Each lookup is independent of the others.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // The same pattern repeats for each entry: find the view, keep it for unbind, then install a
    // listener that forwards the clicked view so onViewClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.llLinear1, "method 'onViewClick'");
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLinear2, "method 'onViewClick'");
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLinear3, "method 'onViewClick'");
    view7f0800f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLinear4, "method 'onViewClick'");
    view7f0800f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLinear5, "method 'onViewClick'");
    view7f0800f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.tvTime = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // captured.
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800f7.setOnClickListener(null);
    view7f0800f7 = null;
    view7f0800f8.setOnClickListener(null);
    view7f0800f8 = null;
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
  }
}
