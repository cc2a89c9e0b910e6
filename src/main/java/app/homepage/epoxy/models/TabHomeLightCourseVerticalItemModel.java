/*
 * Models one vertical light-course list item for Epoxy: it holds a course, a first-position flag
 * and an optional click callback, and copies them onto a TabHomeLightCourseVerticalItem view.
 * Setters flag each assigned field in assignedFields and call onMutation before writing, and addTo
 * refuses a model whose course was never set. Binding runs handlePreBind, then one of the two bind
 * overloads, then handlePostBind, which ends with the view's useProps. equals and hashCode compare
 * course and firstPos by value but compare listeners and the callback only by whether they are
 * null, and the diffing bind relies on the same rule.
 */
package app.homepage.epoxy.models;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeLightCourseVerticalItem;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

public class TabHomeLightCourseVerticalItemModel extends EpoxyModel<TabHomeLightCourseVerticalItem> implements GeneratedModel<TabHomeLightCourseVerticalItem>, TabHomeItem {
    /**
     * Optional lifecycle callbacks. Each hook below calls its listener only when it is non-null,
     * and equality looks only at whether each one is set.
     */
    public OnModelBoundListener<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Bit 0: course set, bit 1: firstPos set
    public final BitSet assignedFields = new BitSet(3);
    /**
     * Required: setCourse rejects null, and addTo throws when bit 0 of assignedFields is clear.
     */
    public HomePageCommon.HPLightCourse course;
    /**
     * Optional. It stays false when setFirstPos is never called, because addTo does not check bit
     * 1.
     */
    public boolean firstPos = false;
    /**
     * There is no setter for this field here, so it stays null unless assigned directly. Only
     * whether it is null counts in equals, hashCode and the diffing bind, so replacing one
     * non-null callback with another is not treated as a change.
     */
    public Function0<Unit> clickListener = null;

    /**
     * Runs the base unbind and the unbound listener, then clears the view's click callback so a
     * recycled view does not keep this model's callback.
     */
    @Override
    public void unbind(TabHomeLightCourseVerticalItem item) {
        super.unbind(item);
        OnModelUnboundListener<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, item);
        }
        item.setClickListener(null);
    }

    /**
     * The required-field check runs after the model has already been handed to the controller, so
     * a missing course surfaces here as an IllegalStateException.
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
     * Checks in order: identity, type, base equality, null-ness of each listener, course by value,
     * firstPos, then null-ness of clickListener. A model with a fresh but non-null callback still
     * equals the old one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TabHomeLightCourseVerticalItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TabHomeLightCourseVerticalItemModel tabHomeLightCourseVerticalItemModel = (TabHomeLightCourseVerticalItemModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalItemModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalItemModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalItemModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalItemModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        HomePageCommon.HPLightCourse course = this.course;
        if (course == null ? tabHomeLightCourseVerticalItemModel.course != null : !course.equals(tabHomeLightCourseVerticalItemModel.course)) {
            return false;
        }
        if (this.firstPos != tabHomeLightCourseVerticalItemModel.firstPos) {
            return false;
        }
        return (this.clickListener == null) == (tabHomeLightCourseVerticalItemModel.clickListener == null);
    }

    /**
     * Mirrors equals so that equal models hash alike. Each null-checked field adds 1 or 0, course
     * adds its own hash and firstPos adds 1 or 0, with each step multiplied by 31 under int
     * wrap-around. With every field null or false, the result is super.hashCode() * 31^7.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        HomePageCommon.HPLightCourse course = this.course;
        return ((((hashCode + (course != null ? course.hashCode() : 0)) * 31) + (this.firstPos ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * Sets bit 1 and calls onMutation before storing the value, the same order setCourse uses.
     * Returns this so calls can be chained.
     */
    public TabHomeLightCourseVerticalItemModel setFirstPos(boolean firstPos) {
        this.assignedFields.set(1);
        onMutation();
        this.firstPos = firstPos;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_light_course_vertical_item;
    }

    /**
     * Routes through setItemId, whose super.id call reaches the base id(long) directly and so does
     * not loop back into this override.
     */
    @Override
    public EpoxyModel id(long id) {
        setItemId(id);
        return this;
    }

    /**
     * Prints only course and firstPos; the listeners and clickListener are left out.
     */
    @Override
    public String toString() {
        return "TabHomeLightCourseVerticalItemModel_{course_HPLightCourse=" + this.course + ", firstPos_Boolean=" + this.firstPos + "}" + super.toString();
    }

    public TabHomeLightCourseVerticalItemModel setItemId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Fails if the model was changed between addTo and this bind at the given position.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Null throws IllegalArgumentException before any state changes. Otherwise bit 0 is set so the
     * check in addTo passes.
     */
    public TabHomeLightCourseVerticalItemModel setCourse(HomePageCommon.HPLightCourse hPLightCourse) {
        if (hPLightCourse != null) {
            this.assignedFields.set(0);
            onMutation();
            this.course = hPLightCourse;
            return this;
        }
        throw new IllegalArgumentException("course cannot be null");
    }

    /**
     * Full bind, used when there is nothing to diff against. It pushes the callback, writes course
     * straight into the view's field, and passes firstPos through setFirstPos.
     */
    @Override
    public void bind(TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem) {
        super.bind(tabHomeLightCourseVerticalItem);
        tabHomeLightCourseVerticalItem.setClickListener(this.clickListener);
        tabHomeLightCourseVerticalItem.course = this.course;
        tabHomeLightCourseVerticalItem.setFirstPos(this.firstPos);
    }

    /**
     * Falls back to the full bind when the view last showed another model type. Otherwise only
     * differences are pushed: the callback when its null-ness differs, course when it is not
     * equal, and firstPos when it changed. Example: the previous model had firstPos true and this
     * one has false with an equal course, so only setFirstPos(false) runs.
     */
    @Override
    public void bind(TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TabHomeLightCourseVerticalItemModel)) {
            bind(tabHomeLightCourseVerticalItem);
            return;
        }
        TabHomeLightCourseVerticalItemModel tabHomeLightCourseVerticalItemModel = (TabHomeLightCourseVerticalItemModel) previouslyBoundModel;
        super.bind(tabHomeLightCourseVerticalItem);
        if ((this.clickListener == null) != (tabHomeLightCourseVerticalItemModel.clickListener == null)) {
            tabHomeLightCourseVerticalItem.setClickListener(this.clickListener);
        }
        HomePageCommon.HPLightCourse course = this.course;
        if (course == null ? tabHomeLightCourseVerticalItemModel.course != null : !course.equals(tabHomeLightCourseVerticalItemModel.course)) {
            tabHomeLightCourseVerticalItem.course = this.course;
        }
        boolean firstPos = this.firstPos;
        if (firstPos != tabHomeLightCourseVerticalItemModel.firstPos) {
            tabHomeLightCourseVerticalItem.setFirstPos(firstPos);
        }
    }

    /**
     * Order matters here. The bound listener runs first, then the check that the bind did not
     * mutate the model, and only then useProps, once every prop has been assigned.
     */
    @Override
    public void handlePostBind(TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem, int position) {
        OnModelBoundListener<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, tabHomeLightCourseVerticalItem, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        tabHomeLightCourseVerticalItem.useProps();
    }

    /**
     * The listener is told about the new state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem) {
        OnModelVisibilityStateChangedListener<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, tabHomeLightCourseVerticalItem, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, tabHomeLightCourseVerticalItem);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem) {
        OnModelVisibilityChangedListener<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, tabHomeLightCourseVerticalItem, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, tabHomeLightCourseVerticalItem);
    }

    /**
     * Returns the whole span count, so in a grid the item takes a full row; with spanCount 3 it
     * spans 3.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }
}
