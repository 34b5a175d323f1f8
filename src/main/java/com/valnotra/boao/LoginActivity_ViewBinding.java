/*
 * Wires LoginActivity's two text fields and checkbox to their views. Clicks on tvBtn, user_service
 * and privacy all go to the single onViewClick method, which branches on the view id. Each
 * clickable view is kept in its own field so that unbind can detach its listener. unbind then
 * nulls the activity's fields and may be called only once.
 */
package com.valnotra.boao;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0801dd;

  private View view7f0801f1;

  private View view7f080161;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id looked up here. findRequiredView and findRequiredViewAsType throw
   * if a view is missing or has the wrong type, and the message names the field or method.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.editPwd, "field 'editPwd'", EditText.class);
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvBtn, "method 'onViewClick'");
    view7f0801dd = view;
    // The listener is debounced, so a fast double tap on the login button is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_service, "method 'onViewClick'");
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClick'");
    view7f080161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editPwd = null;
    target.loginCheck = null;

    // The listeners are removed as well as the fields being nulled, so the views stop referencing
    // the activity through the anonymous listener classes.
    view7f0801dd.setOnClickListener(null);
    view7f0801dd = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f080161.setOnClickListener(null);
    view7f080161 = null;
  }
}
