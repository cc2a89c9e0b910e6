/*
 * Holds the values of one light-course row in an Epoxy list and copies them onto a LightCourseItem
 * view. Callers chain the setters, each of which records a bit in fieldsSet and calls onMutation
 * before writing. Then they add the model to a controller, where addTo throws unless coverUrl,
 * name and des were set. A full bind writes every property, while the bind that receives the
 * previous model writes only those that differ from it. equals and hashCode cover the same values,
 * and unbind detaches the click callback from the item.
 */
package app.course.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.ss.android.ex.homepage.R;
import com.ss.android.ex.homepage.lightCourse.LightCourseItem;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LightCourseItemModel extends EpoxyModel<LightCourseItem> implements GeneratedModel<LightCourseItem>, LightCourseItemMarker {
    /**
     * Event callbacks assigned directly on these fields; each stays null unless set, is invoked
     * only from its matching hook below, and counts in equals and hashCode only as present or
     * absent.
     */
    public OnModelBoundListener<LightCourseItemModel, LightCourseItem> onModelBoundListener_epoxyGeneratedModel;
    public OnModelUnboundListener<LightCourseItemModel, LightCourseItem> onModelUnboundListener_epoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<LightCourseItemModel, LightCourseItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public OnModelVisibilityChangedListener<LightCourseItemModel, LightCourseItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Tracks which attributes have been assigned
    public final BitSet fieldsSet = new BitSet(9);
    /**
     * Required strings, non-null once set: coverUrl marks bit 0 of fieldsSet, name bit 1 and des
     * bit 2, and addTo throws if any of these bits is clear.
     */
    public String coverUrl;
    public String name;
    public String des;
    /**
     * Optional values with defaults: lessonCount (which may stay null) is bit 3, then playNum 4,
     * displayPrice 5, price 6, lightCourseType 7 and clickListener 8, filling the nine bits
     * fieldsSet is sized for.
     */
    public Integer lessonCount = null;
    public int playNum = 0;
    public int displayPrice = 0;
    public int price = 0;
    public int lightCourseType;
    public Function0<Unit> clickListener;

    public LightCourseItemModel() {
        this.lightCourseType = 0;
        this.clickListener = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add and debug validation run first, then the required checks in the order
        // coverUrl, des, name; a model with only coverUrl set fails with the des message even
        // though name is missing too.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!this.fieldsSet.get(0)) {
            throw new IllegalStateException("A value is required for coverUrl");
        } else if (!this.fieldsSet.get(2)) {
            throw new IllegalStateException("A value is required for des");
        } else if (!this.fieldsSet.get(1)) {
            throw new IllegalStateException("A value is required for name");
        }
    }

    /**
     * Calls super.id rather than id, so the override below can route through here without
     * recursing, and returns this class for chaining.
     */
    public LightCourseItemModel setModelId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyModel<LightCourseItem> id(long id) {
        setModelId(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, LightCourseItem item, int position) {
        // Runs before any property is copied, and fails with this message if a setter ran after
        // the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(LightCourseItem item, int position) {
        // The bound listener runs before the second check, so a listener that calls a setter on
        // this model is caught by the validation that follows.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, item, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // useProps is reached only after bind has copied every property onto the item and both
        // checks have passed.
        item.useProps();
    }

    public LightCourseItemModel coverUrl(String coverUrl) {
        // Null is refused before any bit is set, so a failed call leaves fieldsSet and coverUrl
        // unchanged.
        if (coverUrl == null) {
            throw new IllegalArgumentException("coverUrl cannot be null");
        } else {
            // The bit set here is what addTo checks; calling the setter twice just sets the same
            // bit again.
            fieldsSet.set(0);
            onMutation();
            this.coverUrl = coverUrl;
            return this;
        }
    }

    public LightCourseItemModel name(String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            fieldsSet.set(1);
            onMutation();
            this.name = name;
            return this;
        }
    }

    public LightCourseItemModel des(String des) {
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
     * Unlike the string setters, null is accepted here and still marks bit 3; addTo does not check
     * bits 3 to 8.
     */
    public LightCourseItemModel lessonCount(Integer lessonCount) {
        fieldsSet.set(3);
        onMutation();
        this.lessonCount = lessonCount;
        return this;
    }

    public LightCourseItemModel playNum(int playNum) {
        fieldsSet.set(4);
        onMutation();
        this.playNum = playNum;
        return this;
    }

    public LightCourseItemModel displayPrice(int displayPrice) {
        fieldsSet.set(5);
        onMutation();
        this.displayPrice = displayPrice;
        return this;
    }

    public LightCourseItemModel price(int price) {
        fieldsSet.set(6);
        onMutation();
        this.price = price;
        return this;
    }

    public LightCourseItemModel lightCourseType(int lightCourseType) {
        fieldsSet.set(7);
        onMutation();
        this.lightCourseType = lightCourseType;
        return this;
    }

    public LightCourseItemModel clickListener(Function0<Unit> clickListener) {
        // A null callback is allowed and still marks bit 8; the next full bind then passes null to
        // the item.
        fieldsSet.set(8);
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void bind(LightCourseItem object, EpoxyModel previousModel) {
        // A previous model of another class, or null, offers nothing to compare, so every property
        // is written by the full bind.
        if (!(previousModel instanceof LightCourseItemModel)) {
            bind(object);
        } else {
            LightCourseItemModel that = (LightCourseItemModel) previousModel;
            // From here each property is written only when it differs from the previous model:
            // strings and lessonCount by null-safe equals, ints by !=. For example, playNum 5
            // before and 5 now skips setPlayNum, while 5 then 6 calls it with 6.
            super.bind(object);
            String coverUrl = this.coverUrl;
            if (coverUrl == null ? that.coverUrl != null : !coverUrl.equals(that.coverUrl)) {
                object.coverUrl = this.coverUrl;
            }
            int playNum = this.playNum;
            if (playNum != that.playNum) {
                object.setPlayNum(playNum);
            }
            String des = this.des;
            if (des == null ? that.des != null : !des.equals(that.des)) {
                object.des = this.des;
            }
            // The callback is written only when exactly one side is null, matching equals; two
            // different non-null callbacks count as unchanged here.
            if ((this.clickListener == null) != (that.clickListener == null)) {
                object.setClickListener(this.clickListener);
            }
            int lightCourseType = this.lightCourseType;
            if (lightCourseType != that.lightCourseType) {
                object.setLightCourseType(lightCourseType);
            }
            Integer lessonCount = this.lessonCount;
            if (lessonCount == null ? that.lessonCount != null : !lessonCount.equals(that.lessonCount)) {
                object.setLessonCount(this.lessonCount);
            }
            int displayPrice = this.displayPrice;
            if (displayPrice != that.displayPrice) {
                object.setDisplayPrice(displayPrice);
            }
            String name = this.name;
            if (name == null ? that.name != null : !name.equals(that.name)) {
                object.name = this.name;
            }
            int price = this.price;
            if (price != that.price) {
                object.setPrice(price);
            }
        }
    }

    @Override
    public void bind(LightCourseItem object) {
        // Writes all nine properties regardless of earlier state; coverUrl, des and name go
        // straight into the item's public fields, the rest through its setters.
        super.bind(object);
        object.coverUrl = this.coverUrl;
        object.setPlayNum(this.playNum);
        object.des = this.des;
        object.setClickListener(this.clickListener);
        object.setLightCourseType(this.lightCourseType);
        object.setLessonCount(this.lessonCount);
        object.setDisplayPrice(this.displayPrice);
        object.name = this.name;
        object.setPrice(this.price);
    }

    @Override
    public void unbind(LightCourseItem object) {
        // The unbound listener sees the item before its callback is cleared.
        super.unbind(object);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        // Removing the callback keeps a recycled view from invoking this model's function once it
        // shows another row.
        object.setClickListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, LightCourseItem object) {
        // Both visibility hooks tell the registered listener first, if one is set, and then pass
        // the event to the base class.
        OnModelVisibilityStateChangedListener<LightCourseItemModel, LightCourseItem> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LightCourseItem object) {
        OnModelVisibilityChangedListener<LightCourseItemModel, LightCourseItem> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: in a 3-span grid this returns 3, whatever position or
        // itemCount is.
        return totalSpanCount;
    }

    public LightCourseItemModel idFromCharSequence(@Nullable CharSequence key) {
        // Accepts a null key, as the annotation allows, and hands it to the base class.
        super.id(key);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        return R.layout.layout_tab_light_course_item;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LightCourseItemModel)) {
            return false;
        }
        // The base comparison runs before any field is read. Listeners and clickListener then
        // count only as set or unset, so two models differing only in which non-null callback they
        // hold are equal.
        if (!super.equals(o)) {
            return false;
        }
        LightCourseItemModel that = (LightCourseItemModel) o;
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
        Integer lessonCount = this.lessonCount;
        if (lessonCount == null ? that.lessonCount != null : !lessonCount.equals(that.lessonCount)) {
            return false;
        }
        if (this.playNum != that.playNum) {
            return false;
        }
        if (this.displayPrice != that.displayPrice) {
            return false;
        }
        if (this.price != that.price) {
            return false;
        }
        if (this.lightCourseType != that.lightCourseType) {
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
        // Each step multiplies by 31 and adds a term, wrapping on int overflow. A set listener
        // adds 1 and an unset one 0, matching equals; from a base of 1 with only the bound
        // listener set, the first two steps give 32 then 992.
        result = result * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = result * 31 + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.des != null ? this.des.hashCode() : 0);
        result = result * 31 + (this.lessonCount != null ? this.lessonCount.hashCode() : 0);
        // Int fields add their raw value, so a negative price simply lowers the sum.
        result = result * 31 + this.playNum;
        result = result * 31 + this.displayPrice;
        result = result * 31 + this.price;
        result = result * 31 + this.lightCourseType;
        return result * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists the eight data values followed by the base class text; listeners and clickListener
        // are left out.
        return "LightCourseItemModel_{coverUrl_String=" + this.coverUrl + ", name_String=" + this.name + ", des_String=" + this.des + ", lessonCount_Integer=" + this.lessonCount + ", playNum_Int=" + this.playNum + ", displayPrice_Int=" + this.displayPrice + ", price_Int=" + this.price + ", lightCourseType_Int=" + this.lightCourseType + "}" + super.toString();
    }
}
