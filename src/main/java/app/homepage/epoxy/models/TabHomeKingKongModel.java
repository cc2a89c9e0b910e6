/*
 * Puts a list of HPNormalConfigStruct entries on a TabHomeKingKongViewHolder as one Epoxy row
 * spanning the full grid width. A caller must set data through the chained setter, which flags bit
 * 0 of assignedValues, and addTo throws if that flag is clear. handlePreBind and handlePostBind
 * each verify that the model has not changed since it was added. Between them, bind copies data
 * onto the holder, and the bound listener fires before the second check. Equality and hashing,
 * which Epoxy uses to tell changed rows apart, depend on the data list and on which listeners are
 * non-null.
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
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeKingKongViewHolder;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;
import java.util.List;

public class TabHomeKingKongModel extends EpoxyModel<TabHomeKingKongViewHolder> implements GeneratedModel<TabHomeKingKongViewHolder>, KingKongTabItem {
    // Bit 0 is set once the required data has been assigned.
    public final BitSet assignedValues = new BitSet(1);
    /**
     * These callbacks are optional, and only their presence, not their identity, affects equals
     * and hashCode, so two models with different non-null bound listeners can still compare equal.
     */
    public OnModelBoundListener<TabHomeKingKongModel, TabHomeKingKongViewHolder> boundListener;

    public OnModelUnboundListener<TabHomeKingKongModel, TabHomeKingKongViewHolder> unboundListener;

    public OnModelVisibilityStateChangedListener<TabHomeKingKongModel, TabHomeKingKongViewHolder> visibilityStateListener;

    public OnModelVisibilityChangedListener<TabHomeKingKongModel, TabHomeKingKongViewHolder> visibilityListener;

    /**
     * The list reference itself is handed to the holder with no copy, so later edits to the list
     * are seen by both the model and the holder.
     */
    public List<HomePageCommon.HPNormalConfigStruct> data;

    public TabHomeKingKongModel() {
    }

    @Override
    public void unbind(TabHomeKingKongViewHolder object) {
        // The base unbind runs before the optional unbound listener is told which holder was
        // released.
        super.unbind(object);
        OnModelUnboundListener<TabHomeKingKongModel, TabHomeKingKongViewHolder> u = this.unboundListener;
        if (u != null) {
            u.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController callbacks) {
        // The order is the base add, then the state snapshot used by the bind-time checks, then
        // the required-value check, which throws IllegalStateException if data was never set.
        super.addTo(callbacks);
        addWithDebugValidation(callbacks);
        if (!this.assignedValues.get(0)) {
            throw new IllegalStateException("A value is required for data");
        }
    }

    @Override
    public boolean equals(Object another) {
        if (another == this) {
            return true;
        }
        if (!(another instanceof TabHomeKingKongModel)) {
            return false;
        }
        if (!super.equals(another)) {
            return false;
        }
        TabHomeKingKongModel that = (TabHomeKingKongModel) another;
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
        List<HomePageCommon.HPNormalConfigStruct> list = this.data;
        List<HomePageCommon.HPNormalConfigStruct> thatList = that.data;
        return list == null ? thatList == null : list.equals(thatList);
    }

    @Override
    public int hashCode() {
        int _hash = super.hashCode();
        // Each listener adds 1 when set and 0 when null, in the same order that equals checks
        // them; with a base hash of 0 and all four set, the prefix is
        // ((((0*31+1)*31+1)*31+1)*31+1)*31 = 954304 before the list hash.
        int hashCode = ((((((((_hash * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener == null ? 0 : 1)) * 31;
        List<HomePageCommon.HPNormalConfigStruct> list = this.data;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_king_kong;
    }

    @Override
    public String toString() {
        return "TabHomeKingKongViewHolderModel_{data_List=" + this.data + "}" + super.toString();
    }

    @Override
    public TabHomeKingKongModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventHolder, TabHomeKingKongViewHolder object, int position) {
        // Fails if the model's hash differs from the one recorded in addTo, for example after a
        // later data assignment.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TabHomeKingKongViewHolder object) {
        super.bind(object);
        object.data = this.data;
    }

    /**
     * On a rebind, a previous model of another type forces a full bind, while a previous
     * TabHomeKingKongModel with an equal list leaves the holder's data untouched.
     */
    @Override
    public void bind(TabHomeKingKongViewHolder object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TabHomeKingKongModel)) {
            bind(object);
            return;
        }
        TabHomeKingKongModel that = (TabHomeKingKongModel) previousModel;
        super.bind(object);
        List<HomePageCommon.HPNormalConfigStruct> list = this.data;
        List<HomePageCommon.HPNormalConfigStruct> thatList = that.data;
        if (list == null ? thatList != null : !list.equals(thatList)) {
            object.data = this.data;
        }
    }

    @Override
    public void handlePostBind(TabHomeKingKongViewHolder object, int position) {
        // Post-bind runs the bound listener first, then the change check that would catch edits
        // the listener made, then useProps on the holder.
        OnModelBoundListener<TabHomeKingKongModel, TabHomeKingKongViewHolder> s = this.boundListener;
        if (s != null) {
            s.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TabHomeKingKongViewHolder object) {
        // The optional listener hears about the state change before the base class handles it.
        OnModelVisibilityStateChangedListener<TabHomeKingKongModel, TabHomeKingKongViewHolder> w = this.visibilityStateListener;
        if (w != null) {
            w.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TabHomeKingKongViewHolder object) {
        OnModelVisibilityChangedListener<TabHomeKingKongModel, TabHomeKingKongViewHolder> v = this.visibilityListener;
        if (v != null) {
            v.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Ignores position and itemCount; for example, spanCount 3 returns 3, which is a full row.
        return spanCount;
    }

    /**
     * Rejects null with IllegalArgumentException before touching anything; otherwise it marks bit
     * 0, lets onMutation validate the edit, then stores the list.
     */
    public TabHomeKingKongModel data(List<HomePageCommon.HPNormalConfigStruct> data) {
        if (data != null) {
            this.assignedValues.set(0);
            onMutation();
            this.data = data;
            return this;
        }
        throw new IllegalArgumentException("data cannot be null");
    }

    /**
     * Returns this model type so that chained setter calls keep compiling.
     */
    public TabHomeKingKongModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
