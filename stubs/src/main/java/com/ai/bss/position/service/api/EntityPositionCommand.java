// Stand-in for the position service's command interface.
package com.ai.bss.position.service.api;
import com.ai.abc.api.model.*;
import com.ai.bss.position.service.api.inparam.ChangeEntityTagParams;
public interface EntityPositionCommand {
    CommonResponse addTagToEntityPosition(CommonRequest<ChangeEntityTagParams> changeEntityTagParamsRequest);
}
