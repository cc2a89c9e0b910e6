/*
 * Epoxy model for a load-more footer whose state is a height and a visible flag, both inherited
 * from LoadMoreItem and set through withHeight and withLoadMore. Equality and hashing cover those
 * two values plus whether each of the four listener fields is set, not which listener it holds.
 * Bind, unbind and visibility callbacks are passed to the matching listener when it is non-null,
 * alongside the parent's own handling. addTo records the model's state for debug validation, which
 * is checked again before and after binding, so changing a model after adding it to a controller
 * is reported by those checks.
 */
package app.ui.loadmore;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.ui.R;

/**
 * Model for the load-more footer that forwards its callbacks to optional listeners.
 */
public class LoadMoreView extends LoadMoreItem implements GeneratedModel<LoadMoreViewHolder>, LoadMoreMarker {
    /**
     * Called after each bind, before the post-bind state check in handlePostBind.
     */
    public OnModelBoundListener<LoadMoreView, LoadMoreViewHolder> bindListener;
    /**
     * Invoked from unbind, after the parent's unbind has run.
     */
    public OnModelUnboundListener<LoadMoreView, LoadMoreViewHolder> attachListener;
    /**
     * Receives visibility-state changes in onVisibilityStateChanged, before the parent handles
     * them.
     */
    public OnModelVisibilityStateChangedListener<LoadMoreView, LoadMoreViewHolder> unbindListener;
    /**
     * Receives visible-percentage and size updates in onVisibilityChanged, before the parent
     * handles them.
     */
    public OnModelVisibilityChangedListener<LoadMoreView, LoadMoreViewHolder> visibilityListener;

    @Override
    public void unbind(LoadMoreViewHolder object) {
        super.unbind(object);
        if (attachListener != null) {
            attachListener.onModelUnbound(this, object);
        }
    }

    /**
     * Listeners count only by whether they are set, so two models holding different non-null
     * listeners of the same kind still compare equal when height and visibility match.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof LoadMoreView)) return false;
        if (!super.equals(object)) return false;
        LoadMoreView another = (LoadMoreView) object;
        if ((bindListener == null) != (another.bindListener == null)) return false;
        if ((attachListener == null) != (another.attachListener == null)) return false;
        if ((unbindListener == null) != (another.unbindListener == null)) return false;
        if ((visibilityListener == null) != (another.visibilityListener == null)) return false;
        if (getHeight() != another.getHeight()) {
            return false;
        }
        if (getVisible() != another.getVisible()) {
            return false;
        }
        return true;
    }

    /**
     * onMutation runs before the change so Epoxy can check it against its rule that a model is not
     * modified once added to a controller.
     */
    public LoadMoreView withHeight(int height) {
        onMutation();
        super.setHeight(height);
        return this;
    }

    /**
     * Mirrors equals, with each listener adding 1 or 0; for example, with visible false and height
     * 40, the last two steps give 31 * (31 * r + 40) + 0, where r is the result after the listener
     * terms.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (attachListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + getHeight();
        result = 31 * result + (getVisible() ? 1 : 0);
        return result;
    }

    /**
     * The load-more flag is stored as the inherited visible value; toString reports it as
     * loadMore.
     */
    public LoadMoreView withLoadMore(boolean loadMore) {
        onMutation();
        super.setVisible(loadMore);
        return this;
    }

    /**
     * Unlike the other setters this skips onMutation, so changing the id does not go through
     * Epoxy's mutation check.
     */
    public LoadMoreView withId(long id) {
        super.id(id);
        return this;
    }

    /**
     * Every instance inflates the same footer layout.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_irecyclerview_load_more_footer;
    }

    /**
     * This goes to withId, which calls super.id directly, so there is no recursion back here.
     */
    @Override
    public LoadMoreView id(long id) {
        return withId(id);
    }

    /**
     * The parent is not used; each call builds a fresh, empty holder.
     */
    @Override
    public LoadMoreViewHolder createNewHolder(ViewParent parent) {
        return new LoadMoreViewHolder();
    }

    @Override
    public String toString() {
        return "LoadMoreView_{"
                + "height=" + getHeight()
                + ", "
                + "loadMore=" + getVisible()
                + "}"
                + super.toString();
    }

    /**
     * Runs before binding and fails if the model's state differs from what was recorded when addTo
     * added it.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, LoadMoreViewHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bind listener runs before the check, so a listener that changes the model during the
     * bind is caught by it.
     */
    @Override
    public void handlePostBind(LoadMoreViewHolder holder, int bindingPosition) {
        if (bindListener != null) {
            bindListener.onModelBound(this, holder, bindingPosition);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", bindingPosition);
    }

    /**
     * The listener is notified before the parent, so it sees the change first.
     */
    @Override
    public void onVisibilityStateChanged(int position, LoadMoreViewHolder object) {
        if (unbindListener != null) {
            unbindListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    /**
     * Same order as above: listener first, then the parent.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, LoadMoreViewHolder object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public LoadMoreView id(@androidx.annotation.Nullable CharSequence text) {
        super.id(text);
        return this;
    }

    /**
     * Narrows the return type so calls can chain.
     */
    @Override
    public LoadMoreView spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback valueResolver) {
        super.spanSizeOverride(valueResolver);
        return this;
    }

    /**
     * addWithDebugValidation follows the parent's add so the model's state is recorded for the
     * later checks in handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController modelBuildCallbacks) {
        super.addTo(modelBuildCallbacks);
        addWithDebugValidation(modelBuildCallbacks);
    }
}
