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
import com.ss.android.ex.apputil.ExAutoDisposable;
import com.ss.android.ex.homepage.R$layout;
import com.ss.android.ex.homepage.viewholder.homepage.TabHomeRealTimeLightCourse;
import com.tt.ellaza.HomePageCommon.HPRealtimeLightCourseStruct;

import java.util.BitSet;

/**
 * Model for the real-time light course row. Both the course struct and the disposable must be set
 * before the model is added.
 */
public class TabHomeRealTimeLightCourseModel extends z<TabHomeRealTimeLightCourse> implements I<TabHomeRealTimeLightCourse>, RealTimeLightCourseMarker {
    public S<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelBoundListener_epoxyGeneratedModel;
    public U<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelUnboundListener_epoxyGeneratedModel;
    public W<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    public V<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelVisibilityChangedListener_epoxyGeneratedModel;
    // Bit 0: course set, bit 1: disposable set
    public final BitSet assignedFields = new BitSet(2);
    public HomePageCommon.HPRealtimeLightCourseStruct course;
    public ExAutoDisposable disposable;

    @Override
    public void K(TabHomeRealTimeLightCourse item) {
        super.K(item);
        U<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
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
        } else if (!this.assignedFields.get(1)) {
            throw new IllegalStateException("A value is required for disposable");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TabHomeRealTimeLightCourseModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TabHomeRealTimeLightCourseModel tabHomeRealTimeLightCourseModel = (TabHomeRealTimeLightCourseModel) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (tabHomeRealTimeLightCourseModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (tabHomeRealTimeLightCourseModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (tabHomeRealTimeLightCourseModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (tabHomeRealTimeLightCourseModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        HomePageCommon.HPRealtimeLightCourseStruct hPRealtimeLightCourseStruct = this.course;
        if (hPRealtimeLightCourseStruct == null ? tabHomeRealTimeLightCourseModel.course != null : !hPRealtimeLightCourseStruct.equals(tabHomeRealTimeLightCourseModel.course)) {
            return false;
        }
        return (this.disposable == null) == (tabHomeRealTimeLightCourseModel.disposable == null);
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        HomePageCommon.HPRealtimeLightCourseStruct hPRealtimeLightCourseStruct = this.course;
        return ((hashCode + (hPRealtimeLightCourseStruct != null ? hPRealtimeLightCourseStruct.hashCode() : 0)) * 31) + (this.disposable != null ? 1 : 0);
    }

    @Override
    @LayoutRes
    public int po() {
        return R$layout.layout_tab_home_real_time_light_course;
    }

    @Override
    public z t(long j) {
        setItemId(j);
        return this;
    }

    @Override
    public String toString() {
        return "TabHomeRealTimeLightCourseModel_{course_HPRealtimeLightCourseStruct=" + this.course + ", disposable_ExAutoDisposable=" + this.disposable + "}" + super.toString();
    }

    public TabHomeRealTimeLightCourseModel setItemId(long j) {
        super.t(j);
        return this;
    }

    @Override
    public void a(EpoxyViewHolder epoxyViewHolder, TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse, int i) {
        f("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Null throws IllegalArgumentException before bit 0 is set. The field keeps its previous
     * value.
     */
    public TabHomeRealTimeLightCourseModel setCourse(HomePageCommon.HPRealtimeLightCourseStruct hPRealtimeLightCourseStruct) {
        if (hPRealtimeLightCourseStruct != null) {
            this.assignedFields.set(0);
            so();
            this.course = hPRealtimeLightCourseStruct;
            return this;
        }
        throw new IllegalArgumentException("course cannot be null");
    }

    /**
     * Null throws IllegalArgumentException before bit 1 is set, so a model never passes the check
     * in e with a null disposable.
     */
    public TabHomeRealTimeLightCourseModel setDisposable(ExAutoDisposable exAutoDisposable) {
        if (exAutoDisposable != null) {
            this.assignedFields.set(1);
            so();
            this.disposable = exAutoDisposable;
            return this;
        }
        throw new IllegalArgumentException("disposable cannot be null");
    }

    @Override
    public void G(TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse) {
        super.G(tabHomeRealTimeLightCourse);
        tabHomeRealTimeLightCourse.course = this.course;
        tabHomeRealTimeLightCourse.disposable = this.disposable;
    }

    @Override
    public void a(TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse, z previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TabHomeRealTimeLightCourseModel)) {
            G(tabHomeRealTimeLightCourse);
            return;
        }
        TabHomeRealTimeLightCourseModel tabHomeRealTimeLightCourseModel = (TabHomeRealTimeLightCourseModel) previouslyBoundModel;
        super.G(tabHomeRealTimeLightCourse);
        HomePageCommon.HPRealtimeLightCourseStruct hPRealtimeLightCourseStruct = this.course;
        if (hPRealtimeLightCourseStruct == null ? tabHomeRealTimeLightCourseModel.course != null : !hPRealtimeLightCourseStruct.equals(tabHomeRealTimeLightCourseModel.course)) {
            tabHomeRealTimeLightCourse.course = this.course;
        }
        if ((this.disposable == null) != ((tabHomeRealTimeLightCourseModel.disposable == null))) {
            tabHomeRealTimeLightCourse.disposable = this.disposable;
        }
    }

    @Override
    public void a(TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse, int i) {
        S<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.a(this, tabHomeRealTimeLightCourse, i);
        }
        f("The model was changed during the bind call.", i);
        tabHomeRealTimeLightCourse.useProps();
    }

    @Override
    public void c(int i, TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse) {
        W<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.b(this, tabHomeRealTimeLightCourse, i);
        }
        super.c(i, tabHomeRealTimeLightCourse);
    }

    @Override
    public void a(float f, float f2, int i, int i2, TabHomeRealTimeLightCourse tabHomeRealTimeLightCourse) {
        V<TabHomeRealTimeLightCourseModel, TabHomeRealTimeLightCourse> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.a(this, tabHomeRealTimeLightCourse, f, f2, i, i2);
        }
        super.a(f, f2, i, i2, tabHomeRealTimeLightCourse);
    }

    /**
     * Forwards the varargs, null included, to super.a and returns this for chaining.
     */
    public TabHomeRealTimeLightCourseModel setIds(@Nullable Number... numberArr) {
        super.a(numberArr);
        return this;
    }

    @Override
    public int b(int i, int i2, int i3) {
        return i;
    }
}
