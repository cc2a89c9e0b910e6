/*
 * Describes one full-width banner row for an Epoxy list, whose view is built in code as a
 * LessonListBannerItem and receives a single optional click callback. Epoxy drives the order of
 * calls: addTo registers the model, handlePreBind and handlePostBind check that nothing changed
 * after it was added, bind pushes the callback into the view and unbind clears it. Optional bound,
 * unbound and visibility listeners are called from the matching callbacks. equals and hashCode
 * look only at whether each callback is present, and the diffing bind uses the same test.
 */
package app.homepage.home.listener;

import android.view.ViewGroup;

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
import com.ss.android.ex.homepage.home.LessonListBannerItem;

import java.util.BitSet;

public class LessonListBannerItemModel
        extends EpoxyModel<LessonListBannerItem>
        implements GeneratedModel<LessonListBannerItem>, BannerModelMarker {
    public final BitSet assignedFlags = new BitSet(1);

    /**
     * Handed to the view on bind; null leaves the view without a click callback, and unbind always
     * resets the view to null.
     */
    public Function0<Unit> clickListener = null;

    /**
     * Sets the Epoxy id through the base class and returns this model with its own type instead of
     * plain EpoxyModel.
     */
    public LessonListBannerItemModel idTyped(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        // Routing the base id(long) through idTyped makes both entry points behave the same.
        return idTyped(id);
    }

    public OnModelBoundListener<LessonListBannerItemModel, LessonListBannerItem> onModelBoundListener;
    public OnModelUnboundListener<LessonListBannerItemModel, LessonListBannerItem> onModelUnboundListener;
    /**
     * Despite its name, this field gets the percentage and pixel callbacks; onVisibilityChanged
     * below is the method that reads it.
     */
    public OnModelVisibilityChangedListener<LessonListBannerItemModel, LessonListBannerItem> onVisibilityStateChangedListener;
    /**
     * This field gets visibility state changes; onVisibilityStateChanged below forwards to it.
     */
    public OnModelVisibilityStateChangedListener<LessonListBannerItemModel, LessonListBannerItem> onVisibilityChangedListener;

    /**
     * The bound listener runs before validation, so a listener that mutates this model during
     * binding is caught by the check that follows; useProps then lets the view apply what bind
     * wrote.
     */
    @Override
    public void handlePostBind(LessonListBannerItem object, int modelPosition) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, modelPosition);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition);
        object.useProps();
    }

    /**
     * Diffing bind against the model previously bound to this view; a model of another type gives
     * no usable previous state, so it falls back to the full bind.
     */
    @Override
    public void bind(LessonListBannerItem object, EpoxyModel model) {
        if (!(model instanceof LessonListBannerItemModel)) {
            bind(object);
            return;
        }
        LessonListBannerItemModel that = (LessonListBannerItemModel) model;
        super.bind(object);
        // As in equals, only the presence of a callback is compared: going from null to a callback
        // or back calls setClickListener, while swapping one non-null callback for another does
        // not.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
    }

    /**
     * Clearing the callback after the unbound listener keeps a recycled view from calling this
     * model's callback.
     */
    @Override
    public void unbind(LessonListBannerItem object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model first, then debug validation records its state so the pre-
        // and post-bind checks can detect later mutations; no attribute is required here.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LessonListBannerItem object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(LessonListBannerItem object) {
        super.bind(object);
        object.setClickListener(clickListener);
    }


    /**
     * The view comes from buildView, so there is no layout resource and asking for one throws.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Fixed at 0 instead of being taken from a layout resource, because getDefaultLayout
        // cannot supply one.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the banner fill a whole row in a grid layout.
        return totalSpanCount;
    }

    @Override
    public LessonListBannerItem buildView(ViewGroup viewGroup) {
        LessonListBannerItem v = new LessonListBannerItem(viewGroup.getContext());
        // Width MATCH_PARENT and height WRAP_CONTENT, using margin params so margins can be set
        // later.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Beyond the base class checks, listeners and the click callback count only by being null or
     * not, so two models with different non-null callbacks are equal.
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
     * Each presence flag adds 0 or 1 after a multiply by 31; with base hash h and only
     * clickListener set, the result is 31^5·h + 1 = 28629151·h + 1, wrapping on int overflow.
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

    @Override
    public void onVisibilityStateChanged(int currentVisibility, LessonListBannerItem object) {
        // The external listener is told first, then the base class handles the state change.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, object, currentVisibility);
        }
        super.onVisibilityStateChanged(currentVisibility, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                     int visibleHeight, int visibleWidth,
                     LessonListBannerItem object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, 
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth,
                object);
    }
}
