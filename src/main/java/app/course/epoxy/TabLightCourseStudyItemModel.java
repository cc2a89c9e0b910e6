/*
 * Builds a TabLightCourseStudyItem in code and feeds it the values of one study row in an Epoxy
 * list. Setters store coverUrl, name, studyProgress and clickListener and mark fieldsSet, and
 * addTo requires the three strings; the View.OnClickListener in listener is assigned through its
 * public field. Because the view has no layout resource, buildView creates it and getViewType
 * returns a constant instead of a layout id. Binding copies all values or, given a previous model,
 * only the changed ones. unbind clears both callbacks, and equals and hashCode follow the bound
 * values.
 */
package app.course.epoxy;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ss.android.ex.homepage.lightCourse.TabLightCourseStudyItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TabLightCourseStudyItemModel extends EpoxyModel<TabLightCourseStudyItem> implements GeneratedModel<TabLightCourseStudyItem>, TabLightCourseStudyItemMarker {
    /**
     * Event callbacks assigned on these fields; each is checked for null before it is called.
     */
    public OnModelBoundListener<TabLightCourseStudyItemModel, TabLightCourseStudyItem> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<TabLightCourseStudyItemModel, TabLightCourseStudyItem> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<TabLightCourseStudyItemModel, TabLightCourseStudyItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<TabLightCourseStudyItemModel, TabLightCourseStudyItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Tracks which attributes have been assigned
    public final BitSet fieldsSet = new BitSet(5);
    /**
     * Required strings at bits 0 to 2 of fieldsSet: coverUrl, name, studyProgress.
     */
    public String coverUrl;
    public String name;
    public String studyProgress;
    /**
     * Android click listener, null by default; bind passes it to the item through setListener and
     * unbind clears it.
     */
    public View.OnClickListener listener = null;
    /**
     * Kotlin callback recorded at bit 4 by its setter; null is allowed.
     */
    public Function0<Unit> clickListener;

    public TabLightCourseStudyItemModel() {
        this.clickListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Checks follow the add, in the order coverUrl, name, studyProgress; a model missing both
        // name and studyProgress reports name.
        addWithDebugValidation(controller);
        if (!this.fieldsSet.get(0)) {
            throw new IllegalStateException("A value is required for coverUrl");
        } else if (!this.fieldsSet.get(1)) {
            throw new IllegalStateException("A value is required for name");
        } else if (!this.fieldsSet.get(2)) {
            throw new IllegalStateException("A value is required for studyProgress");
        }
    }

    /**
     * Going through super.id lets the id override below reuse this method without recursion.
     */
    public TabLightCourseStudyItemModel setModelId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<TabLightCourseStudyItem> id(long id) {
        setModelId(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TabLightCourseStudyItem item, int position) {
        // Fails with this message if the model was changed after it was added but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TabLightCourseStudyItem item, int position) {
        // The bound listener runs after bind, before the check that catches any change it makes to
        // this model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, item, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        item.useProps();
    }

    public TabLightCourseStudyItemModel coverUrl(String coverUrl) {
        // Null is rejected before the bit or the field changes.
        if (coverUrl == null) {
            throw new IllegalArgumentException("coverUrl cannot be null");
        } else {
            fieldsSet.set(0);
            onMutation();
            this.coverUrl = coverUrl;
            return this;
        }
    }

    public TabLightCourseStudyItemModel name(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            fieldsSet.set(1);
            onMutation();
            this.name = name;
            return this;
        }
    }

    public TabLightCourseStudyItemModel studyProgress(String studyProgress) {
        if (studyProgress == null) {
            throw new IllegalArgumentException("studyProgress cannot be null");
        } else {
            fieldsSet.set(2);
            onMutation();
            this.studyProgress = studyProgress;
            return this;
        }
    }

    public TabLightCourseStudyItemModel clickListener(Function0<Unit> clickListener) {
        // Marks bit 4 even when the callback is cleared with null.
        fieldsSet.set(4);
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void bind(TabLightCourseStudyItem object, EpoxyModel previousModel) {
        // Any other previous model, including null, falls back to the full bind; the return
        // prevents a second, partial pass.
        if (!(previousModel instanceof TabLightCourseStudyItemModel)) {
            bind(object);
            return;
        }
        TabLightCourseStudyItemModel that = (TabLightCourseStudyItemModel) previousModel;
        super.bind(object);
        // Strings are copied only when they differ by null-safe equals; an unchanged name leaves
        // the item's name alone, while a new studyProgress overwrites it.
        String coverUrl = this.coverUrl;
        if (coverUrl == null ? that.coverUrl != null : !coverUrl.equals(that.coverUrl)) {
            object.coverUrl = this.coverUrl;
        }
        // Both callbacks are copied only when their null-ness changes, matching equals; two
        // different non-null callbacks count as the same here.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(this.clickListener);
        }
        String name = this.name;
        if (name == null ? that.name != null : !name.equals(that.name)) {
            object.name = this.name;
        }
        if ((this.listener == null) != (that.listener == null)) {
            object.setListener(this.listener);
        }
        String studyProgress = this.studyProgress;
        if (studyProgress == null ? that.studyProgress != null : !studyProgress.equals(that.studyProgress)) {
            object.studyProgress = this.studyProgress;
        }
    }

    @Override
    public void bind(TabLightCourseStudyItem object) {
        super.bind(object);
        // Strings go straight into the item's public fields, callbacks through its setters.
        object.coverUrl = this.coverUrl;
        object.setClickListener(this.clickListener);
        object.name = this.name;
        object.setListener(this.listener);
        object.studyProgress = this.studyProgress;
    }

    @Override
    public void unbind(TabLightCourseStudyItem object) {
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Both callbacks are cleared after the unbound listener runs, so a reused view holds no
        // reference back to this model.
        object.setListener(null);
        object.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TabLightCourseStudyItem object) {
        // The registered listener hears the new state before the base class does.
        OnModelVisibilityStateChangedListener<TabLightCourseStudyItemModel, TabLightCourseStudyItem> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TabLightCourseStudyItem object) {
        // Forwards the visible percentages and pixel sizes to the listener, then to the base
        // class.
        OnModelVisibilityChangedListener<TabLightCourseStudyItemModel, TabLightCourseStudyItem> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full span count, for example 2 in a two-column grid.
        return totalSpanCount;
    }

    // The view is built in code, so there is no layout resource
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Width and height are both WRAP_CONTENT. The parent's context is
     * used, so the view matches its theme.
     */
    @Override
    public TabLightCourseStudyItem buildView(ViewGroup parent) {
        TabLightCourseStudyItem v = new TabLightCourseStudyItem(parent.getContext());
        // MarginLayoutParams lets the parent apply margins, and WRAP_CONTENT sizes the view to its
        // content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getViewType() {
        // Returns a constant type instead of a layout id, since getDefaultLayout throws here;
        // every model of this class shares type 0.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TabLightCourseStudyItemModel)) {
            return false;
        }
        // The base class is compared first; listener fields then count only as set or unset.
        if (!super.equals(o)) {
            return false;
        }
        TabLightCourseStudyItemModel that = (TabLightCourseStudyItemModel) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        String coverUrl = this.coverUrl;
        if (coverUrl == null ? that.coverUrl != null : !coverUrl.equals(that.coverUrl)) {
            return false;
        }
        String name = this.name;
        if (name == null ? that.name != null : !name.equals(that.name)) {
            return false;
        }
        String studyProgress = this.studyProgress;
        if (studyProgress == null ? that.studyProgress != null : !studyProgress.equals(that.studyProgress)) {
            return false;
        }
        if ((this.listener == null) != (that.listener == null)) {
            return false;
        }
        if ((this.clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Listeners only contribute whether they are set
        int result = super.hashCode();
        // Listeners add 1 when set and 0 otherwise, so models equal under equals get equal codes;
        // the arithmetic wraps on overflow.
        result = result * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.studyProgress != null ? this.studyProgress.hashCode() : 0);
        result = result * 31 + (this.listener != null ? 1 : 0);
        return result * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Includes the text of listener but not clickListener, followed by the base description.
        return "TabLightCourseStudyItemModel_{coverUrl_String=" + this.coverUrl + ", name_String=" + this.name + ", studyProgress_String=" + this.studyProgress + ", listener_OnClickListener=" + this.listener + "}" + super.toString();
    }
}
