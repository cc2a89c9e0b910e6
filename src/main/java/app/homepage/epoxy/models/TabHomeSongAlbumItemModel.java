/*
 * Binds one song-album entry, an HPAlbum plus a current-play flag, onto a TabHomeSongAlbumItem
 * holder in an Epoxy list, filling a full grid row. setAlbum is required and setCurrentPlay is
 * optional; each setter records itself in assignedFlags and calls onMutation before storing. addTo
 * refuses a model that has no album. A fresh bind copies both values into the holder, while a bind
 * against a previous model of this class writes only the values that changed. handlePostBind then
 * runs the bind listener and the hash check, and finally calls useProps on the holder.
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
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSongAlbumItem;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

public class TabHomeSongAlbumItemModel extends EpoxyModel<TabHomeSongAlbumItem> implements GeneratedModel<TabHomeSongAlbumItem>, SongAlbumItemMarker {
    /**
     * Bit 0 is set by setAlbum and bit 1 by setCurrentPlay; only bit 0 is checked, in addTo.
     */
    public final BitSet assignedFlags = new BitSet(2);
    public OnModelBoundListener<TabHomeSongAlbumItemModel, TabHomeSongAlbumItem> onBindListener;
    public OnModelUnboundListener<TabHomeSongAlbumItemModel, TabHomeSongAlbumItem> onUnbindListener;
    public OnModelVisibilityStateChangedListener<TabHomeSongAlbumItemModel, TabHomeSongAlbumItem> onVisibilityChangedListener;
    public OnModelVisibilityChangedListener<TabHomeSongAlbumItemModel, TabHomeSongAlbumItem> onVisibilityStateChangedListener;
    /**
     * Required value; it stays null until setAlbum, which refuses null.
     */
    public HomePageCommon.HPAlbum album;
    /**
     * Defaults to false, so a model never given setCurrentPlay binds as not playing.
     */
    public boolean currentPlay = false;

    @Override
    public void unbind(TabHomeSongAlbumItem object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController modelBuildCallbacks) {
        super.addTo(modelBuildCallbacks);
        // The model is added and its hash recorded first, and only then is a missing album
        // reported with IllegalStateException.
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
        if (!(o instanceof TabHomeSongAlbumItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TabHomeSongAlbumItemModel that = (TabHomeSongAlbumItemModel) o;
        // Listeners count only by presence, so replacing one non-null listener with another leaves
        // the models equal.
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
        if (album != null ? !album.equals(that.album) : that.album != null) {
            return false;
        }
        // Included so that toggling play state alone makes the models differ and Epoxy rebinds the
        // row.
        if (currentPlay != that.currentPlay) {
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
        result = 31 * result + (album != null ? album.hashCode() : 0);
        // currentPlay is folded in last as 1 or 0, so two models that differ only in that flag
        // have hashes exactly 1 apart.
        result = 31 * result + (currentPlay ? 1 : 0);
        return result;
    }


    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_home_song_album_item;
    }

    public TabHomeSongAlbumItemModel setCurrentPlay(boolean currentPlay) {
        // Marks the flag as assigned, then runs the mutation guard before storing the value.
        assignedFlags.set(1);
        onMutation();
        this.currentPlay = currentPlay;
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Returns the first argument, which Epoxy passes as the grid's total span count, so the
        // item always fills a whole row.
        return spanCount;
    }

    @Override
    public EpoxyModel id(long id) {
        withId(id);
        return this;
    }

    @Override
    public String toString() {
        return "TabHomeSongAlbumItemModel_{" +
                "album_HPAlbum=" + album +
                ", currentPlay_Boolean=" + currentPlay +
                "}" + super.toString();
    }

    public TabHomeSongAlbumItemModel withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TabHomeSongAlbumItem tabHomeSongAlbumItem, int position) {
        // Throws if the model's hash changed after addTo recorded it, that is, if the model was
        // mutated after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(TabHomeSongAlbumItem data) {
        super.bind(data);
        // A fresh bind copies both fields; useProps is called on the holder later, from
        // handlePostBind.
        data.album = album;
        data.setCurrentPlay(currentPlay);
    }

    @Override
    public void bind(TabHomeSongAlbumItem data, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so every field is
        // bound.
        if (!(previousModel instanceof TabHomeSongAlbumItemModel)) {
            bind(data);
            return;
        }
        TabHomeSongAlbumItemModel that = (TabHomeSongAlbumItemModel) previousModel;
        super.bind(data);
        // Only changed values are written: if the previous model had album A and false and this
        // one has album A and true, the album compares equal and only setCurrentPlay(true) runs.
        if (album != null ? !album.equals(that.album) : that.album != null) {
            data.album = album;
        }
        if (currentPlay != that.currentPlay) {
            data.setCurrentPlay(currentPlay);
        }
    }

    @Override
    public void handlePostBind(TabHomeSongAlbumItem data, int position) {
        if (onBindListener != null) {
            // The bind listener runs before the hash check, so a listener that mutates the model
            // makes the check throw.
            onBindListener.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // useProps is called last, after bind has set every field and the listener has run.
        data.useProps();
    }

    @Override
    public void onVisibilityStateChanged(int position, TabHomeSongAlbumItem data) {
        if (onVisibilityChangedListener != null) {
            // The listener is notified before the base class handles the event.
            onVisibilityChangedListener.onVisibilityStateChanged(this, data, position);
        }
        super.onVisibilityStateChanged(position, data);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, TabHomeSongAlbumItem data) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, data, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, data);
    }


    public TabHomeSongAlbumItemModel setAlbum(HomePageCommon.HPAlbum album) {
        // Null is refused before the flag or the field changes, so a failed call leaves the model
        // as it was.
        if (album == null) {
            throw new IllegalArgumentException("album cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.album = album;
        return this;
    }

    public TabHomeSongAlbumItemModel setDescription(@Nullable CharSequence description) {
        // Despite its name, sets the model id: Epoxy hashes the text into a numeric id.
        super.id(description);
        return this;
    }

    public TabHomeSongAlbumItemModel setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback valueResolver) {
        // A non-null callback is used by Epoxy instead of getSpanSize when it computes this item's
        // span; passing null brings getSpanSize back into use.
        super.spanSizeOverride(valueResolver);
        return this;
    }
}
