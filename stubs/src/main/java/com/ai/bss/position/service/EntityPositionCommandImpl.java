// Stand-in for the position service: tags kept in memory.
package com.ai.bss.position.service;
import com.ai.abc.api.model.*;
import com.ai.bss.position.service.api.EntityPositionCommand;
import com.ai.bss.position.service.api.inparam.ChangeEntityTagParams;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;
@Service @Getter @Slf4j
public class EntityPositionCommandImpl implements EntityPositionCommand {
    final Map<String, Set<String>> entityTags = new ConcurrentHashMap<>();
    @Override
    public CommonResponse addTagToEntityPosition(CommonRequest<ChangeEntityTagParams> changeEntityTagParamsRequest) {
        ChangeEntityTagParams params = changeEntityTagParamsRequest.getData();
        Set<String> tags = entityTags.computeIfAbsent(params.getEntityId(), key -> ConcurrentHashMap.newKeySet());
        tags.addAll(params.getTags());
        log.info("{} ({}) has tags {}", params.getEntityId(), params.getEntityName(), tags);
        return CommonResponse.ok(tags);
    }
}
