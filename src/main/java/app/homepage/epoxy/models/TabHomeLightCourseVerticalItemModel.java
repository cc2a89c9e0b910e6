package app.homepage.epoxy.models;

import androidx.annotation.LayoutRes;

import c.a.a.I;
import c.a.a.S;
import c.a.a.U;
import c.a.a.V;
import c.a.a.W;
import c.a.a.u;
import c.a.a.z;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.ss.android.ex.homepage.R$layout;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeLightCourseVerticalItem;
import com.tt.ellaza.HomePageCommon.HPLightCourse;

import java.util.BitSet;

/**
 * Row model for one light course item. Binding copies the course, the first-position flag and the
 * click listener onto the view.
 */
public class TabHomeLightCourseVerticalItemModel extends z<TabHomeLightCourseVerticalItem> implements I<TabHomeLightCourseVerticalItem>, TabHomeItem {
    public S<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelBoundListener_epoxyGeneratedModel;
    public U<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelUnboundListener_epoxyGeneratedModel;
    public W<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public V<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Bit 0: course set, bit 1: firstPos set
    public final BitSet assignedFields = new BitSet(3);
    public HomePageCommon.HPLightCourse course;
    public boolean firstPos = false;
    public g.f.a.a_2<g.i_2> clickListener = null;

    @Override
    public void K(TabHomeLightCourseVerticalItem item) {
        super.K(item);
        U<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, item);
        }
        item.setClickListener(null);
    }

    @Override
    public void e(u controller) {
        super.e(controller);
        f(controller);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for course");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TabHomeLightCourseVerticalItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TabHomeLightCourseVerticalItemModel tabHomeLightCourseVerticalItemModel = (TabHomeLightCourseVerticalItemModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalItemModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalItemModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalItemModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalItemModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        HomePageCommon.HPLightCourse course = this.course;
        if (course == null ? tabHomeLightCourseVerticalItemModel.course != null : !course.equals(tabHomeLightCourseVerticalItemModel.course)) {
            return false;
        }
        if (this.firstPos != tabHomeLightCourseVerticalItemModel.firstPos) {
            return false;
        }
        return (this.clickListener == null) == (tabHomeLightCourseVerticalItemModel.clickListener == null);
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        HomePageCommon.HPLightCourse course = this.course;
        return ((((hashCode + (course != null ? course.hashCode() : 0)) * 31) + (this.firstPos ? 1 : 0)) * 31) + (this.clickListener != null ? 1 : 0);
    }

    /**
     * Any boolean is accepted. Bit 1 is recorded and so() is called before the field is written.
     */
    public TabHomeLightCourseVerticalItemModel setFirstPos(boolean z) {
        this.assignedFields.set(1);
        so();
        this.firstPos = z;
        return this;
    }

    @Override
    @LayoutRes
    public int po() {
        return R$layout.layout_tab_home_light_course_vertical_item;
    }

    @Override
    public z t(long j) {
        setItemId(j);
        return this;
    }

    @Override
    public String toString() {
        return "TabHomeLightCourseVerticalItemModel_{course_HPLightCourse=" + this.course + ", firstPos_Boolean=" + this.firstPos + "}" + super.toString();
    }

    public TabHomeLightCourseVerticalItemModel setItemId(long j) {
        super.t(j);
        return this;
    }

    @Override
    public void a(EpoxyViewHolder epoxyViewHolder, TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem, int i) {
        f("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Null throws IllegalArgumentException before bit 0 or the field is touched. A model left that
     * way still fails the course check in e.
     */
    public TabHomeLightCourseVerticalItemModel setCourse(HomePageCommon.HPLightCourse hPLightCourse) {
        if (hPLightCourse != null) {
            this.assignedFields.set(0);
            so();
            this.course = hPLightCourse;
            return this;
        }
        throw new IllegalArgumentException("course cannot be null");
    }

    @Override
    public void G(TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem) {
        super.G(tabHomeLightCourseVerticalItem);
        tabHomeLightCourseVerticalItem.setClickListener(this.clickListener);
        tabHomeLightCourseVerticalItem.course = this.course;
        tabHomeLightCourseVerticalItem.setFirstPos(this.firstPos);
    }

    @Override
    public void a(TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem, z previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TabHomeLightCourseVerticalItemModel)) {
            G(tabHomeLightCourseVerticalItem);
            return;
        }
        TabHomeLightCourseVerticalItemModel tabHomeLightCourseVerticalItemModel = (TabHomeLightCourseVerticalItemModel) previouslyBoundModel;
        super.G(tabHomeLightCourseVerticalItem);
        if ((this.clickListener == null) != (tabHomeLightCourseVerticalItemModel.clickListener == null)) {
            tabHomeLightCourseVerticalItem.setClickListener(this.clickListener);
        }
        HomePageCommon.HPLightCourse course2 = this.course;
        if (course2 == null ? tabHomeLightCourseVerticalItemModel.course != null : !course2.equals(tabHomeLightCourseVerticalItemModel.course)) {
            tabHomeLightCourseVerticalItem.course = this.course;
        }
        boolean z = this.firstPos;
        if (z != tabHomeLightCourseVerticalItemModel.firstPos) {
            tabHomeLightCourseVerticalItem.setFirstPos(z);
        }
    }

    @Override
    public void a(TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem, int i) {
        S<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, tabHomeLightCourseVerticalItem, i);
        }
        f("The model was changed during the bind call.", i);
        tabHomeLightCourseVerticalItem.useProps();
    }

    @Override
    public void c(int i, TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem) {
        W<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.b(this, tabHomeLightCourseVerticalItem, i);
        }
        super.c(i, tabHomeLightCourseVerticalItem);
    }

    @Override
    public void a(float f, float f2, int i, int i2, TabHomeLightCourseVerticalItem tabHomeLightCourseVerticalItem) {
        V<TabHomeLightCourseVerticalItemModel, TabHomeLightCourseVerticalItem> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.a(this, tabHomeLightCourseVerticalItem, f, f2, i, i2);
        }
        super.a(f, f2, i, i2, tabHomeLightCourseVerticalItem);
    }

    @Override
    public int b(int i, int i2, int i3) {
        return i;
    }
}
