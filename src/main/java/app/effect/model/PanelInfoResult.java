/*
 * Holds a panel's PanelInfoModel or the EffectException from loading it, both written through
 * public fields and read back through the getters.
 */
package app.effect.model;

import com.ss.android.ugc.effectmanager.effect.model.PanelInfoModel;

import com.app.effect.sdk.core.common.model.BaseResult;
import app.media.sdk.effects.platform.common.base.EffectException;

/**
 * 面板信息实体
 */
public class PanelInfoResult extends BaseResult {
    public EffectException exception;

    public PanelInfoModel panelInfo;

    public PanelInfoModel getPanelInfo() {
        return panelInfo;
    }

    public EffectException getException() {
        return exception;
    }


}
