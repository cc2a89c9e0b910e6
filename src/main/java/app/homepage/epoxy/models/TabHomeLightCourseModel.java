/*
 * Binds one HPLightCourseTopicStruct, held in course, to a TabHomeLightCourseHorizontal holder as
 * a full-width Epoxy row. course must be set with the chained setter before the model is added to
 * an EpoxyController, because addTo checks bit 0 of assignedValues, which the setter turns on.
 * Binding runs handlePreBind, then a full or partial bind that puts course on the holder, then
 * handlePostBind with the bound listener, a second change check and useProps. equals and hashCode
 * compare course and whether each listener is present.
 */
package app.homepage.epoxy.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeLightCourseHorizontal;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

/**
 * Implements the empty LightCourseTabItem marker alongside Epoxy's model interfaces; the type
 * argument fixes the holder class that bind receives.
 */
public class TabHomeLightCourseModel extends EpoxyModel<TabHomeLightCourseHorizontal> implements GeneratedModel<TabHomeLightCourseHorizontal>, LightCourseTabItem {
    // Bit 0 is set once the required course has been assigned.
    public final BitSet assignedValues = new BitSet(1);
    public OnModelBoundListener<TabHomeLightCourseModel, TabHomeLightCourseHorizontal> boundListener;

    public OnModelUnboundListener<TabHomeLightCourseModel, TabHomeLightCourseHorizontal> unboundListener;

    public OnModelVisibilityStateChangedListener<TabHomeLightCourseModel, TabHomeLightCourseHorizontal> visibilityStateListener;

    public OnModelVisibilityChangedListener<TabHomeLightCourseModel, TabHomeLightCourseHorizontal> visibilityListener;

    /**
     * This field is public and can be written directly, but such a write does not set bit 0, so
     * addTo would still reject the model.
     */
    public HomePageCommon.HPLightCourseTopicStruct course;

    public TabHomeLightCourseModel() {
    }

    /**
     * The listener is told only after the base unbind has finished.
     */
    @Override
    public void unbind(TabHomeLightCourseHorizontal object) {
        super.unbind(object);
        OnModelUnboundListener<TabHomeLightCourseModel, TabHomeLightCourseHorizontal> u = this.unboundListener;
        if (u != null) {
            u.onModelUnbound(this, object);
        }
    }

    /**
     * If course is unset, this throws IllegalStateException after the model has already gone
     * through the base add and the debug snapshot.
     */
    @Override
    public void addTo(EpoxyController callbacks) {
        super.addTo(callbacks);
        addWithDebugValidation(callbacks);
        if (!this.assignedValues.get(0)) {
            throw new IllegalStateException("A value is required for course");
        }
    }

    /**
     * Checks run in order: identity, type, base fields, listener presence for each of the four
     * slots, then course by its own equals, where null matches only null.
     */
    @Override
    public boolean equals(Object another) {
        if (another == this) {
            return true;
        }
        if (!(another instanceof TabHomeLightCourseModel)) {
            return false;
        }
        if (!super.equals(another)) {
            return false;
        }
        TabHomeLightCourseModel that = (TabHomeLightCourseModel) another;
        if (((this.boundListener == null ? 1 : 0) != (that.boundListener == null ? 1 : 0))) {
            return false;
        }
        if (((this.unboundListener == null ? 1 : 0) != (that.unboundListener == null ? 1 : 0))) {
            return false;
        }
        if (((this.visibilityStateListener == null ? 1 : 0) != (that.visibilityStateListener == null ? 1 : 0))) {
            return false;
        }
        if (((this.visibilityListener == null ? 1 : 0) != (that.visibilityListener == null ? 1 : 0))) {
            return false;
        }
        HomePageCommon.HPLightCourseTopicStruct course = this.course;
        HomePageCommon.HPLightCourseTopicStruct thatCourse = that.course;
        return course == null ? thatCourse == null : course.equals(thatCourse);
    }

    @Override
    public int hashCode() {
        int _hash = super.hashCode();
        // Example: a base hash of 1 with no listeners gives 1*31^5 = 28629151, to which course's
        // hash is added (0 when course is null).
        int hashCode = ((((((((_hash * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener == null ? 0 : 1)) * 31;
        HomePageCommon.HPLightCourseTopicStruct course = this.course;
        return hashCode + (course != null ? course.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_light_course_horizontal;
    }

    @Override
    public String toString() {
        return "TabHomeLightCourseHorizontalModel_{course_HPLightCourseTopicStruct=" + this.course + "}" + super.toString();
    }

    @Override
    public TabHomeLightCourseModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventHolder, TabHomeLightCourseHorizontal object, int position) {
        // Compares against the snapshot taken in addTo, so a change made after the model was added
        // makes this throw before the bind happens.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TabHomeLightCourseHorizontal object) {
        super.bind(object);
        object.course = this.course;
    }

    @Override
    public void bind(TabHomeLightCourseHorizontal object, EpoxyModel previousModel) {
        // With a previous model of the same type, the holder's course is reassigned only when the
        // two courses differ by equals; otherwise the full bind runs.
        if (!(previousModel instanceof TabHomeLightCourseModel)) {
            bind(object);
            return;
        }
        TabHomeLightCourseModel that = (TabHomeLightCourseModel) previousModel;
        super.bind(object);
        HomePageCommon.HPLightCourseTopicStruct course = this.course;
        HomePageCommon.HPLightCourseTopicStruct thatCourse = that.course;
        if (course == null ? thatCourse != null : !course.equals(thatCourse)) {
            object.course = this.course;
        }
    }

    @Override
    public void handlePostBind(TabHomeLightCourseHorizontal object, int position) {
        // Running the listener before the change check means any edit it makes to this model
        // throws here; useProps on the holder follows.
        OnModelBoundListener<TabHomeLightCourseModel, TabHomeLightCourseHorizontal> s = this.boundListener;
        if (s != null) {
            s.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TabHomeLightCourseHorizontal object) {
        OnModelVisibilityStateChangedListener<TabHomeLightCourseModel, TabHomeLightCourseHorizontal> w = this.visibilityStateListener;
        if (w != null) {
            w.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TabHomeLightCourseHorizontal object) {
        // The listener gets both percentages and pixel extents first, then the base class gets the
        // same values.
        OnModelVisibilityChangedListener<TabHomeLightCourseModel, TabHomeLightCourseHorizontal> v = this.visibilityListener;
        if (v != null) {
            v.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Makes the row full width by returning spanCount unchanged, for example 2 in a 2-column
        // grid.
        return spanCount;
    }

    /**
     * null raises IllegalArgumentException and leaves the model as it was; otherwise bit 0 is set
     * and onMutation runs before course is stored, so if onMutation throws, course keeps its old
     * value.
     */
    public TabHomeLightCourseModel course(HomePageCommon.HPLightCourseTopicStruct course) {
        if (course != null) {
            this.assignedValues.set(0);
            onMutation();
            this.course = course;
            return this;
        }
        throw new IllegalArgumentException("course cannot be null");
    }

    /**
     * Combines several numbers into the model id through Epoxy and returns the concrete type for
     * chaining.
     */
    public TabHomeLightCourseModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
