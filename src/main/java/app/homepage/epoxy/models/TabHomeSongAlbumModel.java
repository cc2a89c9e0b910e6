/*
 * Binds an HPAlbumStruct onto a TabHomeSongAlbum holder as one Epoxy list item that fills a full
 * grid row. setAlbumStruct is the single required setter: it refuses null, sets bit 0 of
 * assignedFlags and calls onMutation, and addTo throws when that bit is unset. Binding copies the
 * struct into the holder's album field, but skips the write when the previous model of this class
 * held an equal struct. handlePostBind runs the bind listener, then checks that the hash is
 * unchanged since addTo, then calls useProps on the holder.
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
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSongAlbum;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

public class TabHomeSongAlbumModel extends EpoxyModel<TabHomeSongAlbum> implements GeneratedModel<TabHomeSongAlbum>, SongAlbumMarker {
    /**
     * A single bit, set by setAlbumStruct and checked by addTo.
     */
    public final BitSet assignedFlags = new BitSet(1);
    public OnModelBoundListener<TabHomeSongAlbumModel, TabHomeSongAlbum> onBindListener;
    public OnModelUnboundListener<TabHomeSongAlbumModel, TabHomeSongAlbum> onUnbindListener;
    public OnModelVisibilityStateChangedListener<TabHomeSongAlbumModel, TabHomeSongAlbum> onVisibilityChangedListener;
    public OnModelVisibilityChangedListener<TabHomeSongAlbumModel, TabHomeSongAlbum> onVisibilityStateChangedListener;
    /**
     * Copied into the holder's field named album on bind.
     */
    public HomePageCommon.HPAlbumStruct albumStruct;

    @Override
    public void unbind(TabHomeSongAlbum object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController modelBuildCallbacks) {
        super.addTo(modelBuildCallbacks);
        addWithDebugValidation(modelBuildCallbacks);
        // The message says album, and it refers to albumStruct, the only required value.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for album");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TabHomeSongAlbumModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TabHomeSongAlbumModel that = (TabHomeSongAlbumModel) o;
        // Only whether each listener is set affects equality, not which listener it is.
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
        // Struct equality decides whether the model changed and whether Epoxy rebinds the view.
        if (albumStruct != null ? !albumStruct.equals(that.albumStruct) : that.albumStruct != null) {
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
        // The struct's hash is folded in last; a null struct contributes 0.
        result = 31 * result + (albumStruct != null ? albumStruct.hashCode() : 0);
        return result;
    }


    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_song_album;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the first argument, which Epoxy passes as the grid's total span count, so the
        // item spans the whole row.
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
        return "TabHomeSongAlbumModel_{" +
                "album_HPAlbumStruct=" + albumStruct +
                "}" + super.toString();
    }

    public TabHomeSongAlbumModel withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TabHomeSongAlbum tabHomeSongAlbum, int position) {
        // Throws if the model was changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TabHomeSongAlbum data) {
        super.bind(data);
        // A fresh bind always writes the struct to the holder.
        data.album = albumStruct;
    }

    @Override
    public void bind(TabHomeSongAlbum data, EpoxyModel previousModel) {
        // A previous model of another class cannot be diffed, so a full bind runs.
        if (!(previousModel instanceof TabHomeSongAlbumModel)) {
            bind(data);
            return;
        }
        TabHomeSongAlbumModel that = (TabHomeSongAlbumModel) previousModel;
        super.bind(data);
        // Example: if the previous model held struct S and this one holds a struct equal to S,
        // nothing is written and the holder keeps the equal value it already has.
        if (albumStruct != null ? !albumStruct.equals(that.albumStruct) : that.albumStruct != null) {
            data.album = albumStruct;
        }
    }

    @Override
    public void handlePostBind(TabHomeSongAlbum data, int position) {
        if (onBindListener != null) {
            // The listener runs before the post-bind hash check, so it must not mutate this model.
            onBindListener.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Runs after every field is set and the listener has been notified.
        data.useProps();
    }

    @Override
    public void onVisibilityStateChanged(int position, TabHomeSongAlbum data) {
        if (onVisibilityChangedListener != null) {
            // The listener is notified first and the base class second; onVisibilityChanged keeps
            // the same order.
            onVisibilityChangedListener.onVisibilityStateChanged(this, data, position);
        }
        super.onVisibilityStateChanged(position, data);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, TabHomeSongAlbum data) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, data, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, data);
    }

    public TabHomeSongAlbumModel setAlbumStruct(HomePageCommon.HPAlbumStruct albumStruct) {
        // Null is refused before any state changes, so addTo still fails later if no valid struct
        // is ever set.
        if (albumStruct == null) {
            throw new IllegalArgumentException("album cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.albumStruct = albumStruct;
        return this;
    }

    public TabHomeSongAlbumModel setValues(@Nullable Number... value) {
        // Despite its name, sets the model id from the given numbers through the base id setter,
        // so the same numbers give the same id.
        super.id(value);
        return this;
    }

}
