/*
 * Turns an alarm event into a rescue task. It first rejects the alarm with an AlarmDuplicate
 * business error when the target employee already has a rescue task under spec id "3" whose status
 * is not END. Otherwise it builds a rescue task and order from the alarm and the policy's spec,
 * timed at the alarm time, sets its false-alarm flag to "0", and saves the alarm and then the
 * task. Last, it adds a position tag chosen from the alarm's business type to the employee's
 * entity and returns the new task.
 */
package com.ai.bss.work.rescue.service.processor;

import com.ai.abc.api.exception.ComponentBusinessException;
import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.position.service.api.EntityPositionCommand;
import com.ai.bss.position.service.api.inparam.ChangeEntityTagParams;
import com.ai.bss.work.repository.task.WorkTaskSpecRepository;
import com.ai.bss.work.rescue.model.AlarmResponseCode;
import com.ai.bss.work.rescue.model.EventAlarm;
import com.ai.bss.work.rescue.model.WorkTaskRescue;
import com.ai.bss.work.rescue.repository.EventAlarmRepository;
import com.ai.bss.work.rescue.repository.WorkTaskRescueRepository;
import com.ai.bss.work.service.helper.WorkTaskHelper;
import com.ai.bss.work.service.processor.approval.ApprovalRequestEventProcessor;
import com.ai.bss.work.task.model.common.WorkEvent;
import com.ai.bss.work.task.model.common.WorkTask;
import com.ai.bss.work.task.model.common.WorkTaskSpec;
import com.ai.bss.work.task.model.common.WorkTaskSpecPolicy;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AlarmEventProcessor extends ApprovalRequestEventProcessor {

    private static final Logger log = LoggerFactory.getLogger(AlarmEventProcessor.class);

    @Autowired
    WorkTaskSpecRepository workTaskSpecRepository;

    @Autowired
    WorkTaskRescueRepository workTaskRescueRepository;

    @Autowired
    EventAlarmRepository eventAlarmRepository;

    @Autowired
    EntityPositionCommand entityPositionCommand;

    @Override
    public CommonResponse<WorkTask> handleWorkEvent(CommonResponse response, WorkEvent requestWorkEvent, WorkTaskSpecPolicy workTaskSpecPolicy) throws Exception {
        //reject the alarm if the target employee already has an unfinished rescue task
        EventAlarm eventAlarm = (EventAlarm) requestWorkEvent;
        // The check uses the fixed spec id "3", not the id of the policy's spec. Only tasks under
        // that id, in any status except END, count as duplicates.
        List<WorkTaskRescue> workTaskRescueList=workTaskRescueRepository.findByTargetEmployeeRoleIdAndWorkTaskSpecIdAndStatusIsNot(eventAlarm.getAlarmTargetEmployeeRoleId()
                ,"3","END");
        // One match is enough to throw. An empty or null list lets the alarm through, since
        // collections4's isEmpty treats null as empty.
        if (!CollectionUtils.isEmpty(workTaskRescueList)){
            throw new ComponentBusinessException(CommonResponse.fail(AlarmResponseCode.AlarmDuplicate.getCode()
                    ,AlarmResponseCode.AlarmDuplicate.getMessage()));
        }
        // This spec, not the "3" used in the duplicate check, is the one the new task and order
        // are built from.
        WorkTaskSpec workTaskSpec = workTaskSpecPolicy.getWorkTaskSpec();
        // The helper creates the task as a WorkTaskRescue and uses the alarm time as its time.
        WorkTaskRescue workTaskRescue = WorkTaskHelper.newWorkTaskAndOrder(eventAlarm, workTaskSpec,eventAlarm.getAlarmTime(), WorkTaskRescue.class);
        workTaskRescue.setIsFalseAlarm("0");
        // Both the alarm and the task are saved before the tag call, so they are written even when
        // tagging is the step that fails.
        eventAlarmRepository.save(eventAlarm);
        workTaskRescueRepository.save(workTaskRescue);
        // This is the default. It is kept when the business type is null or not 1, 2 or 4: for
        // example "3" or null stays 050, while "2" becomes 040.
        String tag = "050";
        String businessType = eventAlarm.getBusinessType();
        /*
           Business type to tag:
           1 -> 050
           2 -> 040
           4 -> 035
           otherwise 050
      */
        if ("1".equals(businessType)) {
            tag = "050";
        } else if ("2".equals(businessType)) {
            tag = "040";
        } else if ("4".equals(businessType)) {
            tag = "035";
        }
        // The tag goes in as a one-element list to the entity keyed by "WOR" and the alarm's
        // target employee role id, along with the alarm name.
        ChangeEntityTagParams changeEntityTagParams = new ChangeEntityTagParams("WOR", eventAlarm.getAlarmTargetEmployeeRoleId(), eventAlarm.getName(), Arrays.asList(tag));
        // The tag command's own response is not checked, so only an exception from it stops the
        // method.
        entityPositionCommand.addTagToEntityPosition(new CommonRequest<>(changeEntityTagParams));
        // The response carries the saved rescue task. The alarm is reachable only through the
        // task's own fields.
        return CommonResponse.ok(workTaskRescue);
    }
}
