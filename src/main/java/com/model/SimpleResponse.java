/*
 * A Gson-mapped reply holding a numeric code and a message, read from the JSON keys code and msg.
 */
package com.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleResponse {
    @SerializedName("code")
    private final int code;
    @SerializedName("msg")
    private final String msg;

    public SimpleResponse() {
        // Mask 3 sets both default bits, so this yields code 1 and msg "".
        this(0, null, 3, null);
    }

    public SimpleResponse(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.msg = msg;
    }

    public SimpleResponse(int code, String msg, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces code with 1 and bit 2 replaces msg with ""; for example, mask 2
        // keeps the given code but sets msg to "".
        this((mask & 1) != 0 ? 1 : code, (mask & 2) != 0 ? "" : msg);
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }
}
