/*
 * Epoxy model that builds a full-width MineDanceItemView in code and copies a poster URL, cover
 * URL, creation time, review status, work type and a click callback onto it. Each fluent setter
 * records its field in assignedFields and calls onMutation before storing the value, and addTo
 * refuses the model unless both URLs were supplied. equals and hashCode compare data fields by
 * value but listeners only by whether they are set, and the two-argument bind uses the same rule
 * to push only fields that differ from the previously bound model. Pre- and post-bind hooks check
 * the model has not changed since it was added, and unbind clears the click callback.
 */
package app.mine.playback;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.mine.works.MineDanceItemView;

import java.util.BitSet;

/**
 * Epoxy model that creates and binds a {@link MineDanceItemView}.
 */
public class MineDanceItemModel extends EpoxyModel<MineDanceItemView> implements GeneratedModel<MineDanceItemView>, DanceItemMarker {
    public OnModelBoundListener<MineDanceItemModel, MineDanceItemView> bindListener;
    public OnModelUnboundListener<MineDanceItemModel, MineDanceItemView> unbindListener;
    public OnModelVisibilityStateChangedListener<MineDanceItemModel, MineDanceItemView> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<MineDanceItemModel, MineDanceItemView> visibilityChangedListener;
    /**
     * One bit per setter: 0 posterUrl, 1 coverPicUrl, 2 createTime, 3 reviewStatus, 4 workType, 5
     * clickListener; addTo requires only bits 0 and 1.
     */
    public final BitSet assignedFields = new BitSet(6);
    public String posterUrl;
    public String coverPicUrl;
    public Long createTime;
    public Integer reviewStatus;
    public Integer workType;
    /**
     * Kotlin callback that receives the clicked View; only its presence, not its identity, counts
     * in equals, hashCode and the diffing bind.
     */
    public kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickListener;

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The required checks run after the model is handed to the controller, so a missing URL
        // still ends in IllegalStateException; since both URL setters reject null, a bit set
        // through a setter means a non-null value was given.
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for posterUrl");
        }
        if (!assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for coverPicUrl");
        }
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Hands back its first argument as the span size, ignoring height and position; a value of
        // 4 passed in yields 4.
        return width;
    }

    @Override
    public boolean equals(Object o) {
        // Listeners are compared only by null-ness: two models with the same URLs, time, status
        // and type, each holding some non-null click lambda, count as equal even if the lambdas
        // differ.
        return o == this || (o instanceof MineDanceItemModel && super.equals(o) && (bindListener == null) == (((MineDanceItemModel) o).bindListener == null) && (unbindListener == null) == (((MineDanceItemModel) o).unbindListener == null) && (visibilityStateChangedListener == null) == (((MineDanceItemModel) o).visibilityStateChangedListener == null) && (visibilityChangedListener == null) == (((MineDanceItemModel) o).visibilityChangedListener == null) && (posterUrl != null ? posterUrl.equals(((MineDanceItemModel) o).posterUrl) : ((MineDanceItemModel) o).posterUrl == null) && (coverPicUrl != null ? coverPicUrl.equals(((MineDanceItemModel) o).coverPicUrl) : ((MineDanceItemModel) o).coverPicUrl == null) && (createTime != null ? createTime.equals(((MineDanceItemModel) o).createTime) : ((MineDanceItemModel) o).createTime == null) && (reviewStatus != null ? reviewStatus.equals(((MineDanceItemModel) o).reviewStatus) : ((MineDanceItemModel) o).reviewStatus == null) && (workType != null ? workType.equals(((MineDanceItemModel) o).workType) : ((MineDanceItemModel) o).workType == null) && (clickListener == null) == (((MineDanceItemModel) o).clickListener == null));
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike: each listener adds 1 if set and 0 if not, and
        // each data field adds its own hash or 0 for null.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (posterUrl != null ? posterUrl.hashCode() : 0);
        result = 31 * result + (coverPicUrl != null ? coverPicUrl.hashCode() : 0);
        result = 31 * result + (createTime != null ? createTime.hashCode() : 0);
        result = 31 * result + (reviewStatus != null ? reviewStatus.hashCode() : 0);
        result = 31 * result + (workType != null ? workType.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the five data fields, leaving out all listeners, then appends the superclass's
        // text.
        return "MineDanceItemViewModel_{" + "posterUrl_String=" + posterUrl + ", coverPicUrl_String=" + coverPicUrl + ", createTime_Long=" + createTime + ", reviewStatus_Integer=" + reviewStatus + ", workType_Integer=" + workType + "}" + super.toString();
    }

    @Override
    public MineDanceItemView buildView(ViewGroup parent) {
        MineDanceItemView v = new MineDanceItemView(parent.getContext());
        // Layout params are set here because no layout resource is inflated: width fills the
        // parent and height wraps the content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(MineDanceItemView object, EpoxyModel item) {
        // Without a previous model of this same class there is nothing to diff against, so every
        // field is bound.
        if (!(item instanceof MineDanceItemModel)) {
            bind(object);
            return;
        }
        MineDanceItemModel that = (MineDanceItemModel) item;

        super.bind(object);
        // Each field is pushed only when it differs from the previous model's: reviewStatus 2
        // after 2 is skipped, while null after 2 is pushed so the view clears it.
        if (reviewStatus != null ? !reviewStatus.equals(that.reviewStatus) : that.reviewStatus != null) {
            object.setReviewStatus(reviewStatus);
        }
        // The callback is re-set only when one side is null and the other is not, matching equals,
        // which treats any two non-null lambdas as the same.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        if (posterUrl != null ? !posterUrl.equals(that.posterUrl) : that.posterUrl != null) {
            object.posterUrl = posterUrl;
        }
        if (coverPicUrl != null ? !coverPicUrl.equals(that.coverPicUrl) : that.coverPicUrl != null) {
            object.coverPicUrl = coverPicUrl;
        }
        if (createTime != null ? !createTime.equals(that.createTime) : that.createTime != null) {
            object.setCreateTime(createTime);
        }
        if (workType != null ? !workType.equals(that.workType) : that.workType != null) {
            object.setWorkType(workType);
        }
    }

    @LayoutRes
    @Override
    public int getDefaultLayout() {
        // Always throws; this model's view comes from buildView rather than a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    /**
     * 封面图片url
     * @param coverPicUrl
     * Url of the cover picture
     */
    public MineDanceItemModel coverPicUrl(String coverPicUrl) {
        // Null is rejected before the bit is set, so a failed call leaves both assignedFields and
        // the stored value unchanged.
        if (coverPicUrl == null) {
            throw new IllegalArgumentException("coverPicUrl cannot be null");
        }
        assignedFields.set(1);
        // onMutation runs before the new value is stored, giving Epoxy's debug validation a chance
        // to flag changes to a model that is already added.
        onMutation();
        this.coverPicUrl = coverPicUrl;
        return this;
    }

    /**
     * 作品状态
     * @param reviewStatus
     * Work status
     *
     * Default: null
     */
    public MineDanceItemModel reviewStatus(Integer reviewStatus) {
        // Accepts null; bit 3 is recorded but addTo never checks it.
        assignedFields.set(3);
        onMutation();
        this.reviewStatus = reviewStatus;
        return this;
    }

    /**
     * 封面url
     * @param posterUrl
     * Cover url
     */
    public MineDanceItemModel posterUrl(String posterUrl) {
        if (posterUrl == null) {
            throw new IllegalArgumentException("posterUrl cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.posterUrl = posterUrl;
        return this;
    }

    /**
     * 作品类型
     * @param workType
     * Work type
     *
     * Default: null
     */
    public MineDanceItemModel workType(Integer workType) {
        assignedFields.set(4);
        onMutation();
        this.workType = workType;
        return this;
    }

    public MineDanceItemModel clickListener(kotlin.jvm.functions.Function1<? super View, kotlin.Unit> clickListener) {
        // Sets bit 5; a null callback is accepted and later bound as null.
        assignedFields.set(5);
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Only narrows the return type so the call can stay in a fluent chain.
     */
    public MineDanceItemModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback valueResolver) {
        super.spanSizeOverride(valueResolver);
        return this;
    }

    @Override
    public void handlePostBind(MineDanceItemView object, int position) {
        // The user's bound listener runs first, then the check that the model was not changed
        // during bind, and only then useProps on the view.
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        object.useProps();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyTypedValueResolver, MineDanceItemView object, int attachedPosition) {
        // Runs before bind to catch changes made to the model between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", attachedPosition);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MineDanceItemView object) {
        // The user's listener is told first, then the base class handles the state change.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MineDanceItemView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * 创建时间
     * @param createTime
     * Creation time
     *
     * Default: null
     */
    public MineDanceItemModel createTime(Long createTime) {
        assignedFields.set(2);
        onMutation();
        this.createTime = createTime;
        return this;
    }

    @Override
    public void bind(MineDanceItemView object) {
        super.bind(object);
        // The full bind pushes every field, nulls included, so a recycled view drops whatever the
        // previous item had set.
        object.setReviewStatus(reviewStatus);
        object.setClickListener(clickListener);
        object.posterUrl = posterUrl;
        object.coverPicUrl = coverPicUrl;
        object.setCreateTime(createTime);
        object.setWorkType(workType);
    }

    @Override
    public void unbind(MineDanceItemView object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        // After the unbind listener runs, only the click callback is cleared; the other fields
        // stay on the view until the next bind.
        object.setClickListener(null);
    }

    @Override
    public MineDanceItemModel id(long id) {
        // Returns this model type so id can be chained with the setters above.
        super.id(id);
        return this;
    }
}
