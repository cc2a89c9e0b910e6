/*
 * Carries a list of banners into a TabHomeBannerViewHolder as one full-width Epoxy row. The
 * chained banners setter stores the list and sets bit 0 of assignedValues, and addTo refuses a
 * model whose bit is still clear. During binding, handlePreBind checks that the model is unchanged
 * since it was added, bind copies the list onto the holder, and handlePostBind fires the bound
 * listener, checks again and calls useProps. equals and hashCode, which Epoxy uses to diff rows,
 * cover the list and only whether each listener is set.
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
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeBannerViewHolder;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;
import java.util.List;

public class TabHomeBannerModel extends EpoxyModel<TabHomeBannerViewHolder> implements GeneratedModel<TabHomeBannerViewHolder>, BannerTabItem {
    // Bit 0 is set once the required banners have been assigned.
    public final BitSet assignedValues = new BitSet(1);
    /**
     * Of these four optional listeners, equals and hashCode see only whether each is null, so
     * replacing one listener with another non-null one does not count as a change.
     */
    public OnModelBoundListener<TabHomeBannerModel, TabHomeBannerViewHolder> boundListener;

    public OnModelUnboundListener<TabHomeBannerModel, TabHomeBannerViewHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<TabHomeBannerModel, TabHomeBannerViewHolder> visibilityStateListener;

    public OnModelVisibilityChangedListener<TabHomeBannerModel, TabHomeBannerViewHolder> visibilityListener;

    /**
     * Assigning this public field directly leaves bit 0 clear, so addTo still throws unless the
     * setter was used.
     */
    public List<HomePageCommon.HPBanner> banners;

    public TabHomeBannerModel() {
    }

    @Override
    public void unbind(TabHomeBannerViewHolder object) {
        super.unbind(object);
        OnModelUnboundListener<TabHomeBannerModel, TabHomeBannerViewHolder> u = this.unboundListener;
        if (u != null) {
            u.onModelUnbound(this, object);
        }
    }

    /**
     * The required-value check runs after the base add and the debug snapshot, so an unset model
     * throws only once it has been handed to the controller.
     */
    @Override
    public void addTo(EpoxyController callbacks) {
        super.addTo(callbacks);
        addWithDebugValidation(callbacks);
        if (!this.assignedValues.get(0)) {
            throw new IllegalStateException("A value is required for banners");
        }
    }

    /**
     * Listener slots match when both are null or both are set; the lists are compared with
     * List.equals, and two null lists count as equal.
     */
    @Override
    public boolean equals(Object another) {
        if (another == this) {
            return true;
        }
        if (!(another instanceof TabHomeBannerModel)) {
            return false;
        }
        if (!super.equals(another)) {
            return false;
        }
        TabHomeBannerModel that = (TabHomeBannerModel) another;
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
        List<HomePageCommon.HPBanner> list = this.banners;
        List<HomePageCommon.HPBanner> thatList = that.banners;
        return list == null ? thatList == null : list.equals(thatList);
    }

    @Override
    public int hashCode() {
        int _hash = super.hashCode();
        // Example: a base hash of 2 with only boundListener set gives ((((2*31+1)*31)*31)*31)*31 =
        // 58181823 before the list hash is added; the int arithmetic wraps on overflow.
        int hashCode = ((((((((_hash * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener == null ? 0 : 1)) * 31;
        List<HomePageCommon.HPBanner> list = this.banners;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_banner;
    }

    @Override
    public String toString() {
        return "TabHomeBannerViewHolderModel_{banners_List=" + this.banners + "}" + super.toString();
    }

    @Override
    public TabHomeBannerModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Throws if the model now differs from the state that addWithDebugValidation recorded in
     * addTo, which catches edits made after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eventHolder, TabHomeBannerViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TabHomeBannerViewHolder object) {
        super.bind(object);
        object.banners = this.banners;
    }

    /**
     * When the holder last showed a different model type, this falls back to a full bind;
     * otherwise the holder's list is replaced only if it differs by equals.
     */
    @Override
    public void bind(TabHomeBannerViewHolder object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TabHomeBannerModel)) {
            bind(object);
            return;
        }
        TabHomeBannerModel that = (TabHomeBannerModel) previousModel;
        super.bind(object);
        List<HomePageCommon.HPBanner> list = this.banners;
        List<HomePageCommon.HPBanner> thatList = that.banners;
        if (list == null ? thatList != null : !list.equals(thatList)) {
            object.banners = this.banners;
        }
    }

    /**
     * The listener runs before the second state check, so a listener that edits this model is
     * caught; useProps comes last, after the holder's fields are set.
     */
    @Override
    public void handlePostBind(TabHomeBannerViewHolder object, int position) {
        OnModelBoundListener<TabHomeBannerModel, TabHomeBannerViewHolder> s = this.boundListener;
        if (s != null) {
            s.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TabHomeBannerViewHolder object) {
        OnModelVisibilityStateChangedListener<TabHomeBannerModel, TabHomeBannerViewHolder> w = this.visibilityStateListener;
        if (w != null) {
            w.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TabHomeBannerViewHolder object) {
        OnModelVisibilityChangedListener<TabHomeBannerModel, TabHomeBannerViewHolder> v = this.visibilityListener;
        if (v != null) {
            v.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    /**
     * Always takes the whole span count, so in a 4-column grid the row spans all 4.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * The bit is set and onMutation runs before the field changes, so Epoxy can reject an edit to
     * an added model before the list is stored; null throws and leaves the bit clear.
     */
    public TabHomeBannerModel banners(List<HomePageCommon.HPBanner> banners) {
        if (banners != null) {
            this.assignedValues.set(0);
            onMutation();
            this.banners = banners;
            return this;
        }
        throw new IllegalArgumentException("banners cannot be null");
    }

    /**
     * Epoxy folds the numbers into one long id; returning this concrete type keeps chained calls
     * typed.
     */
    public TabHomeBannerModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
