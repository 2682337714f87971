// Stand-in for the framework's business exception.
package com.ai.abc.api.exception;
import com.ai.abc.api.model.CommonResponse;
import lombok.Getter;
@Getter
public class ComponentBusinessException extends RuntimeException {
    final CommonResponse response;
    public ComponentBusinessException(CommonResponse response) {
        super(response.getMessage());
        this.response = response;
    }
}
