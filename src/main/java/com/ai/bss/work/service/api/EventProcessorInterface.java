/*
 * Contract for work event processors: turn an event and its spec policy into a response holding
 * the resulting work task. The controller passes null as response.
 */
package com.ai.bss.work.service.api;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.task.model.common.*;
public interface EventProcessorInterface {
    CommonResponse<WorkTask> handleWorkEvent(CommonResponse response, WorkEvent requestWorkEvent, WorkTaskSpecPolicy workTaskSpecPolicy) throws Exception;
}
