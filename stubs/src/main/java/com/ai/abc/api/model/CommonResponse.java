// Stand-in for the framework's response wrapper.
package com.ai.abc.api.model;
import lombok.*;
@Getter @AllArgsConstructor
public class CommonResponse<T> {
    boolean success;
    String code, message;
    T data;
    public static <T> CommonResponse<T> ok(T data) { return new CommonResponse<>(true, "0", "success", data); }
    public static <T> CommonResponse<T> fail(String code, String message) { return new CommonResponse<>(false, code, message, null); }
}
