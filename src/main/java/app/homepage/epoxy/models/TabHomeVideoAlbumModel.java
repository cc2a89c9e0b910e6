/*
 * Places one HPAlbumStruct on a TabHomeVideoAlbum holder as an Epoxy row as wide as the grid. The
 * album setter records the value and marks bit 0 of assignedValues. addTo also adds the model and
 * snapshots its state, and it throws when that bit is missing. Epoxy then calls handlePreBind, one
 * of the bind methods and handlePostBind, with the first and last verifying that the snapshot
 * still matches. Optional listeners hear about binding, unbinding and visibility; equals and
 * hashCode see only whether each is set, plus the album itself.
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
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeVideoAlbum;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

public class TabHomeVideoAlbumModel extends EpoxyModel<TabHomeVideoAlbum> implements GeneratedModel<TabHomeVideoAlbum>, VideoAlbumMarker {
    // Bit 0 is set once the required album has been assigned.
    public final BitSet assignedValues = new BitSet(1);
    /**
     * A listener's presence can change equality, so adding one to an otherwise identical model
     * makes Epoxy treat the row as changed.
     */
    public OnModelBoundListener<TabHomeVideoAlbumModel, TabHomeVideoAlbum> boundListener;

    public OnModelUnboundListener<TabHomeVideoAlbumModel, TabHomeVideoAlbum> unboundListener;

    public OnModelVisibilityStateChangedListener<TabHomeVideoAlbumModel, TabHomeVideoAlbum> visibilityStateListener;

    public OnModelVisibilityChangedListener<TabHomeVideoAlbumModel, TabHomeVideoAlbum> visibilityListener;

    /**
     * Given to the holder by reference on bind; it is required, and the setter both stores it and
     * sets the assigned bit.
     */
    public HomePageCommon.HPAlbumStruct album;

    public TabHomeVideoAlbumModel() {
    }

    @Override
    public void unbind(TabHomeVideoAlbum object) {
        super.unbind(object);
        OnModelUnboundListener<TabHomeVideoAlbumModel, TabHomeVideoAlbum> u = this.unboundListener;
        if (u != null) {
            u.onModelUnbound(this, object);
        }
    }

    /**
     * A model built without album() reaches the controller through super.addTo before this check
     * throws IllegalStateException.
     */
    @Override
    public void addTo(EpoxyController callbacks) {
        super.addTo(callbacks);
        addWithDebugValidation(callbacks);
        if (!this.assignedValues.get(0)) {
            throw new IllegalStateException("A value is required for album");
        }
    }

    /**
     * A null album on both sides counts as equal; otherwise HPAlbumStruct.equals decides, once the
     * listener-presence checks have passed.
     */
    @Override
    public boolean equals(Object another) {
        if (another == this) {
            return true;
        }
        if (!(another instanceof TabHomeVideoAlbumModel)) {
            return false;
        }
        if (!super.equals(another)) {
            return false;
        }
        TabHomeVideoAlbumModel that = (TabHomeVideoAlbumModel) another;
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
        HomePageCommon.HPAlbumStruct album = this.album;
        HomePageCommon.HPAlbumStruct thatAlbum = that.album;
        return album == null ? thatAlbum == null : album.equals(thatAlbum);
    }

    @Override
    public int hashCode() {
        int _hash = super.hashCode();
        // Follows the same field order as equals; for example, a base hash of 3 with only
        // visibilityListener set gives (3*31^4+1)*31 = 85887484 before album's hash is added.
        int hashCode = ((((((((_hash * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener == null ? 0 : 1)) * 31;
        HomePageCommon.HPAlbumStruct album = this.album;
        return hashCode + (album != null ? album.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_video_album;
    }

    @Override
    public String toString() {
        return "TabHomeVideoAlbumModel_{album_HPAlbumStruct=" + this.album + "}" + super.toString();
    }

    @Override
    public TabHomeVideoAlbumModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventHolder, TabHomeVideoAlbum object, int position) {
        // Throws if the model's state no longer matches what addTo recorded, passing the adapter
        // position along for the error.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TabHomeVideoAlbum object) {
        // A full bind overwrites the holder's album field with this model's album, whatever the
        // holder held before.
        super.bind(object);
        object.album = this.album;
    }

    @Override
    public void bind(TabHomeVideoAlbum object, EpoxyModel previousModel) {
        // Used when a holder is rebound: a different previous model type means a full bind, and an
        // equal previous album means the holder keeps its current field.
        if (!(previousModel instanceof TabHomeVideoAlbumModel)) {
            bind(object);
            return;
        }
        TabHomeVideoAlbumModel that = (TabHomeVideoAlbumModel) previousModel;
        super.bind(object);
        HomePageCommon.HPAlbumStruct album = this.album;
        HomePageCommon.HPAlbumStruct thatAlbum = that.album;
        if (album == null ? thatAlbum != null : !album.equals(thatAlbum)) {
            object.album = this.album;
        }
    }

    @Override
    public void handlePostBind(TabHomeVideoAlbum object, int position) {
        // The listener runs first, then the second change check, so listener edits to this model
        // are caught; useProps is called on the holder last.
        OnModelBoundListener<TabHomeVideoAlbumModel, TabHomeVideoAlbum> s = this.boundListener;
        if (s != null) {
            s.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TabHomeVideoAlbum object) {
        // The listener is notified ahead of the base class here, and the same order holds in the
        // percentage-based callback below.
        OnModelVisibilityStateChangedListener<TabHomeVideoAlbumModel, TabHomeVideoAlbum> w = this.visibilityStateListener;
        if (w != null) {
            w.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, TabHomeVideoAlbum object) {
        OnModelVisibilityChangedListener<TabHomeVideoAlbumModel, TabHomeVideoAlbum> v = this.visibilityListener;
        if (v != null) {
            v.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Ignores position and itemCount and returns spanCount, so with 6 spans the row uses all
        // 6.
        return spanCount;
    }

    /**
     * Stores album only after setting bit 0 and calling onMutation; a null argument throws
     * IllegalArgumentException and changes nothing.
     */
    public TabHomeVideoAlbumModel album(HomePageCommon.HPAlbumStruct album) {
        if (album != null) {
            this.assignedValues.set(0);
            onMutation();
            this.album = album;
            return this;
        }
        throw new IllegalArgumentException("album cannot be null");
    }

    /**
     * Lets several numbers form the id through Epoxy while keeping this class as the return type.
     */
    public TabHomeVideoAlbumModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
