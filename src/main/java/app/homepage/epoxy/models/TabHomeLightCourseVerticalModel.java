/*
 * Models one vertical light-course block for Epoxy: it holds a single required topic struct in
 * course and copies it onto a TabHomeLightCourseVertical view. setCourse flags bit 0 of
 * assignedFields and calls onMutation, and addTo throws if that never happened. Binding goes
 * through handlePreBind, then a full or diffing bind, then handlePostBind, which ends with the
 * view's useProps. equals and hashCode compare course by value and compare the four listeners only
 * by whether they are set.
 */
package app.homepage.epoxy.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeLightCourseVertical;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

public class TabHomeLightCourseVerticalModel extends EpoxyModel<TabHomeLightCourseVertical> implements GeneratedModel<TabHomeLightCourseVertical>, LightCourseVerticalMarker {
    /**
     * Optional lifecycle callbacks, each called only when non-null. Only their null-ness counts in
     * equality.
     */
    public OnModelBoundListener<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Bit 0: course set
    public final BitSet assignedFields = new BitSet(1);
    /**
     * Required: setCourse rejects null, and addTo throws when bit 0 is clear.
     */
    public HomePageCommon.HPLightCourseTopicStruct course;

    /**
     * Nothing on the view is cleared here. The unbound listener runs after the base unbind.
     */
    @Override
    public void unbind(TabHomeLightCourseVertical item) {
        super.unbind(item);
        OnModelUnboundListener<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, item);
        }
    }

    /**
     * Checks bit 0 only after the model is already added to the controller; a missing course
     * throws IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for course");
        }
    }

    /**
     * Checks identity, type, base equality and listener null-ness, then course by value. Course is
     * the only field compared by content.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TabHomeLightCourseVerticalModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TabHomeLightCourseVerticalModel tabHomeLightCourseVerticalModel = (TabHomeLightCourseVerticalModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        HomePageCommon.HPLightCourseTopicStruct hPLightCourseTopicStruct = this.course;
        if (hPLightCourseTopicStruct == null ? tabHomeLightCourseVerticalModel.course != null : !hPLightCourseTopicStruct.equals(tabHomeLightCourseVerticalModel.course)) {
            return false;
        }
        return true;
    }

    /**
     * Each listener adds 1 or 0 by null-ness, then course adds its own hash, with each step
     * multiplied by 31 under int wrap-around. With no listeners and no course, the result is
     * super.hashCode() * 31^5.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        HomePageCommon.HPLightCourseTopicStruct hPLightCourseTopicStruct = this.course;
        return hashCode + (hPLightCourseTopicStruct != null ? hPLightCourseTopicStruct.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_light_course_vertical;
    }

    /**
     * Delegates to setItemId, whose super.id call reaches the base id(long), so this override is
     * not re-entered.
     */
    @Override
    public EpoxyModel id(long id) {
        setItemId(id);
        return this;
    }

    @Override
    public String toString() {
        return "TabHomeLightCourseVerticalModel_{course_HPLightCourseTopicStruct=" + this.course + "}" + super.toString();
    }

    /**
     * Typed variant of id(long) that returns this model so setters can be chained.
     */
    public TabHomeLightCourseVerticalModel setItemId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Fails if the model changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TabHomeLightCourseVertical tabHomeLightCourseVertical, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Null throws IllegalArgumentException before anything changes. Otherwise bit 0 is set and
     * onMutation runs before the field is written.
     */
    public TabHomeLightCourseVerticalModel setCourse(HomePageCommon.HPLightCourseTopicStruct hPLightCourseTopicStruct) {
        if (hPLightCourseTopicStruct != null) {
            this.assignedFields.set(0);
            onMutation();
            this.course = hPLightCourseTopicStruct;
            return this;
        }
        throw new IllegalArgumentException("course cannot be null");
    }

    /**
     * Full bind: writes course straight into the view's field. useProps runs later, in
     * handlePostBind.
     */
    @Override
    public void bind(TabHomeLightCourseVertical tabHomeLightCourseVertical) {
        super.bind(tabHomeLightCourseVertical);
        tabHomeLightCourseVertical.course = this.course;
    }

    /**
     * Falls back to the full bind if the previous model was another type; otherwise course is
     * written only when it differs. Example: an equal but distinct struct leaves the view
     * untouched, so the view keeps the earlier instance.
     */
    @Override
    public void bind(TabHomeLightCourseVertical tabHomeLightCourseVertical, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TabHomeLightCourseVerticalModel)) {
            bind(tabHomeLightCourseVertical);
            return;
        }
        TabHomeLightCourseVerticalModel tabHomeLightCourseVerticalModel = (TabHomeLightCourseVerticalModel) previouslyBoundModel;
        super.bind(tabHomeLightCourseVertical);
        HomePageCommon.HPLightCourseTopicStruct hPLightCourseTopicStruct = this.course;
        if (hPLightCourseTopicStruct == null ? tabHomeLightCourseVerticalModel.course != null : !hPLightCourseTopicStruct.equals(tabHomeLightCourseVerticalModel.course)) {
            tabHomeLightCourseVertical.course = this.course;
        }
    }

    /**
     * The listener runs first, then the check that the bind did not change the model, then
     * useProps once course is in place.
     */
    @Override
    public void handlePostBind(TabHomeLightCourseVertical tabHomeLightCourseVertical, int position) {
        OnModelBoundListener<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, tabHomeLightCourseVertical, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        tabHomeLightCourseVertical.useProps();
    }

    /**
     * The listener is notified before the base class handles the state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TabHomeLightCourseVertical tabHomeLightCourseVertical) {
        OnModelVisibilityStateChangedListener<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, tabHomeLightCourseVertical, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, tabHomeLightCourseVertical);
    }

    /**
     * Same order as above: the listener first, then the base handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TabHomeLightCourseVertical tabHomeLightCourseVertical) {
        OnModelVisibilityChangedListener<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, tabHomeLightCourseVertical, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, tabHomeLightCourseVertical);
    }

    /**
     * Builds one id from several numbers through the base id(Number...), returning this type so
     * calls can be chained.
     */
    public TabHomeLightCourseVerticalModel setIds(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always returns the full span count; with spanCount 2 the block spans 2 columns, a whole row.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }
}
