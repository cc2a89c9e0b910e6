package app.effect.model;

import com.app.effect.sdk.core.common.model.BaseResult;

/**
 * 无意义结果，起到标示作用
 */
public class EmptyResult extends BaseResult{

}
