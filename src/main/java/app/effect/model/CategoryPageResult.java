/*
 * Holds the outcome of a category page request: either the CategoryPageModel in categoryPage or an
 * EffectException, both set directly through the public fields.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.CategoryPageModel;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 页面信息
 */
public class CategoryPageResult extends BaseResult {
    public EffectException exception;

    public CategoryPageModel categoryPage;

    public CategoryPageModel getCategoryPage() {
        return categoryPage;
    }


    public EffectException getException() {
        return exception;
    }

}
