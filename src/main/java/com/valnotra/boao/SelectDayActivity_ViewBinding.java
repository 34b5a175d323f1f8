/*
 * Fills SelectDayActivity's four view fields from a view tree and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks each id up
 * with findRequiredViewAsType, which throws if the view is missing or of another type, naming the
 * field in the message. unbind nulls the fields and the stored target, so a second call hits the
 * IllegalStateException.
 */
package com.valnotra.boao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectDayActivity_ViewBinding implements Unbinder {
    private SelectDayActivity target;

    public SelectDayActivity_ViewBinding(SelectDayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectDayActivity_ViewBinding(SelectDayActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.llShow = Utils.findRequiredViewAsType(source, R.id.llShow, "field 'llShow'", LinearLayout.class);
        target.tvTimeDa1 = Utils.findRequiredViewAsType(source, R.id.tvTimeDa1, "field 'tvTimeDa1'", TextView.class);
        target.tvTimeDa2 = Utils.findRequiredViewAsType(source, R.id.tvTimeDa2, "field 'tvTimeDa2'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectDayActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.recyclerView = null;
            target.llShow = null;
            target.tvTimeDa1 = null;
            target.tvTimeDa2 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
