/*
 * Connects FaceBlckActivity's editText field and its tvBtn click to the layout's views, and
 * releases both again in unbind.
 */
package com.valnotra.boao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceBlckActivity_ViewBinding implements Unbinder {
  private FaceBlckActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View view7f0801dd;

  @UiThread
  public FaceBlckActivity_ViewBinding(FaceBlckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceBlckActivity_ViewBinding(final FaceBlckActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvBtn, "method 'onViewClicked'");
    view7f0801dd = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding to
    // onViewClicked, so a double tap does not queue two finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceBlckActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    view7f0801dd.setOnClickListener(null);
    view7f0801dd = null;
  }
}
