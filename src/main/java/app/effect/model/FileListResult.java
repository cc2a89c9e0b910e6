/*
 * Carries a list of strings with a separate success flag; FavoriteRepository reads isSuccess, not
 * the exception, to choose between onSuccess and onFailure.
 */
package app.effect.model;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

import java.util.List;

public class FileListResult extends BaseResult {
    public List<String> items;
    public EffectException mException;

    public List<String> getItems() {
        return items;
    }


    public EffectException getException() {
        return mException;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean success;
}
