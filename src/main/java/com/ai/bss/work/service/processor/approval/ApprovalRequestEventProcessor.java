/*
 * Handles an approval request by building a plain WorkTask with one work order from the event and
 * its spec. It saves the task and returns it in a success response. The incoming response argument
 * is not used, and the event itself is not stored here.
 */
package com.ai.bss.work.service.processor.approval;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.repository.task.WorkTaskRepository;
import com.ai.bss.work.service.api.EventProcessorInterface;
import com.ai.bss.work.service.helper.WorkTaskHelper;
import com.ai.bss.work.task.model.common.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
@Service
public class ApprovalRequestEventProcessor implements EventProcessorInterface {
    @Autowired WorkTaskRepository workTaskRepository;
    @Override
    public CommonResponse<WorkTask> handleWorkEvent(CommonResponse response, WorkEvent requestWorkEvent, WorkTaskSpecPolicy workTaskSpecPolicy) throws Exception {
        WorkTask workTask = WorkTaskHelper.newWorkTaskAndOrder(requestWorkEvent, workTaskSpecPolicy.getWorkTaskSpec(), requestWorkEvent.getEventTime(), WorkTask.class);
        // Saving the task also stores its work order through the cascade on workOrders. The
        // returned entity carries the generated ids.
        return CommonResponse.ok(workTaskRepository.save(workTask));
    }
}
