package app.ui.loadmore;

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
import com.ss.android.ex.ui.R;

/**
 * Model for the load-more footer that forwards its callbacks to optional listeners.
 */
public class LoadMoreView extends LoadMoreItem implements I<LoadMoreViewHolder>, LoadMoreMarker {
    /**
     * Each listener is optional; null means that callback is skipped.
     */
    public S<LoadMoreView, LoadMoreViewHolder> bindListener;
    public U<LoadMoreView, LoadMoreViewHolder> attachListener;
    public W<LoadMoreView, LoadMoreViewHolder> unbindListener;
    public V<LoadMoreView, LoadMoreViewHolder> visibilityListener;

    @Override
    public void K(LoadMoreViewHolder object) {
        // The attach listener runs after the superclass handling, unlike bind, unbind and
        // visibility, which notify before it.
        super.K(object);
        if (attachListener != null) {
            attachListener.a(this, object);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof LoadMoreView)) return false;
        if (!super.equals(object)) return false;
        LoadMoreView another = (LoadMoreView) object;
        // Listeners are compared only by presence, not identity, so swapping one non-null listener
        // for another keeps the models equal.
        if ((bindListener == null) != (another.bindListener == null)) return false;
        if ((attachListener == null) != (another.attachListener == null)) return false;
        if ((unbindListener == null) != (another.unbindListener == null)) return false;
        if ((visibilityListener == null) != (another.visibilityListener == null)) return false;
        if (getHeight() != another.getHeight()) {
            return false;
        }
        if (isVisible() != another.isVisible()) {
            return false;
        }
        return true;
    }

    public LoadMoreView withHeight(int height) {
        so();
        super.setHeight(height);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners add only a presence bit, matching equals so that equal models hash alike.
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (attachListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + getHeight();
        result = 31 * result + (isVisible() ? 1 : 0);
        return result;
    }

    /**
     * The loadMore flag is stored as visibility, and toString reports it as loadMore.
     */
    public LoadMoreView withLoadMore(boolean loadMore) {
        so();
        super.setVisible(loadMore);
        return this;
    }

    /**
     * Unlike the other setters, this does not call so() first.
     */
    public LoadMoreView withId(long id) {
        super.t(id);
        return this;
    }

    @Override
    @LayoutRes
    public int po() {
        return R.layout.layout_irecyclerview_load_more_footer;
    }

    /**
     * This goes to withId, which calls super.t directly, so there is no recursion back here.
     */
    @Override
    public z t(long id) {
        return withId(id);
    }

    @Override
    public LoadMoreViewHolder vo() {
        return new LoadMoreViewHolder();
    }

    @Override
    public String toString() {
        return "LoadMoreView_{"
                + "height=" + getHeight()
                + ", "
                + "loadMore=" + isVisible()
                + "}"
                + super.toString();
    }

    @Override
    public void a(EpoxyViewHolder holder, LoadMoreViewHolder object, int position) {
        f("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void a(LoadMoreViewHolder holder, int bindingPosition) {
        // The listener runs before f, so f sees any change the listener made.
        if (bindListener != null) {
            bindListener.a(this, holder, bindingPosition);
        }
        f("The model was changed during the bind call.", bindingPosition);
    }

    @Override
    public void c(int position, LoadMoreViewHolder object) {
        // The listener sees the holder before super.c handles it.
        if (unbindListener != null) {
            unbindListener.b(this, object, position);
        }
        super.c(position, object);
    }

    @Override
    public void a(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, LoadMoreViewHolder object) {
        if (visibilityListener != null) {
            visibilityListener.a(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.a(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * Null text is accepted and passed on unchanged.
     */
    public LoadMoreView withText(@androidx.annotation.Nullable CharSequence text) {
        super.a(text);
        return this;
    }

    public LoadMoreView withOptions(@Nullable z.a_2 valueResolver) {
        super.a(valueResolver);
        return this;
    }

    @Override
    public void e(u modelBuildCallbacks) {
        super.e(modelBuildCallbacks);
        f(modelBuildCallbacks);
    }
}
