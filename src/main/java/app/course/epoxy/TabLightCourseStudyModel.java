package app.course.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import c.a.a.I;
import c.a.a.S;
import c.a.a.U;
import c.a.a.V;
import c.a.a.W;
import c.a.a.u;
import c.a.a.z;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;

import java.util.List;

/**
 * Equality and hashing cover the base class, which listeners are set, the model list and hasMore.
 */
public class TabLightCourseStudyModel extends LightCourseBaseModel implements I<LightCourseViewHolder>, LightCourseMarker {
    public S<TabLightCourseStudyModel, LightCourseViewHolder> onBindListener;
    public U<TabLightCourseStudyModel, LightCourseViewHolder> onUnbindListener;
    public W<TabLightCourseStudyModel, LightCourseViewHolder> onVisibilityChangedListener;
    public V<TabLightCourseStudyModel, LightCourseViewHolder> onVisibilityStateChangedListener;


    /**
     * Keeps the caller's list itself rather than a copy, so later edits to that list also change
     * equals and hashCode. A null list is equal only to another null list.
     */
    public TabLightCourseStudyModel setModels(List<? extends z<?>> models) {
        so();
        this.model = models;
        return this;
    }

    @Override
    public void K(LightCourseViewHolder object) {
        super.K(object);
        if (onUnbindListener != null) {
            onUnbindListener.a(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TabLightCourseStudyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TabLightCourseStudyModel that = (TabLightCourseStudyModel) o;
        // Listeners are compared only by whether they are set, not by instance, so replacing one
        // listener with another leaves two models equal.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // List equality goes element by element, so two distinct lists holding equal elements in
        // the same order compare equal.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if (getHasMore() != that.getHasMore()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence flag adds 0 or 1, matching equals, which also ignores listener identity.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (getHasMore() ? 1 : 0);
        return result;
    }

    public TabLightCourseStudyModel withHasMore(boolean hasMore) {
        so();
        super.setHasMore(hasMore);
        return this;
    }


    @Override
    @LayoutRes
    public int po() {
        return R.layout.layout_tab_light_course_study;
    }

    /**
     * Forwards to withId, which calls super.t directly. If withId called t instead, the two would
     * recurse without end.
     */
    @Override
    public z t(long id) {
        withId(id);
        return this;
    }

    @Override
    public String toString() {
        return "TabLightCourseStudyViewHolder_{" +
                "model=" + model +
                ", hasMore=" + getHasMore() +
                "}" + super.toString();
    }

    @Override
    public void e(u modelBuildCallbacks) {
        super.e(modelBuildCallbacks);
        f(modelBuildCallbacks);
    }

    public TabLightCourseStudyModel withId(long id) {
        super.t(id);
        return this;
    }


    @Override
    public LightCourseViewHolder vo() {
        return new LightCourseViewHolder();
    }

    @Override
    public void a(EpoxyViewHolder epoxyViewHolder, LightCourseViewHolder lightCourseViewHolder, int position) {
        f("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(LightCourseViewHolder data, int position) {
        // The bind listener runs before the call to f, so anything it changes on this model is
        // already in place at that call.
        if (onBindListener != null) {
            onBindListener.a(this, data, position);
        }
        f("The model was changed during the bind call.", position);
    }

    @Override
    public void c(int position, LightCourseViewHolder data) {
        // The listener runs first and the superclass second, the reverse of the order in K.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.b(this, data, position);
        }
        super.c(position, data);
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, LightCourseViewHolder data) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.a(this, data, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, data);
    }

    public TabLightCourseStudyModel setDescription(@Nullable CharSequence description) {
        super.a(description);
        return this;
    }

}
