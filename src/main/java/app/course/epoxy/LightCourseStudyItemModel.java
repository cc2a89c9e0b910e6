/*
 * Holds the values of one light-course study row and copies them onto a LightCourseStudyItem view
 * inside an Epoxy list. Chained setters store each value, mark its bit in fieldsSet and call
 * onMutation. addTo then refuses the model unless coverUrl, name, des and currentStudy were all
 * given. A full bind copies all five properties, while the bind that receives the previous model
 * copies only those that differ from it. equals and hashCode compare the same values, treating
 * callbacks only as present or absent, and unbind detaches the click callback from the item.
 */
package app.course.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.lightCourse.LightCourseStudyItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LightCourseStudyItemModel extends EpoxyModel<LightCourseStudyItem> implements GeneratedModel<LightCourseStudyItem>, LightCourseStudyItemMarker {
    /**
     * Event callbacks assigned directly on these fields; each stays null unless set and is invoked
     * only from the matching hook below.
     */
    public OnModelBoundListener<LightCourseStudyItemModel, LightCourseStudyItem> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<LightCourseStudyItemModel, LightCourseStudyItem> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<LightCourseStudyItemModel, LightCourseStudyItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<LightCourseStudyItemModel, LightCourseStudyItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Tracks which attributes have been assigned
    public final BitSet fieldsSet = new BitSet(5);
    /**
     * The four strings are required and non-null once set, at bits 0 to 3 of fieldsSet in the
     * order coverUrl, name, des, currentStudy.
     */
    public String coverUrl;
    public String name;
    public String des;
    public String currentStudy;
    /**
     * Optional and recorded at bit 4; the constructor, the setter and bind all allow it to be
     * null.
     */
    public Function0<Unit> clickListener;

    public LightCourseStudyItemModel() {
        this.clickListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Required checks follow the add and debug validation, in the order coverUrl, des,
        // currentStudy, name; with only coverUrl and des given, the error names currentStudy, not
        // name.
        addWithDebugValidation(controller);
        if (!this.fieldsSet.get(0)) {
            throw new IllegalStateException("A value is required for coverUrl");
        } else if (!this.fieldsSet.get(2)) {
            throw new IllegalStateException("A value is required for des");
        } else if (!this.fieldsSet.get(3)) {
            throw new IllegalStateException("A value is required for currentStudy");
        } else if (!this.fieldsSet.get(1)) {
            throw new IllegalStateException("A value is required for name");
        }
    }

    /**
     * Calls super.id directly, which keeps the id override below from looping back into itself.
     */
    public LightCourseStudyItemModel setModelId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<LightCourseStudyItem> id(long id) {
        setModelId(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LightCourseStudyItem item, int position) {
        // Fires before any property is copied, failing with this message if a setter ran after the
        // model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LightCourseStudyItem item, int position) {
        // The bound listener gets the item after bind has filled it, and any change it makes to
        // this model is caught by the check after it.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, item, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        item.useProps();
    }

    public LightCourseStudyItemModel coverUrl(String coverUrl) {
        // A null argument throws before the bit is set, leaving the model exactly as it was.
        if (coverUrl == null) {
            throw new IllegalArgumentException("coverUrl cannot be null");
        } else {
            fieldsSet.set(0);
            onMutation();
            this.coverUrl = coverUrl;
            return this;
        }
    }

    public LightCourseStudyItemModel name(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            fieldsSet.set(1);
            onMutation();
            this.name = name;
            return this;
        }
    }

    public LightCourseStudyItemModel des(String des) {
        if (des == null) {
            throw new IllegalArgumentException("des cannot be null");
        } else {
            fieldsSet.set(2);
            onMutation();
            this.des = des;
            return this;
        }
    }

    /**
     * Same rule as the other strings: null throws, otherwise bit 3 is set, which is the bit addTo
     * checks for currentStudy.
     */
    public LightCourseStudyItemModel currentStudy(String currentStudy) {
        if (currentStudy == null) {
            throw new IllegalArgumentException("currentStudy cannot be null");
        } else {
            fieldsSet.set(3);
            onMutation();
            this.currentStudy = currentStudy;
            return this;
        }
    }

    public LightCourseStudyItemModel clickListener(Function0<Unit> clickListener) {
        // No null check here: clearing the callback with null still marks bit 4.
        fieldsSet.set(4);
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void bind(LightCourseStudyItem object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so the full
        // bind copies everything; the early return keeps the diff code from running as well.
        if (!(previousModel instanceof LightCourseStudyItemModel)) {
            bind(object);
            return;
        }
        LightCourseStudyItemModel that = (LightCourseStudyItemModel) previousModel;
        // Each string is copied only when it differs by null-safe equals; the same des before and
        // after skips the write, while a new currentStudy replaces the item's field.
        super.bind(object);
        String coverUrl = this.coverUrl;
        if (coverUrl == null ? that.coverUrl != null : !coverUrl.equals(that.coverUrl)) {
            object.coverUrl = this.coverUrl;
        }
        String des = this.des;
        if (des == null ? that.des != null : !des.equals(that.des)) {
            object.des = this.des;
        }
        // Callbacks are compared by null-ness alone, as in equals, so swapping one non-null
        // callback for another does not reach the item here.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(this.clickListener);
        }
        String currentStudy = this.currentStudy;
        if (currentStudy == null ? that.currentStudy != null : !currentStudy.equals(that.currentStudy)) {
            object.currentStudy = this.currentStudy;
        }
        String name = this.name;
        if (name == null ? that.name != null : !name.equals(that.name)) {
            object.name = this.name;
        }
    }

    @Override
    public void bind(LightCourseStudyItem object) {
        // coverUrl, des, currentStudy and name are public fields on the item and are assigned
        // directly; only the callback goes through a setter.
        super.bind(object);
        object.coverUrl = this.coverUrl;
        object.des = this.des;
        object.setClickListener(this.clickListener);
        object.currentStudy = this.currentStudy;
        object.name = this.name;
    }

    @Override
    public void unbind(LightCourseStudyItem object) {
        super.unbind(object);
        // The unbound listener is told before the callback is removed, so it still sees the item
        // as bound.
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Clearing the callback stops a reused view from calling back into this model.
        object.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LightCourseStudyItem object) {
        // Both visibility hooks pass the event to the registered listener, if any, before the base
        // class.
        OnModelVisibilityStateChangedListener<LightCourseStudyItemModel, LightCourseStudyItem> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LightCourseStudyItem object) {
        OnModelVisibilityChangedListener<LightCourseStudyItemModel, LightCourseStudyItem> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the full width: with a 4-column grid this returns 4 for every position.
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_light_course_study_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LightCourseStudyItemModel)) {
            return false;
        }
        // super.equals comes first, so models the base class tells apart are unequal before any
        // field is compared.
        if (!super.equals(o)) {
            return false;
        }
        LightCourseStudyItemModel that = (LightCourseStudyItemModel) o;
        // Only whether each callback is set matters, so two rows with different click lambdas but
        // equal strings compare equal.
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
        String des = this.des;
        if (des == null ? that.des != null : !des.equals(that.des)) {
            return false;
        }
        String currentStudy = this.currentStudy;
        if (currentStudy == null ? that.currentStudy != null : !currentStudy.equals(that.currentStudy)) {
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
        // Callbacks add 1 or 0, so hashCode agrees with equals; with a base of 0 and only the
        // bound listener set, the first two steps give 1 then 31.
        result = result * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Null strings contribute 0, and the arithmetic wraps silently on int overflow.
        result = result * 31 + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.des != null ? this.des.hashCode() : 0);
        result = result * 31 + (this.currentStudy != null ? this.currentStudy.hashCode() : 0);
        return result * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Shows the four strings and then the base text; callbacks are omitted.
        return "LightCourseStudyItemModel_{coverUrl_String=" + this.coverUrl + ", name_String=" + this.name + ", des_String=" + this.des + ", currentStudy_String=" + this.currentStudy + "}" + super.toString();
    }
}
