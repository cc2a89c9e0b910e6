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
import com.ss.android.ex.homepage.R$layout;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeLightCourseVertical;
import com.tt.ellaza.HomePageCommon.HPLightCourseTopicStruct;

import java.util.BitSet;

/**
 * Model for the vertical light course block. Its only data is one topic struct, copied onto the
 * view as course.
 */
public class TabHomeLightCourseVerticalModel extends z<TabHomeLightCourseVertical> implements I<TabHomeLightCourseVertical>, LightCourseVerticalMarker {
    public S<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelBoundListener_epoxyGeneratedModel;
    public U<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelUnboundListener_epoxyGeneratedModel;
    public W<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public V<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Bit 0: course set
    public final BitSet assignedFields = new BitSet(1);
    public HomePageCommon.HPLightCourseTopicStruct course;

    @Override
    public void K(TabHomeLightCourseVertical item) {
        super.K(item);
        U<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.a(this, item);
        }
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
        if (!(obj instanceof TabHomeLightCourseVerticalModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TabHomeLightCourseVerticalModel tabHomeLightCourseVerticalModel = (TabHomeLightCourseVerticalModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (tabHomeLightCourseVerticalModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        HomePageCommon.HPLightCourseTopicStruct hPLightCourseTopicStruct = this.course;
        if (hPLightCourseTopicStruct == null ? tabHomeLightCourseVerticalModel.course != null : !hPLightCourseTopicStruct.equals(tabHomeLightCourseVerticalModel.course)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        HomePageCommon.HPLightCourseTopicStruct hPLightCourseTopicStruct = this.course;
        return hashCode + (hPLightCourseTopicStruct != null ? hPLightCourseTopicStruct.hashCode() : 0);
    }

    @Override
    @LayoutRes
    public int po() {
        return R$layout.layout_tab_home_light_course_vertical;
    }

    @Override
    public z t(long j) {
        setItemId(j);
        return this;
    }

    @Override
    public String toString() {
        return "TabHomeLightCourseVerticalModel_{course_HPLightCourseTopicStruct=" + this.course + "}" + super.toString();
    }

    public TabHomeLightCourseVerticalModel setItemId(long j) {
        super.t(j);
        return this;
    }

    @Override
    public void a(EpoxyViewHolder epoxyViewHolder, TabHomeLightCourseVertical tabHomeLightCourseVertical, int i) {
        f("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Null throws IllegalArgumentException and leaves bit 0 clear, so the required-field check
     * still fails later.
     */
    public TabHomeLightCourseVerticalModel setCourse(HomePageCommon.HPLightCourseTopicStruct hPLightCourseTopicStruct) {
        if (hPLightCourseTopicStruct != null) {
            this.assignedFields.set(0);
            so();
            this.course = hPLightCourseTopicStruct;
            return this;
        }
        throw new IllegalArgumentException("course cannot be null");
    }

    @Override
    public void G(TabHomeLightCourseVertical tabHomeLightCourseVertical) {
        super.G(tabHomeLightCourseVertical);
        tabHomeLightCourseVertical.course = this.course;
    }

    @Override
    public void a(TabHomeLightCourseVertical tabHomeLightCourseVertical, z previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TabHomeLightCourseVerticalModel)) {
            G(tabHomeLightCourseVertical);
            return;
        }
        TabHomeLightCourseVerticalModel tabHomeLightCourseVerticalModel = (TabHomeLightCourseVerticalModel) previouslyBoundModel;
        super.G(tabHomeLightCourseVertical);
        HomePageCommon.HPLightCourseTopicStruct hPLightCourseTopicStruct = this.course;
        if (hPLightCourseTopicStruct == null ? tabHomeLightCourseVerticalModel.course != null : !hPLightCourseTopicStruct.equals(tabHomeLightCourseVerticalModel.course)) {
            tabHomeLightCourseVertical.course = this.course;
        }
    }

    @Override
    public void a(TabHomeLightCourseVertical tabHomeLightCourseVertical, int i) {
        S<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, tabHomeLightCourseVertical, i);
        }
        f("The model was changed during the bind call.", i);
        tabHomeLightCourseVertical.useProps();
    }

    @Override
    public void c(int i, TabHomeLightCourseVertical tabHomeLightCourseVertical) {
        W<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.b(this, tabHomeLightCourseVertical, i);
        }
        super.c(i, tabHomeLightCourseVertical);
    }

    @Override
    public void a(float f, float f2, int i, int i2, TabHomeLightCourseVertical tabHomeLightCourseVertical) {
        V<TabHomeLightCourseVerticalModel, TabHomeLightCourseVertical> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.a(this, tabHomeLightCourseVertical, f, f2, i, i2);
        }
        super.a(f, f2, i, i2, tabHomeLightCourseVertical);
    }

    /**
     * The varargs, null included, go straight to super.a. Returns this so calls can chain.
     */
    public TabHomeLightCourseVerticalModel setIds(@Nullable Number... numberArr) {
        super.a(numberArr);
        return this;
    }

    @Override
    public int b(int i, int i2, int i3) {
        return i;
    }
}
