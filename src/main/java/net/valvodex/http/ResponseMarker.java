package net.valvodex.http;

/**
 * 用于区分构造函数重载的标记类型
 */
public class ResponseMarker {
}
