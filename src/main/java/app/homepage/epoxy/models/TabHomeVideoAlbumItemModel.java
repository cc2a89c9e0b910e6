/*
 * Binds one video-album entry, an HPAlbum, onto a TabHomeVideoAlbumItem holder in an Epoxy list,
 * filling a full grid row. setAlbum is the required setter: it refuses null, sets bit 0 of
 * assignedFlags and calls onMutation before storing. addTo throws if that bit is unset. A fresh
 * bind copies the album to the holder, and a bind against a previous model of this class writes it
 * only when it changed. handlePostBind runs the optional bind listener, verifies the hash recorded
 * at addTo, then calls useProps on the holder.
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

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeVideoAlbumItem;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

public class TabHomeVideoAlbumItemModel extends EpoxyModel<TabHomeVideoAlbumItem> implements GeneratedModel<TabHomeVideoAlbumItem>, VideoAlbumItemMarker {
    /**
     * Bit 0 records that setAlbum ran; addTo requires it.
     */
    public final BitSet assignedFlags = new BitSet(1);
    public OnModelBoundListener<TabHomeVideoAlbumItemModel, TabHomeVideoAlbumItem> onBindListener;
    public OnModelUnboundListener<TabHomeVideoAlbumItemModel, TabHomeVideoAlbumItem> onUnbindListener;
    public OnModelVisibilityStateChangedListener<TabHomeVideoAlbumItemModel, TabHomeVideoAlbumItem> onVisibilityChangedListener;
    public OnModelVisibilityChangedListener<TabHomeVideoAlbumItemModel, TabHomeVideoAlbumItem> onVisibilityStateChangedListener;
    /**
     * Stays null until setAlbum, which refuses null.
     */
    public HomePageCommon.HPAlbum album;

    @Override
    public void unbind(TabHomeVideoAlbumItem object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController modelBuildCallbacks) {
        super.addTo(modelBuildCallbacks);
        // The model is added and its hash stored before the album check, which raises
        // IllegalStateException when no album was set.
        addWithDebugValidation(modelBuildCallbacks);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for album");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TabHomeVideoAlbumItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TabHomeVideoAlbumItemModel that = (TabHomeVideoAlbumItemModel) o;
        // Listeners take part only by presence: a model with a bind listener never equals one
        // without.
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
        // Album equality is what makes Epoxy treat two builds of this row as the same or as
        // changed.
        if (album != null ? !album.equals(that.album) : that.album != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        // Each step multiplies by 31 and adds the next value; for example, base hash h with only
        // onBindListener set becomes 31*h+1 after the first step.
        result = 31 * result + (album != null ? album.hashCode() : 0);
        return result;
    }


    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_video_album_item;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the first argument, the grid's total span count as Epoxy passes it, so the item
        // fills the row.
        return spanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        // Delegates to withId so the base id setter runs and this instance is returned.
        withId(id);
        return this;
    }

    @Override
    public String toString() {
        return "TabHomeVideoAlbumItemModel_{" +
                "album_HPAlbum=" + album +
                "}" + super.toString();
    }

    public TabHomeVideoAlbumItemModel withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TabHomeVideoAlbumItem tabHomeVideoAlbumItem, int position) {
        // Throws if the model's hash changed after addTo, meaning it was mutated once added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TabHomeVideoAlbumItem data) {
        super.bind(data);
        // A fresh bind always copies the album into the holder.
        data.album = album;
    }

    @Override
    public void bind(TabHomeVideoAlbumItem data, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so a full bind runs.
        if (!(previousModel instanceof TabHomeVideoAlbumItemModel)) {
            bind(data);
            return;
        }
        TabHomeVideoAlbumItemModel that = (TabHomeVideoAlbumItemModel) previousModel;
        super.bind(data);
        // Writes only on change: previous album A and new album A skip the write, while a new
        // album B replaces it.
        if (album != null ? !album.equals(that.album) : that.album != null) {
            data.album = album;
        }
    }

    @Override
    public void handlePostBind(TabHomeVideoAlbumItem data, int position) {
        if (onBindListener != null) {
            // The bind listener runs before the hash check, so a mutating listener makes the check
            // throw.
            onBindListener.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called last, once the album is on the holder and the listener has run.
        data.useProps();
    }

    @Override
    public void onVisibilityStateChanged(int position, TabHomeVideoAlbumItem data) {
        if (onVisibilityChangedListener != null) {
            // The listener is notified before the base class handles the event.
            onVisibilityChangedListener.onVisibilityStateChanged(this, data, position);
        }
        super.onVisibilityStateChanged(position, data);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, TabHomeVideoAlbumItem data) {
        // The percentage listener is notified first, then the base class gets the same values.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, data, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, data);
    }


    public TabHomeVideoAlbumItemModel setAlbum(HomePageCommon.HPAlbum album) {
        // Null is refused before any state changes, so the flag is set only for a real album.
        if (album == null) {
            throw new IllegalArgumentException("album cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.album = album;
        return this;
    }

}
