package app.homepage.home.listener;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import c.a.a.I;
import c.a.a.S;
import c.a.a.U;
import c.a.a.V;
import c.a.a.W;
import c.a.a.u;
import c.a.a.z;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.home.LessonListBannerItem;

import java.util.BitSet;

/**
 * Full-width banner model whose only property is the click listener, which is compared by whether
 * it is set, not by identity.
 */
public class LessonListBannerItemModel
        extends z<LessonListBannerItem>
        implements I<LessonListBannerItem>, BannerModelMarker {
    public final BitSet assignedFlags = new BitSet(1);

    public g.f.a.a_2<g.i_2> clickListener = null;

    /**
     * Returns the concrete type so chained calls keep this class's members; t delegates here.
     */
    public LessonListBannerItemModel idTyped(long id) {
        super.t(id);
        return this;
    }

    @Override
    public z t(long id) {
        return idTyped(id);
    }

    public S<LessonListBannerItemModel, LessonListBannerItem> onModelBoundListener;
    public U<LessonListBannerItemModel, LessonListBannerItem> onModelUnboundListener;
    public V<LessonListBannerItemModel, LessonListBannerItem> onVisibilityStateChangedListener;
    public W<LessonListBannerItemModel, LessonListBannerItem> onVisibilityChangedListener;

    /**
     * Order matters: the bound listener runs first and useProps runs last, after the model-change
     * check.
     */
    @Override
    public void a(LessonListBannerItem object, int modelPosition) {
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, object, modelPosition);
        }
        f("The model was changed during the bind call.", modelPosition);
        object.useProps();
    }

    /**
     * With a previous model of another type every property is pushed through G; otherwise only
     * changed ones are.
     */
    @Override
    public void a(LessonListBannerItem object, z model) {
        if (!(model instanceof LessonListBannerItemModel)) {
            G(object);
            return;
        }
        LessonListBannerItemModel that = (LessonListBannerItemModel) model;
        super.G(object);
        // Only a change between set and unset reaches the view, matching equals, which also
        // compares listeners by presence.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
    }

    @Override
    public void K(LessonListBannerItem object) {
        super.K(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, object);
        }
        // Clears the view's callback once this model is unbound, after the unbound listener has
        // seen the view.
        object.setClickListener(null);
    }

    @Override
    public void e(u controller) {
        super.e(controller);
        f(controller);
    }

    @Override
    public void a(EpoxyViewHolder holder, LessonListBannerItem object, int position) {
        f("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void G(LessonListBannerItem object) {
        super.G(object);
        object.setClickListener(clickListener);
    }


    @Override
    @LayoutRes
    public int po() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int sj() {
        return 0;
    }

    /**
     * Every position spans all columns, so the banner fills its row.
     */
    @Override
    public int b(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The view is built in code, full width with height wrapping its content; po therefore always
     * throws.
     */
    @Override
    public LessonListBannerItem b(ViewGroup viewGroup) {
        LessonListBannerItem v = new LessonListBannerItem(viewGroup.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Listeners count only as null or not null, so two models with different non-null click
     * listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof LessonListBannerItemModel)) {
          return false;
        }
        if (!super.equals(o)) {
          return false;
        }
        LessonListBannerItemModel that = (LessonListBannerItemModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
          return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
          return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
          return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
          return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
           return false;
        }
        return true;
    }

    /**
     * Must agree with equals: each listener adds 1 when set and 0 when not, after multiplying by
     * 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LessonListBannerItemModel_{}" + super.toString();
    }

    /**
     * The listener sees the visibility change before super.c runs.
     */
    @Override
    public void c(int currentVisibility, LessonListBannerItem object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.b(this, object, currentVisibility);
        }
        super.c(currentVisibility, object);
    }

    /**
     * The listener sees the visibility state before super.a runs.
     */
    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth,
                     int visibleHeight, int visibleWidth,
                     LessonListBannerItem object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.a(this, object, percentVisibleHeight, 
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.a(percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth,
                object);
    }
}
