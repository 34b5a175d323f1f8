/*
 * Connects SetMoreActivity's fields and its onViewClick handler to views in a tree. llPrivate is
 * both stored in a field and given a click listener, btnSwitch is only stored, and tvBtn and
 * llUser only get listeners. The three clickable views are kept in fields so unbind can remove
 * their listeners. Each listener is a DebouncingOnClickListener forwarding the clicked view to
 * onViewClick, which then branches on its id.
 */
package com.valnotra.boao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetMoreActivity_ViewBinding implements Unbinder {
    private View llPrivateView;
    private View llUserView;
    private View tvBtnView;
    private SetMoreActivity target;

    public SetMoreActivity_ViewBinding(SetMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetMoreActivity_ViewBinding(final SetMoreActivity target, View source) {
        this.target = target;
        // The description names both the field and the method, so the exception thrown for a
        // missing view says which binding needed it.
        View view = Utils.findRequiredView(source, R.id.llPrivate, "field 'llPrivate' and method 'onViewClick'");
        target.llPrivate = Utils.castView(view, R.id.llPrivate, "field 'llPrivate'", LinearLayout.class);
        this.llPrivateView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been handled, so a fast double tap does not open two screens or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
        View view2 = Utils.findRequiredView(source, R.id.tvBtn, "method 'onViewClick'");
        this.tvBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.llUser, "method 'onViewClick'");
        this.llUserView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SetMoreActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.llPrivate = null;
            target.btnSwitch = null;
            // Listeners are detached before the references are dropped, so a view that outlives
            // the binding no longer calls into the old activity.
            this.llPrivateView.setOnClickListener(null);
            this.llPrivateView = null;
            this.tvBtnView.setOnClickListener(null);
            this.tvBtnView = null;
            this.llUserView.setOnClickListener(null);
            this.llUserView = null;
            return;
        }
        // Reached only when target was already null, i.e. unbind was called a second time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
