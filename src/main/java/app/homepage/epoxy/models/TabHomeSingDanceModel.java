/*
 * Epoxy model that drives a TabHomeSingDance holder from a sing/dance payload, a LifecycleOwner, a
 * refresh click listener and a title height. Each setter marks a bit in assignedAttributes and
 * calls onMutation. addTo then rejects the model if any of the first three attributes was never
 * set. equals and hashCode compare singDance and titleHeight by value but compare listeners and
 * lifecycleOwner only by whether they are null. The diffing bind(holder, previousModel) relies on
 * the same comparisons. At bind time the order is handlePreBind validation, bind, and then
 * handlePostBind, which calls the bound listener, validates again and finally calls
 * holder.useProps().
 */
package app.homepage.epoxy.models;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSingDance;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

public class TabHomeSingDanceModel extends EpoxyModel<TabHomeSingDance>
        implements GeneratedModel<TabHomeSingDance>, CourseItemMarker {

    public View.OnClickListener refreshListener;
    public OnModelBoundListener<TabHomeSingDanceModel, TabHomeSingDance> boundListener;
    public OnModelUnboundListener<TabHomeSingDanceModel, TabHomeSingDance> unboundListener;
    public OnModelVisibilityStateChangedListener<TabHomeSingDanceModel, TabHomeSingDance> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<TabHomeSingDanceModel, TabHomeSingDance> visibilityChangedListener;
    public HomePageCommon.HpSingDanceV2 singDance;
    public LifecycleOwner lifecycleOwner;
    // bit 0: singDance, 1: lifecycleOwner, 2: refreshListener, 3: titleHeight
    public final BitSet assignedAttributes = new BitSet(4);
    /**
     * Optional: bit 3 is set by its setter, but addTo does not require it, so 0 is used when it is
     * unset.
     */
    public int titleHeight = 0;

    /**
     * The superclass unbinds first, then the optional listener sees the holder.
     */
    @Override
    public void unbind(TabHomeSingDance holder) {
        super.unbind(holder);
        OnModelUnboundListener<TabHomeSingDanceModel, TabHomeSingDance> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The required-attribute checks run after both add calls, so a missing attribute throws
        // only after the model has been handed to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 3 (titleHeight) is deliberately not checked here.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for singDance");
        }
        if (!assignedAttributes.get(1)) {
            throw new IllegalStateException("A value is required for lifecycleOwner");
        }
        if (!assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for refreshListener");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TabHomeSingDanceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TabHomeSingDanceModel other = (TabHomeSingDanceModel) o;
        // Listeners are compared only by presence. Two models with different non-null listeners
        // are equal, so replacing one listener with another does not count as a change.
        if ((boundListener == null) != (other.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (other.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (other.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (other.visibilityChangedListener == null)) {
            return false;
        }
        // singDance is the only reference attribute compared by value, via its own equals.
        if (singDance != null ? !singDance.equals(other.singDance) : other.singDance != null) {
            return false;
        }
        if ((lifecycleOwner == null) != (other.lifecycleOwner == null)) {
            return false;
        }
        if ((refreshListener == null) != (other.refreshListener == null)) {
            return false;
        }
        return titleHeight == other.titleHeight;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: present listeners and lifecycleOwner add 1 and absent ones add 0, so
        // models that are equal hash equally.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (singDance != null ? singDance.hashCode() : 0);
        result = 31 * result + (lifecycleOwner != null ? 1 : 0);
        result = 31 * result + (refreshListener != null ? 1 : 0);
        result = 31 * result + titleHeight;
        return result;
    }

    /**
     * onMutation runs before the field is written, so if Epoxy rejects the mutation, the old value
     * stays in place.
     */
    public TabHomeSingDanceModel titleHeight(int titleHeight) {
        assignedAttributes.set(3);
        onMutation();
        this.titleHeight = titleHeight;
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The layout inflated for this model when no other layout is set.
        return R.layout.layout_tab_home_dance_sing;
    }

    @Override
    public TabHomeSingDanceModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        return "TabHomeSingDanceModel_{singDance_HpSingDanceV2=" + singDance + ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner
                + ", refreshListener_OnClickListener=" + refreshListener + ", titleHeight_Int=" + titleHeight + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TabHomeSingDance holder, int position) {
        // Fails if the model's state differs from when it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TabHomeSingDance holder) {
        // A full bind copies every attribute. titleHeight goes through a setter, while the others
        // are assigned as plain fields.
        super.bind(holder);
        holder.singDance = singDance;
        holder.lifecycleOwner = lifecycleOwner;
        holder.refreshListener = refreshListener;
        holder.setTitleHeight(titleHeight);
    }

    @Override
    public void bind(TabHomeSingDance holder, EpoxyModel previousModel) {
        // A previous model of another type gets a full bind. Otherwise only attributes that
        // changed under the equals rules are copied to the holder.
        if (!(previousModel instanceof TabHomeSingDanceModel)) {
            bind(holder);
            return;
        }
        TabHomeSingDanceModel other = (TabHomeSingDanceModel) previousModel;
        super.bind(holder);
        if (singDance != null ? !singDance.equals(other.singDance) : other.singDance != null) {
            holder.singDance = singDance;
        }
        // Because this test checks only null-ness, a new non-null lifecycleOwner or
        // refreshListener replacing a non-null one is not copied, and the holder keeps the earlier
        // instance.
        if ((lifecycleOwner == null) != (other.lifecycleOwner == null)) {
            holder.lifecycleOwner = lifecycleOwner;
        }
        if ((refreshListener == null) != (other.refreshListener == null)) {
            holder.refreshListener = refreshListener;
        }
        if (titleHeight != other.titleHeight) {
            holder.setTitleHeight(titleHeight);
        }
    }

    @Override
    public void handlePostBind(TabHomeSingDance holder, int position) {
        // The bound listener runs before the post-bind validation, so a listener that mutates the
        // model makes that validation fail.
        OnModelBoundListener<TabHomeSingDanceModel, TabHomeSingDance> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called last, after all attributes are set and validated.
        holder.useProps();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TabHomeSingDance holder) {
        // The listener is notified before the superclass handling.
        OnModelVisibilityStateChangedListener<TabHomeSingDanceModel, TabHomeSingDance> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                  TabHomeSingDance holder) {
        // The order is the external listener, then the holder's own visibility handling, then the
        // superclass.
        OnModelVisibilityChangedListener<TabHomeSingDanceModel, TabHomeSingDance> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        holder.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    public TabHomeSingDanceModel singDance(HomePageCommon.HpSingDanceV2 singDance) {
        // Null is rejected before the bit is set, so a failed call leaves the attribute
        // unassigned.
        if (singDance == null) {
            throw new IllegalArgumentException("singDance cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.singDance = singDance;
        return this;
    }

    public TabHomeSingDanceModel lifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            throw new IllegalArgumentException("lifecycleOwner cannot be null");
        }
        assignedAttributes.set(1);
        onMutation();
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public TabHomeSingDanceModel refreshListener(View.OnClickListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("refreshListener cannot be null");
        }
        assignedAttributes.set(2);
        onMutation();
        refreshListener = listener;
        return this;
    }

    /**
     * Composite id built from several numbers; the override returns this type so call chains keep
     * working.
     */
    public TabHomeSingDanceModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the item fill a whole row in a grid layout.
        return totalSpanCount;
    }
}
