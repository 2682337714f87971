// Stand-in for the framework's request wrapper.
package com.ai.abc.api.model;
import lombok.*;
@Getter @Setter @NoArgsConstructor
public class CommonRequest<T> {
    T data;
    int pageNumber = 1, pageSize = 10;
    public CommonRequest(T data) { this.data = data; }
}
