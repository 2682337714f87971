// Stand-in for the position service's tag parameters.
package com.ai.bss.position.service.api.inparam;
import java.util.List;
import lombok.*;
@Getter @AllArgsConstructor
public class ChangeEntityTagParams {
    String entityType, entityId, entityName;
    List<String> tags;
}
