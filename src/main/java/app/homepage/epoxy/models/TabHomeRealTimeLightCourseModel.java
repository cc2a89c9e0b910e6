/*
 * Models one real-time light-course block for Epoxy: it holds a required course struct and a
 * required ExAutoDisposable and copies both onto a TabHomeRealTimeLightCourse view. Each setter
 * rejects null, flags its bit in assignedFields and calls onMutation. addTo throws unless both
 * bits are set, checking course first. Binding goes through handlePreBind, then a full or diffing
 * bind, then handlePostBind, which ends with the view's useProps. equals and hashCode compare
 * course by value but compare the disposable and the listeners only by whether they are set.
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
import com.ss.android.ex.apputil.ExAutoDisposable;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeRealTimeLightCourse;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

public class TabHomeRealTimeLightCourseModel extends EpoxyModel<TabHomeRealTimeLightCourse> implements GeneratedModel<TabHomeRealTimeLightCourse>, RealTimeLightCourseMarker {
    /**
     * Optional lifecycle callbacks, each called only when non-null and compared only by null-ness.
     */
    public OnModelBoundListener<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Bit 0: course set, bit 1: disposable set
    public final BitSet assignedFields = new BitSet(2);
    /**
     * Required; it is set through setCourse, which rejects null.
     */
    public HomePageCommon.HPRealtimeLightCourseStruct course;
    /**
     * Required. Equality, hashing and the diffing bind look only at whether it is null, never at
     * which instance it is.
     */
    public ExAutoDisposable disposable;

    /**
     * Runs the base unbind, then the unbound listener. The view's course and disposable are left
     * as they are.
     */
    @Override
    public void unbind(TabHomeRealTimeLightCourse item) {
        super.unbind(item);
        OnModelUnboundListener<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, item);
        }
    }

    /**
     * After adding, checks course and then disposable. When neither is set, the message names
     * course, because the else-if stops at the first missing field.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for course");
        } else if (!this.assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for disposable");
        }
    }

    /**
     * Checks identity, type, base equality, listener null-ness, course by value, then disposable
     * null-ness. Two models with equal courses and different non-null disposables are therefore
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TabHomeRealTimeLightCourseModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TabHomeRealTimeLightCourseModel tabHomeRealTimeLightCourseModel = (TabHomeRealTimeLightCourseModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (tabHomeRealTimeLightCourseModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (tabHomeRealTimeLightCourseModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (tabHomeRealTimeLightCourseModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (tabHomeRealTimeLightCourseModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        HomePageCommon.HPRealtimeLightCourseStruct hPRealtimeLightCourseStruct = this.course;
        if (hPRealtimeLightCourseStruct == null ? tabHomeRealTimeLightCourseModel.course != null : !hPRealtimeLightCourseStruct.equals(tabHomeRealTimeLightCourseModel.course)) {
            return false;
        }
        return (this.disposable == null) == (tabHomeRealTimeLightCourseModel.disposable == null);
    }

    /**
     * The listeners and the disposable add 1 or 0 by null-ness and course adds its own hash, with
     * each step multiplied by 31 under int wrap-around. With nothing set, the result is
     * super.hashCode() * 31^6.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        HomePageCommon.HPRealtimeLightCourseStruct hPRealtimeLightCourseStruct = this.course;
        return ((hashCode + (hPRealtimeLightCourseStruct != null ? hPRealtimeLightCourseStruct.hashCode() : 0)) * 31) + (this.disposable != null ? 1 : 0);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_real_time_light_course;
    }

    /**
     * Goes through setItemId, whose super.id call reaches the base id(long), so this override is
     * not re-entered.
     */
    @Override
    public EpoxyModel id(long id) {
        setItemId(id);
        return this;
    }

    /**
     * Prints course and the disposable's own toString, but no listeners.
     */
    @Override
    public String toString() {
        return "TabHomeRealTimeLightCourseModel_{course_HPRealtimeLightCourseStruct=" + this.course + ", disposable_ExAutoDisposable=" + this.disposable + "}" + super.toString();
    }

    public TabHomeRealTimeLightCourseModel setItemId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Fails if the model changed between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Null throws IllegalArgumentException with nothing changed. Otherwise bit 0 is set and
     * onMutation runs before the write.
     */
    public TabHomeRealTimeLightCourseModel setCourse(HomePageCommon.HPRealtimeLightCourseStruct hPRealtimeLightCourseStruct) {
        if (hPRealtimeLightCourseStruct != null) {
            this.assignedFields.set(0);
            onMutation();
            this.course = hPRealtimeLightCourseStruct;
            return this;
        }
        throw new IllegalArgumentException("course cannot be null");
    }

    /**
     * Follows the same pattern as setCourse, for bit 1, which addTo requires.
     */
    public TabHomeRealTimeLightCourseModel setDisposable(ExAutoDisposable exAutoDisposable) {
        if (exAutoDisposable != null) {
            this.assignedFields.set(1);
            onMutation();
            this.disposable = exAutoDisposable;
            return this;
        }
        throw new IllegalArgumentException("disposable cannot be null");
    }

    /**
     * Full bind: writes both fields straight into the view's fields.
     */
    @Override
    public void bind(TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse) {
        super.bind(tabHomeRealTimeLightCourse);
        tabHomeRealTimeLightCourse.course = this.course;
        tabHomeRealTimeLightCourse.disposable = this.disposable;
    }

    /**
     * Falls back to the full bind when the previous model was another type. Otherwise course is
     * written when it differs, and the disposable only when exactly one of the two models has one.
     * Example: the old and new models hold different disposables and equal courses, so neither
     * field is written.
     */
    @Override
    public void bind(TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TabHomeRealTimeLightCourseModel)) {
            bind(tabHomeRealTimeLightCourse);
            return;
        }
        TabHomeRealTimeLightCourseModel tabHomeRealTimeLightCourseModel = (TabHomeRealTimeLightCourseModel) previouslyBoundModel;
        super.bind(tabHomeRealTimeLightCourse);
        HomePageCommon.HPRealtimeLightCourseStruct hPRealtimeLightCourseStruct = this.course;
        if (hPRealtimeLightCourseStruct == null ? tabHomeRealTimeLightCourseModel.course != null : !hPRealtimeLightCourseStruct.equals(tabHomeRealTimeLightCourseModel.course)) {
            tabHomeRealTimeLightCourse.course = this.course;
        }
        if ((this.disposable == null) != ((tabHomeRealTimeLightCourseModel.disposable == null))) {
            tabHomeRealTimeLightCourse.disposable = this.disposable;
        }
    }

    /**
     * The listener runs first, then the check that the bind did not change the model, then
     * useProps once both fields are in place.
     */
    @Override
    public void handlePostBind(TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse, int position) {
        OnModelBoundListener<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, tabHomeRealTimeLightCourse, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        tabHomeRealTimeLightCourse.useProps();
    }

    /**
     * The listener is notified before the base class handles the state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse) {
        OnModelVisibilityStateChangedListener<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, tabHomeRealTimeLightCourse, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, tabHomeRealTimeLightCourse);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse) {
        OnModelVisibilityChangedListener<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, tabHomeRealTimeLightCourse, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, tabHomeRealTimeLightCourse);
    }

    /**
     * Builds one id from several numbers through the base id(Number...), returning this type so
     * calls can be chained.
     */
    public TabHomeRealTimeLightCourseModel setIds(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Always returns the full span count; spanCount 4 gives 4, so the block fills a whole grid
     * row.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }
}
