package app.homepage.epoxy.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeKingKongViewHolder;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;
import java.util.List;

/**
 * Model that hands a list of HPNormalConfigStruct to a TabHomeKingKongViewHolder. The data is
 * required and is set only through data(), which refuses null.
 */
public class TabHomeKingKongModel extends c.a.a.z<TabHomeKingKongViewHolder> implements c.a.a.I<TabHomeKingKongViewHolder>, KingKongTabItem {
    // Bit 0 is set once the required data has been assigned.
    public final BitSet assignedValues = new BitSet(1);
    public c.a.a.S<TabHomeKingKongModel, TabHomeKingKongViewHolder> boundListener;

    public c.a.a.U<TabHomeKingKongModel, TabHomeKingKongViewHolder> unboundListener;

    public c.a.a.W<TabHomeKingKongModel, TabHomeKingKongViewHolder> visibilityStateListener;

    public c.a.a.V<TabHomeKingKongModel, TabHomeKingKongViewHolder> visibilityListener;

    public List<HomePageCommon.HPNormalConfigStruct> data;

    public TabHomeKingKongModel() {
    }

    /**
     * super runs first, and the unbound listener is then given the same holder.
     */
    @Override
    public void K(TabHomeKingKongViewHolder object) {
        super.K(object);
        c.a.a.U<TabHomeKingKongModel, TabHomeKingKongViewHolder> u = this.unboundListener;
        if (u != null) {
            u.a(this, object);
        }
    }

    /**
     * Throws IllegalStateException when data() was never called. An empty list passes.
     */
    @Override
    public void e(c.a.a.u callbacks) {
        super.e(callbacks);
        f(callbacks);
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
        // Listener instances are not compared, only whether each is set. Data equality is element
        // by element through List.equals.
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
        // Each set listener adds 1. With a super hash of 0 and only boundListener set, the value
        // is 1*31*31*31*31 = 923521 before the data hash. Overflow wraps silently.
        int hashCode = ((((((((_hash * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener == null ? 0 : 1)) * 31;
        List<HomePageCommon.HPNormalConfigStruct> list = this.data;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int po() {
        return R.layout.layout_tab_home_king_kong;
    }

    @Override
    public String toString() {
        return "TabHomeKingKongViewHolderModel_{data_List=" + this.data + "}" + super.toString();
    }

    @Override
    public TabHomeKingKongModel t(long id) {
        super.t(id);
        return this;
    }

    @Override
    public void a(EpoxyViewHolder eventHolder, TabHomeKingKongViewHolder object, int position) {
        f("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Passes the data list by reference. The holder and the model share it.
     */
    @Override
    public void G(TabHomeKingKongViewHolder object) {
        super.G(object);
        object.data = this.data;
    }

    /**
     * Any other previous model type triggers the full copy. Otherwise data is reassigned only when
     * the lists differ, so an equal new list leaves the holder holding the old instance.
     */
    @Override
    public void a(TabHomeKingKongViewHolder object, c.a.a.z previousModel) {
        if (!(previousModel instanceof TabHomeKingKongModel)) {
            G(object);
            return;
        }
        TabHomeKingKongModel that = (TabHomeKingKongModel) previousModel;
        super.G(object);
        List<HomePageCommon.HPNormalConfigStruct> list = this.data;
        List<HomePageCommon.HPNormalConfigStruct> thatList = that.data;
        if (list == null ? thatList != null : !list.equals(thatList)) {
            object.data = this.data;
        }
    }

    /**
     * The bound listener runs before the f check and before useProps().
     */
    @Override
    public void a(TabHomeKingKongViewHolder object, int position) {
        c.a.a.S<TabHomeKingKongModel, TabHomeKingKongViewHolder> s = this.boundListener;
        if (s != null) {
            s.a(this, object, position);
        }
        f("The model was changed during the bind call.", position);
        object.useProps();
    }

    /**
     * The listener is notified before super, as in the percentage callback below.
     */
    @Override
    public void c(int visibilityState, TabHomeKingKongViewHolder object) {
        c.a.a.W<TabHomeKingKongModel, TabHomeKingKongViewHolder> w = this.visibilityStateListener;
        if (w != null) {
            w.b(this, object, visibilityState);
        }
        super.c(visibilityState, object);
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TabHomeKingKongViewHolder object) {
        c.a.a.V<TabHomeKingKongModel, TabHomeKingKongViewHolder> v = this.visibilityListener;
        if (v != null) {
            v.a(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    /**
     * Returns spanCount for every position and item count, for example 4 for a span count of 4.
     */
    @Override
    public int b(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * Null is refused before the bit, so() or the field change. An empty list is accepted and
     * marks data as assigned.
     */
    public TabHomeKingKongModel data(List<HomePageCommon.HPNormalConfigStruct> data) {
        if (data != null) {
            this.assignedValues.set(0);
            so();
            this.data = data;
            return this;
        }
        throw new IllegalArgumentException("data cannot be null");
    }

    public TabHomeKingKongModel a(@Nullable Number... ids) {
        super.a(ids);
        return this;
    }
}
