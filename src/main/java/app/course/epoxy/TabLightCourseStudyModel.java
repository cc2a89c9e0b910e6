/*
 * Describes one Epoxy list model for a light-course study section. It holds a list of child models
 * and a has-more flag on top of LightCourseBaseModel. Its setters call onMutation before writing,
 * so Epoxy debug validation can refuse a change made after the model was added to a controller.
 * addTo records the model's hashCode, and handlePreBind and handlePostBind check it again, so
 * equals and hashCode must cover every value the view shows. Bind, unbind and visibility events go
 * to optional listeners as well as to the base class.
 */
package app.course.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;

import java.util.List;

public class TabLightCourseStudyModel extends LightCourseBaseModel implements GeneratedModel<LightCourseViewHolder>, LightCourseMarker {
    /**
     * Optional callback run from handlePostBind once the view is bound; only whether it is set,
     * not which listener it is, affects equals and hashCode.
     */
    public OnModelBoundListener<TabLightCourseStudyModel, LightCourseViewHolder> onBindListener;
    public OnModelUnboundListener<TabLightCourseStudyModel, LightCourseViewHolder> onUnbindListener;
    /**
     * Despite its name, holds the visibility-state listener that onVisibilityStateChanged calls.
     */
    public OnModelVisibilityStateChangedListener<TabLightCourseStudyModel, LightCourseViewHolder> onVisibilityChangedListener;
    /**
     * Despite its name, holds the percentage-visibility listener that onVisibilityChanged calls.
     */
    public OnModelVisibilityChangedListener<TabLightCourseStudyModel, LightCourseViewHolder> onVisibilityStateChangedListener;


    /**
     * Replaces the child model list and returns this for chaining; onMutation runs before the
     * write so a model already added to a controller rejects the change under debug validation.
     */
    public TabLightCourseStudyModel setModels(List<? extends EpoxyModel<?>> models) {
        onMutation();
        this.model = models;
        return this;
    }

    @Override
    public void unbind(LightCourseViewHolder object) {
        // The base class unbinds first and the listener is told afterwards.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only models of this class can compare equal; fields of the base class are compared next
        // through super.equals.
        if (!(o instanceof TabLightCourseStudyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TabLightCourseStudyModel that = (TabLightCourseStudyModel) o;
        // Listeners count only by presence: two models with different non-null bind listeners
        // still compare equal, so swapping one listener for another does not by itself make Epoxy
        // rebind.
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
        // Null-safe list comparison: a null list equals only another null list, otherwise
        // List.equals decides.
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        // hasMore is read through the base getter, so the flag stored by withHasMore takes part in
        // equality.
        if (getHasMore() != that.getHasMore()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each value in as 31 times the running result plus the value; a set listener adds 1
        // and an absent one 0, so from base hash h a set bind listener gives 31*h+1.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (getHasMore() ? 1 : 0);
        return result;
    }

    /**
     * Writes has-more through the base setter, guarded by onMutation in the same way as setModels.
     */
    public TabLightCourseStudyModel withHasMore(boolean hasMore) {
        onMutation();
        super.setHasMore(hasMore);
        return this;
    }


    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_light_course_study;
    }

    @Override
    public EpoxyModel id(long id) {
        // Delegates to withId so the overridden base setter still stores the id.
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
    public void addTo(EpoxyController modelBuildCallbacks) {
        // Runs the base addTo, then addWithDebugValidation records the current hashCode that the
        // later bind-time checks compare against.
        super.addTo(modelBuildCallbacks);
        addWithDebugValidation(modelBuildCallbacks);
    }

    public TabLightCourseStudyModel withId(long id) {
        super.id(id);
        return this;
    }


    @Override
    public LightCourseViewHolder createNewHolder(ViewParent parent) {
        // Each new holder is built without using the parent view.
        return new LightCourseViewHolder();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, LightCourseViewHolder lightCourseViewHolder, int position) {
        // Throws if the hash differs from the one recorded in addTo, which happens when the model
        // was changed after it was handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LightCourseViewHolder data, int position) {
        // The listener runs before the post-bind check, so a listener that changes this model
        // makes that check fail.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, LightCourseViewHolder data) {
        // The listener is notified first and the base class handles the event afterwards; the same
        // order holds in onVisibilityChanged.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, data, position);
        }
        super.onVisibilityStateChanged(position, data);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, LightCourseViewHolder data) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, data, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, data);
    }

    /**
     * Despite its name, sets the model id: Epoxy hashes the text into a numeric id, so the same
     * text always gives the same id.
     */
    public TabLightCourseStudyModel setDescription(@Nullable CharSequence description) {
        super.id(description);
        return this;
    }

}
