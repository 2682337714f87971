/*
 * Handles a go-off-work clocking event. It builds a context from the event and the policy's spec
 * with the mode GO_OFF_WORK and takes the clocking event, attendance task, work order and spec
 * from it. It saves the event, runs the off-work clocking rules on these objects and saves the
 * task. It then marks the event SUC, saves it again with a flush, and returns the task.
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: Event processor for off-work clocking
 */
@Service
public class GoOffWorkEventProcessor implements EventProcessorInterface {

    @Autowired
    WorkTaskRepository workTaskRepository;

    @Autowired
    AttendanceClockingEventRepository attendanceClockingEventRepository;

    @Autowired
    ClockingAbility clockingAbility;

    @Autowired
    AttendanceInitial attendanceInitial;

    /**
     * Any exception propagates to the caller. The SUC status is set only after init, the clocking
     * step and the task save have all returned normally.
     */
    @Override
    public CommonResponse<WorkTask> handleWorkEvent(CommonResponse response, WorkEvent requestWorkEvent, WorkTaskSpecPolicy workTaskSpecPolicy) throws Exception {
        //Data preparation: load the clocking event, task, order and spec
        AttendanceInitial attendanceContext = attendanceInitial.init(requestWorkEvent
                , workTaskSpecPolicy.getWorkTaskSpec(),"GO_OFF_WORK");
        AttendanceClockingEvent attendanceClockingEvent = attendanceContext.getAttendanceClockingEvent();
        AttendanceTask attendanceTask = attendanceContext.getAttendanceTask();
        WorkOrder workOrder = attendanceContext.getSpecificWorkOrder();
        AttendanceTaskSpec attendanceTaskSpec = attendanceContext.getAttendanceTaskSpec();

        // The event is saved here with whatever status init gave it, before the rules run. It is
        // saved a second time below, carrying SUC.
        attendanceClockingEventRepository.save(attendanceClockingEvent);
        //Run policy
        clockingAbility.goOffWorkClocking(attendanceClockingEvent, attendanceTask, workOrder, attendanceTaskSpec);
       //save work task
        workTaskRepository.save(attendanceTask);
        //change process status of the attendanceClockingEvent
        attendanceClockingEvent.setProcessStatus("SUC");
        // saveAndFlush pushes the status change to the database at once, whereas the go-to-work
        // processor uses a plain save for the same step.
        attendanceClockingEventRepository.saveAndFlush(attendanceClockingEvent);
        // The task returned is the same object handed to the clocking ability, including any
        // changes that step made to it.
        return CommonResponse.ok(attendanceTask);
    }
}
