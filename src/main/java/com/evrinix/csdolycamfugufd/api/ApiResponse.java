/*
 * Carries one server reply: an integer status code, a message and a payload of any type, with
 * value equality, hashing and printing over all three fields.
 */
package com.evrinix.csdolycamfugufd.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public final int getCode() {
        return this.code;
    }

    /**
     * The payload comes back as Object rather than T, so a caller must cast it to the expected
     * type.
     */
    public final Object getData() {
        return this.data;
    }

    public final String getMsg() {
        return this.msg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse)) {
            return false;
        }
        ApiResponse<?> apiResponse = (ApiResponse) obj;
        // Intrinsics.areEqual counts two nulls as equal, so two replies that both lack a message
        // or payload still match.
        if (this.code == apiResponse.code && Intrinsics.areEqual(this.msg, apiResponse.msg) && Intrinsics.areEqual(this.data, apiResponse.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 field scheme; a null message or payload adds 0.
        int hashCode = Integer.hashCode(this.code) * 31;
        int hashCode2 = ((this.msg == null ? 0 : this.msg.hashCode()) + hashCode) * 31;
        T t = this.data;
        return hashCode2 + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        // The payload is printed through its own toString, or as "null" when absent.
        return "ApiResponse(code=" + this.code + ", msg=" + this.msg + ", data=" + this.data + ")";
    }
}
