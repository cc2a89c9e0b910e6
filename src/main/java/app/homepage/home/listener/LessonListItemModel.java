/*
 * Describes one full-width lesson row for an Epoxy list, carrying the row's texts, cover URL,
 * module list, three counters and an optional click callback into a LessonListItem built in code.
 * Chained setters store each value and set its bit in assignedFlags, and addTo rejects the model
 * unless all five reference attributes were given. A full bind copies every value into the view,
 * while a bind against the previously bound model copies only the values that differ;
 * handlePostBind then calls useProps so the view applies them. equals and hashCode cover every
 * value but count callbacks only by presence.
 */
package app.homepage.home.listener;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.home.LessonListItem;
import com.tt.ellaza.Common;

import java.util.BitSet;
import java.util.List;

public class LessonListItemModel
        extends EpoxyModel<LessonListItem>
        implements GeneratedModel<LessonListItem>, ListItemModelMarker {
    // One bit per attribute, set when its setter has been called
    public final BitSet assignedFlags = new BitSet(9);
    /**
     * Bits in assignedFlags follow declaration order: coverUrl 0, name 1, englishName 2,
     * description 3, moduleList 4, position 5, lessonCount 6, playNum 7, clickListener 8.
     */
    public String coverUrl_String;
    public String name_String;
    public String englishName_String;
    public String description_String;
    public List<Common.SingerClazzModule> moduleList_List;
    /**
     * The three counters default to 0, and addTo does not require them, so an unset counter is
     * bound as 0.
     */
    public int position_Int = 0;
    public int lessonCount_Int = 0;
    public int playNum_Int = 0;
    public Function0<Unit> clickListener = null;

    /**
     * Sets the Epoxy id through the base class and returns this model typed, so it can be chained
     * with the attribute setters below.
     */
    public LessonListItemModel idTyped(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel id(long id) {
        return idTyped(id);
    }

    public OnModelBoundListener<LessonListItemModel, LessonListItem> onModelBoundListener;
    public OnModelUnboundListener<LessonListItemModel, LessonListItem> onModelUnboundListener;
    /**
     * Despite its name, this field gets the percentage and pixel callbacks, read in
     * onVisibilityChanged.
     */
    public OnModelVisibilityChangedListener<LessonListItemModel, LessonListItem> onVisibilityStateChangedListener;
    /**
     * This field gets visibility state changes, read in onVisibilityStateChanged.
     */
    public OnModelVisibilityStateChangedListener<LessonListItemModel, LessonListItem> onVisibilityChangedListener;

    /**
     * The bound listener runs before validation, so a mutation made inside it is still caught;
     * useProps comes last, after all values have been written by bind.
     */
    @Override
    public void handlePostBind(LessonListItem object, int modelPosition) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, modelPosition);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", modelPosition);
        object.useProps();
    }

    /**
     * Writes only the attributes that differ from the previous model. For example, if the previous
     * model had playNum 10 and this one has 12 with everything else equal, only setPlayNum(12)
     * runs. A previous model of another type falls back to the full bind.
     */
    @Override
    public void bind(LessonListItem object, EpoxyModel model) {
        if (!(model instanceof LessonListItemModel)) {
            bind(object);
            return;
        }
        LessonListItemModel that = (LessonListItemModel) model;
        super.bind(object);
        // Null-aware string comparison: two nulls count as equal, and null against a value counts
        // as a change.
        if ((coverUrl_String != null ? !coverUrl_String.equals(that.coverUrl_String) : that.coverUrl_String != null)) {
            object.coverUrl = this.coverUrl_String;
        }
        if ((englishName_String != null ? !englishName_String.equals(that.englishName_String) : that.englishName_String != null)) {
            object.englishName = this.englishName_String;
        }
        if (playNum_Int != that.playNum_Int) {
            object.setPlayNum(this.playNum_Int);
        }
        // Only a change between null and non-null updates the view's callback; this matches how
        // equals treats callbacks.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        // List.equals compares element by element, so a new list with equal contents does not
        // rewrite the view's moduleList.
        if ((moduleList_List != null ? moduleList_List.equals(that.moduleList_List) == false : that.moduleList_List != null)) {
            object.moduleList = this.moduleList_List;
        }
        if (lessonCount_Int != that.lessonCount_Int) {
            object.setLessonCount(this.lessonCount_Int);
        }
        if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
            object.name = this.name_String;
        }
        if ((description_String != null ? !description_String.equals(that.description_String) : that.description_String != null)) {
            object.description = this.description_String;
        }
        if (position_Int != that.position_Int) {
            object.setPosition(this.position_Int);
        }
    }

    /**
     * The view's callback is cleared after the unbound listener runs, so a recycled view does not
     * keep calling this model's callback.
     */
    @Override
    public void unbind(LessonListItem object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added and validation is set up before the required attributes are checked.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Only bits 0 to 4 are required; position, lessonCount, playNum and clickListener may stay
        // unset, and bind then writes 0, 0, 0 and null.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for coverUrl");
        }
        if (!assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for englishName");
        }
        if (!assignedFlags.get(4)) {
            throw new IllegalStateException("A value is required for moduleList");
        }
        if (!assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for name");
        }
        if (!assignedFlags.get(3)) {
            throw new IllegalStateException("A value is required for description");
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LessonListItem object, int position) {
        // Throws if the model was changed after it was added to the controller but before this
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Strings and the module list are written straight into view fields, while the counters and
     * callback go through setters; the field values take effect when handlePostBind calls
     * useProps.
     */
    @Override
    public void bind(LessonListItem object) {
        super.bind(object);
        object.coverUrl = this.coverUrl_String;
        object.englishName = this.englishName_String;
        object.setPlayNum(this.playNum_Int);
        object.setClickListener(clickListener);
        object.moduleList = this.moduleList_List;
        object.setLessonCount(this.lessonCount_Int);
        object.name = this.name_String;
        object.description = this.description_String;
        object.setPosition(this.position_Int);
    }


    /**
     * The view is made in buildView, so asking for a layout resource throws.
     */
    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Fixed at 0 instead of coming from a layout resource, the same value the banner model
        // returns.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column, so the row is full width in a grid.
        return totalSpanCount;
    }

    @Override
    public LessonListItem buildView(ViewGroup viewGroup) {
        LessonListItem v = new LessonListItem(viewGroup.getContext());
        // Full-width, content-height margin params on the view made from the parent's context.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Every attribute takes part, but listeners and the click callback are compared only by
     * presence, so replacing a callback with another non-null one does not make the models
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (!(o instanceof LessonListItemModel)) {
          return false;
        }
        if (!super.equals(o)) {
          return false;
        }
        LessonListItemModel that = (LessonListItemModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
          return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
          return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
          return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
          return false;
        }
        if ((coverUrl_String != null ? !coverUrl_String.equals(that.coverUrl_String) : that.coverUrl_String != null)) {
           return false;
        }
        if ((name_String != null ? !name_String.equals(that.name_String) : that.name_String != null)) {
           return false;
        }
        if ((englishName_String != null ? !englishName_String.equals(that.englishName_String) : that.englishName_String != null)) {
           return false;
        }
        if ((description_String != null ? !description_String.equals(that.description_String) : that.description_String != null)) {
           return false;
        }
        if ((moduleList_List != null ? !moduleList_List.equals(that.moduleList_List) : that.moduleList_List != null)) {
           return false;
        }
        if ((position_Int != that.position_Int)) {
           return false;
        }
        if ((lessonCount_Int != that.lessonCount_Int)) {
           return false;
        }
        if ((playNum_Int != that.playNum_Int)) {
           return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
           return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Presence flags add 1 or 0, strings and the list add their own hashCode or 0 for null,
        // and ints are added as they are. For example, a position of 3 ends up contributing 3·31^3
        // = 89373, because three more steps follow it. Overflow wraps.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (coverUrl_String != null ? coverUrl_String.hashCode() : 0);
        result = 31 * result + (name_String != null ? name_String.hashCode() : 0);
        result = 31 * result + (englishName_String != null ? englishName_String.hashCode() : 0);
        result = 31 * result + (description_String != null ? description_String.hashCode() : 0);
        result = 31 * result + (moduleList_List != null ? moduleList_List.hashCode() : 0);
        result = 31 * result + position_Int;
        result = 31 * result + lessonCount_Int;
        result = 31 * result + playNum_Int;
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the attribute values but leaves out the listeners and the click callback.
        return "LessonListItemModel_{"
            + "coverUrl_String=" + coverUrl_String
            + ", name_String=" + name_String
            + ", englishName_String=" + englishName_String
            + ", description_String=" + description_String
            + ", moduleList_List=" + moduleList_List
            + ", position_Int=" + position_Int
            + ", lessonCount_Int=" + lessonCount_Int
            + ", playNum_Int=" + playNum_Int
            + "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int currentVisibility, LessonListItem object) {
        // The external listener is told before the base class handles the state change.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, object, currentVisibility);
        }
        super.onVisibilityStateChanged(currentVisibility, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                     int visibleHeight, int visibleWidth,
                     LessonListItem object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, 
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth,
                visibleHeight, visibleWidth,
                object);
    }

    /**
     * The null check comes before the flag is set, so a rejected call leaves bit 0 clear and addTo
     * still fails; onMutation runs before the assignment so Epoxy can refuse changes to a model
     * that was already added.
     */
    public LessonListItemModel coverUrl(String coverUrl) {
        if (coverUrl == null) {
            throw new IllegalArgumentException("coverUrl cannot be null");
        }
        assignedFlags.set(0);
        onMutation();
        this.coverUrl_String = coverUrl;
        return this;
    }

    /**
     * Same rule as coverUrl: a null throws before bit 1 is set.
     */
    public LessonListItemModel name(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        assignedFlags.set(1);
        onMutation();
        this.name_String = name;
        return this;
    }

    public LessonListItemModel englishName(String englishName) {
        if (englishName == null) {
            throw new IllegalArgumentException("englishName cannot be null");
        }
        assignedFlags.set(2);
        onMutation();
        this.englishName_String = englishName;
        return this;
    }

    public LessonListItemModel description(String description) {
        if (description == null) {
            throw new IllegalArgumentException("description cannot be null");
        }
        assignedFlags.set(3);
        onMutation();
        this.description_String = description;
        return this;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so equals and the diffing bind
     * compare whatever that list holds at that moment.
     */
    public LessonListItemModel moduleList(List<Common.SingerClazzModule> moduleList) {
        if (moduleList == null) {
            throw new IllegalArgumentException("moduleList cannot be null");
        }
        assignedFlags.set(4);
        onMutation();
        this.moduleList_List = moduleList;
        return this;
    }

    /**
     * An int cannot be null, so there is no check; bit 5 is set, but addTo never reads it.
     */
    public LessonListItemModel position(int position) {
        assignedFlags.set(5);
        onMutation();
        this.position_Int = position;
        return this;
    }

    public LessonListItemModel lessonCount(int lessonCount) {
        assignedFlags.set(6);
        onMutation();
        this.lessonCount_Int = lessonCount;
        return this;
    }

    public LessonListItemModel playNum(int playNum) {
        assignedFlags.set(7);
        onMutation();
        this.playNum_Int = playNum;
        return this;
    }

    /**
     * Null is accepted and still sets bit 8; a null callback binds as no click handling.
     */
    public LessonListItemModel clickListener(Function0<Unit> clickListener) {
        assignedFlags.set(8);
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
}
