package app.homepage.epoxy.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import c.a.a.I;
import c.a.a.S;
import c.a.a.U;
import c.a.a.V;
import c.a.a.W;
import c.a.a.u;
import c.a.a.z;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeSongAlbum;
import com.tt.ellaza.HomePageCommon;

import java.util.BitSet;

/**
 * albumStruct is the one required value, tracked by bit 0 of assignedFlags. It is written to the
 * view's album field.
 */
public class TabHomeSongAlbumModel extends z<TabHomeSongAlbum> implements I<TabHomeSongAlbum>, SongAlbumMarker {
    public final BitSet assignedFlags = new BitSet(1);
    public S<TabHomeSongAlbumModel, TabHomeSongAlbum> onBindListener;
    public U<TabHomeSongAlbumModel, TabHomeSongAlbum> onUnbindListener;
    public W<TabHomeSongAlbumModel, TabHomeSongAlbum> onVisibilityChangedListener;
    public V<TabHomeSongAlbumModel, TabHomeSongAlbum> onVisibilityStateChangedListener;
    public HomePageCommon.HPAlbumStruct albumStruct;

    @Override
    public void K(TabHomeSongAlbum object) {
        super.K(object);
        if (onUnbindListener != null) {
            onUnbindListener.a(this, object);
        }
    }

    @Override
    public void e(u modelBuildCallbacks) {
        super.e(modelBuildCallbacks);
        f(modelBuildCallbacks);
        // Building throws unless setAlbumStruct has completed at least once.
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
        // Listeners are compared by presence only, matching the 0 or 1 terms in hashCode.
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
        result = 31 * result + (albumStruct != null ? albumStruct.hashCode() : 0);
        return result;
    }


    @Override
    @LayoutRes
    public int po() {
        return R.layout.layout_tab_home_song_album;
    }

    /**
     * Returns the incoming spanCount for every position, ignoring position and totalSpanCount.
     */
    @Override
    public int b(int spanCount, int position, int totalSpanCount) {
        return spanCount;
    }

    @Override
    public z t(long id) {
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
        super.t(id);
        return this;
    }

    @Override
    public void a(EpoxyViewHolder epoxyViewHolder, TabHomeSongAlbum tabHomeSongAlbum, int position) {
        f("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void G(TabHomeSongAlbum data) {
        super.G(data);
        data.album = albumStruct;
    }

    @Override
    public void a(TabHomeSongAlbum data, z previousModel) {
        // A previous model of another class gives nothing to compare against, so the full G path
        // is used.
        if (!(previousModel instanceof TabHomeSongAlbumModel)) {
            G(data);
            return;
        }
        TabHomeSongAlbumModel that = (TabHomeSongAlbumModel) previousModel;
        // Runs super.G as the full path does, then reassigns album on the view only when
        // albumStruct differs from the previous model's.
        super.G(data);
        if (albumStruct != null ? !albumStruct.equals(that.albumStruct) : that.albumStruct != null) {
            data.album = albumStruct;
        }
    }

    @Override
    public void a(TabHomeSongAlbum data, int position) {
        if (onBindListener != null) {
            onBindListener.a(this, data, position);
        }
        f("The model was changed during the bind call.", position);
        // useProps comes last, after the bind listener and the call to f.
        data.useProps();
    }

    @Override
    public void c(int position, TabHomeSongAlbum data) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.b(this, data, position);
        }
        super.c(position, data);
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, TabHomeSongAlbum data) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.a(this, data, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, data);
    }

    public TabHomeSongAlbumModel setAlbumStruct(HomePageCommon.HPAlbumStruct albumStruct) {
        // Null is rejected before the flag is set, so the required-value check in e still fails
        // afterwards.
        if (albumStruct == null) {
            throw new IllegalArgumentException("album cannot be null");
        }
        assignedFlags.set(0);
        so();
        this.albumStruct = albumStruct;
        return this;
    }

    public TabHomeSongAlbumModel setValues(@Nullable Number... value) {
        super.a(value);
        return this;
    }

}
