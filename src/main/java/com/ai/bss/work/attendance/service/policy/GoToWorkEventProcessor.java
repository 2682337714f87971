/*
 * Handles a go-to-work clocking event. It builds a context from the event and the policy's spec
 * with the mode GO_TO_WORK and pulls out the clocking event, attendance task, work order and spec.
 * It saves the event, runs the go-to-work clocking rules, saves the task, then sets the event to
 * SUC and saves it again. The flow matches the off-work processor except for the mode, the ability
 * method and the final plain save.
 */
package com.ai.bss.work.attendance.service.policy;

import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.attendance.model.AttendanceClockingEvent;
import com.ai.bss.work.attendance.model.AttendanceTask;
import com.ai.bss.work.attendance.model.AttendanceTaskSpec;
import com.ai.bss.work.attendance.repository.AttendanceClockingEventRepository;
import com.ai.bss.work.attendance.service.ability.ClockingAbility;
import com.ai.bss.work.attendance.service.common.AttendanceInitial;
import com.ai.bss.work.repository.task.WorkTaskRepository;
import com.ai.bss.work.service.api.EventProcessorInterface;
import com.ai.bss.work.task.model.common.WorkEvent;
import com.ai.bss.work.task.model.common.WorkOrder;
import com.ai.bss.work.task.model.common.WorkTask;
import com.ai.bss.work.task.model.common.WorkTaskSpecPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: Event processor for on-duty clocking
 */

@Service
public class GoToWorkEventProcessor implements EventProcessorInterface {

    private static final Logger log = LoggerFactory.getLogger(GoToWorkEventProcessor.class);
    @Autowired
    WorkTaskRepository workTaskRepository;

    @Autowired
    AttendanceClockingEventRepository attendanceClockingEventRepository;

    @Autowired
    AttendanceInitial attendanceInitial;

    @Autowired
    ClockingAbility clockingAbility;

    @Override
    public CommonResponse<WorkTask> handleWorkEvent(CommonResponse response, WorkEvent requestWorkEvent, WorkTaskSpecPolicy workTaskSpecPolicy) throws Exception {
        //Data preparation: load the clocking event, task, order and spec
        AttendanceInitial attendanceContext = attendanceInitial.init(requestWorkEvent
                , workTaskSpecPolicy.getWorkTaskSpec(),"GO_TO_WORK");
        AttendanceClockingEvent attendanceClockingEvent = attendanceContext.getAttendanceClockingEvent();
        AttendanceTask attendanceTask = attendanceContext.getAttendanceTask();
        WorkOrder workOrder = attendanceContext.getSpecificWorkOrder();
        AttendanceTaskSpec attendanceTaskSpec = attendanceContext.getAttendanceTaskSpec();
        // The event is stored before the rules run, with the status it got from init; the second
        // save below records SUC.
        attendanceClockingEventRepository.save(attendanceClockingEvent);
        //Run policy
        clockingAbility.goToWorkClocking(attendanceClockingEvent, attendanceTask, workOrder, attendanceTaskSpec);
        //save work task
        workTaskRepository.save(attendanceTask);
        // This line is reached only if goToWorkClocking and the task save both return without
        // throwing. A failure in either leaves the event without this status.
        attendanceClockingEvent.setProcessStatus("SUC");
        // This is a plain save, unlike the off-work processor's saveAndFlush, so under JPA the
        // write can wait until the persistence context flushes.
        attendanceClockingEventRepository.save(attendanceClockingEvent);
        // The returned task is the object the ability worked on, after whatever changes it made.
        return CommonResponse.ok(attendanceTask);

    }
}
