/*
 * Epoxy model for a full-width MineSongItemView built in code, carrying a cover URL, lesson name,
 * creation time, review status and two no-argument Kotlin callbacks, one for taps and one for a
 * more action. Setters mark a bit in assignedFields and call onMutation before storing, and addTo
 * rejects the model when the cover URL or lesson name was never supplied. Value fields count in
 * equals, hashCode and diffing by content, callbacks only by whether they are set. Bind hooks
 * check that the model stayed unchanged after being added, and unbind detaches both callbacks from
 * the view.
 */
package app.mine.playback;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.mine.works.MineSongItemView;

import java.util.BitSet;

/**
 * Epoxy model that creates and binds a {@link MineSongItemView}.
 */
public class MineSongItemModel extends EpoxyModel<MineSongItemView> implements GeneratedModel<MineSongItemView>, SongItemMarker {
    public OnModelBoundListener<MineSongItemModel, MineSongItemView> bindListener;
    public OnModelUnboundListener<MineSongItemModel, MineSongItemView> unbindListener;
    public OnModelVisibilityStateChangedListener<MineSongItemModel, MineSongItemView> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<MineSongItemModel, MineSongItemView> visibilityChangedListener;
    /**
     * Bit map of setter calls: 0 coverPicUrl, 1 lessonName, 2 createTime, 3 reviewStatus, 4
     * clickListener, 5 moreClickListener; addTo insists on bits 0 and 1.
     */
    public final BitSet assignedFields = new BitSet(6);
    public String coverPicUrl;
    public Long createTime;
    public Integer reviewStatus;
    /**
     * Takes no arguments; it and moreClickListener are compared by presence only in equals,
     * hashCode and the diffing bind.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> clickListener;
    public kotlin.jvm.functions.Function0<kotlin.Unit> moreClickListener;
    public String lessonName;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Checked after the model is handed to the controller; a missing cover URL or lesson name
        // throws IllegalStateException.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for coverPicUrl");
        }
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for lessonName");
        }
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // The first argument is returned as is, with height and position unused.
        return width;
    }

    @Override
    public boolean equals(Object o) {
        // Two models holding the same cover, lesson, time and status, each with non-null
        // callbacks, are equal even when the callbacks are different lambdas.
        return o == this || (o instanceof MineSongItemModel && super.equals(o) && (bindListener == null) == (((MineSongItemModel) o).bindListener == null) && (unbindListener == null) == (((MineSongItemModel) o).unbindListener == null) && (visibilityStateChangedListener == null) == (((MineSongItemModel) o).visibilityStateChangedListener == null) && (visibilityChangedListener == null) == (((MineSongItemModel) o).visibilityChangedListener == null) && (coverPicUrl != null ? coverPicUrl.equals(((MineSongItemModel) o).coverPicUrl) : ((MineSongItemModel) o).coverPicUrl == null) && (lessonName != null ? lessonName.equals(((MineSongItemModel) o).lessonName) : ((MineSongItemModel) o).lessonName == null) && (createTime != null ? createTime.equals(((MineSongItemModel) o).createTime) : ((MineSongItemModel) o).createTime == null) && (reviewStatus != null ? reviewStatus.equals(((MineSongItemModel) o).reviewStatus) : ((MineSongItemModel) o).reviewStatus == null) && (clickListener == null) == (((MineSongItemModel) o).clickListener == null) && (moreClickListener == null) == (((MineSongItemModel) o).moreClickListener == null));
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a callback or listener contributes 1 when present and 0 when
        // absent, so distinct lambdas do not change the hash.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (coverPicUrl != null ? coverPicUrl.hashCode() : 0);
        result = 31 * result + (lessonName != null ? lessonName.hashCode() : 0);
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (reviewStatus != null ? reviewStatus.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (moreClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the four value fields appear; callbacks and listeners are left out before the
        // superclass text is appended.
        return "MineSongItemViewModel_{" + "coverPicUrl_String=" + coverPicUrl + ", lessonName_String=" + lessonName + ", createTime_Long=" + createTime + ", reviewStatus_Integer=" + reviewStatus + "}" + super.toString();
    }

    @Override
    public MineSongItemView buildView(ViewGroup parent) {
        MineSongItemView v = new MineSongItemView(parent.getContext());
        // No layout resource is used, so the view gets its params here: parent width, content
        // height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(MineSongItemView object, EpoxyModel item) {
        // If the previous model is some other type there is no field-by-field basis, so everything
        // is bound.
        if (!(item instanceof MineSongItemModel)) {
            bind(object);
            return;
        }
        MineSongItemModel that = (MineSongItemModel) item;

        super.bind(object);
        // Fields are pushed only on change: reviewStatus 3 after 1 is pushed, 1 after 1 is not.
        if (reviewStatus != null ? !reviewStatus.equals(that.reviewStatus) : that.reviewStatus != null) {
            object.setReviewStatus(reviewStatus);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        if (coverPicUrl != null ? !coverPicUrl.equals(that.coverPicUrl) : that.coverPicUrl != null) {
            object.coverPicUrl = coverPicUrl;
        }
        if (createTime != null ? !createTime.equals(that.createTime) : that.createTime != null) {
            object.setCreateTime(createTime);
        }
        // Like the tap callback, the more-action callback is re-pushed only when it goes from null
        // to set or back.
        if ((moreClickListener == null) != (that.moreClickListener == null)) {
            object.moreClickListener(moreClickListener);
        }
        if (lessonName != null ? !lessonName.equals(that.lessonName) : that.lessonName != null) {
            object.lessonName = lessonName;
        }
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // Throws on every call, since the view comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * 封面图片url
     * @param coverPicUrl
     */
    public MineSongItemModel coverPicUrl(String coverPicUrl) {
        // The null check comes before the bit and the mutation hook, so a rejected call changes
        // nothing.
        if (coverPicUrl == null) {
            throw new IllegalArgumentException("coverPicUrl cannot be null");
        }
        assignedFields.set(0);
        // Called before the store so Epoxy's debug validation can report a change to a model that
        // is already added.
        onMutation();
        this.coverPicUrl = coverPicUrl;
        return this;
    }

    /**
     * 作品状态
     * @param reviewStatus
     *
     * Default: null
     */
    public MineSongItemModel reviewStatus(Integer reviewStatus) {
        // Null is accepted, and addTo does not look at bit 3.
        assignedFields.set(3);
        onMutation();
        this.reviewStatus = reviewStatus;
        return this;
    }

    public MineSongItemModel lessonName(String lessonName) {
        // Required field: null throws here, and never calling this makes addTo throw.
        if (lessonName == null) {
            throw new IllegalArgumentException("lessonName cannot be null");
        }
        assignedFields.set(1);
        onMutation();
        this.lessonName = lessonName;
        return this;
    }

    public MineSongItemModel moreClickListener(kotlin.jvm.functions.Function0<kotlin.Unit> moreClickListener) {
        // Sets bit 5; a null callback is stored and later bound as null.
        assignedFields.set(5);
        onMutation();
        this.moreClickListener = moreClickListener;
        return this;
    }

    @Override
    public void handlePostBind(MineSongItemView object, int position) {
        // The bound listener fires first, then Epoxy checks the model was not changed during bind,
        // then useProps is called on the view.
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyTypedValueResolver, MineSongItemView object, int attachedPosition) {
        // Catches edits made to the model between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", attachedPosition);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MineSongItemView object) {
        // The user's listener is told first, then the base class.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MineSongItemView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * 创建时间
     * @param createTime
     *
     * Default: null
     */
    public MineSongItemModel createTime(Long createTime) {
        assignedFields.set(2);
        onMutation();
        this.createTime = createTime;
        return this;
    }

    public MineSongItemModel clickListener(kotlin.jvm.functions.Function0<kotlin.Unit> clickListener) {
        assignedFields.set(4);
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void bind(MineSongItemView object) {
        super.bind(object);
        // The full bind sets all six values, nulls included, so nothing from a recycled view's
        // previous item survives.
        object.setReviewStatus(reviewStatus);
        object.setClickListener(clickListener);
        object.coverPicUrl = coverPicUrl;
        object.setCreateTime(createTime);
        object.moreClickListener(moreClickListener);
        object.lessonName = lessonName;
    }

    @Override
    public void unbind(MineSongItemView object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        // Both callbacks are detached after the unbind listener runs; the value fields stay on the
        // view.
        object.setClickListener(null);
        object.moreClickListener(null);
    }

    @Override
    public MineSongItemModel id(long id) {
        // Narrows the return type so id can sit in a fluent chain.
        super.id(id);
        return this;
    }
}
