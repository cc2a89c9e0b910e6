/*
 * Marks where a request value goes: header, query string or body.
 */
package com.bytedance.rpc.serialize;

public enum FieldType {
    HEADER,
    QUERY,
    BODY,
}
