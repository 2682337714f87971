/*
 * Prepares the state that one clocking step works on. init casts the event and spec to their
 * attendance types. It then looks up the task the employee already has for that spec on the
 * event's day, or builds a new unsaved one. It returns a new AttendanceInitial holding the event,
 * spec, task and the task's first work order. The Spring bean only serves to reach the repository;
 * the returned object is not a bean and holds no repository.
 */
package com.ai.bss.work.attendance.service.common;
import com.ai.bss.work.attendance.model.*;
import com.ai.bss.work.repository.task.WorkTaskRepository;
import com.ai.bss.work.service.helper.WorkTaskHelper;
import com.ai.bss.work.task.model.common.*;
import java.time.*;
import lombok.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
/**
 * init uses the all-args constructor to build its result, and the getters let callers read the
 * four gathered objects.
 */
@Component @Getter @NoArgsConstructor @AllArgsConstructor
public class AttendanceInitial {
    @Autowired WorkTaskRepository workTaskRepository;
    AttendanceClockingEvent attendanceClockingEvent;
    AttendanceTaskSpec attendanceTaskSpec;
    AttendanceTask attendanceTask;
    WorkOrder specificWorkOrder;
    /**
     * workEvent must be an AttendanceClockingEvent and workTaskSpec an AttendanceTaskSpec, or the
     * casts throw ClassCastException.
     */
    public AttendanceInitial init(WorkEvent workEvent, WorkTaskSpec workTaskSpec, String clockingType) {
        AttendanceClockingEvent attendanceClockingEvent = (AttendanceClockingEvent) workEvent;
        attendanceClockingEvent.setClockingType(clockingType);
        // The window runs from 00:00 to LocalTime.MAX of the event's date. A clock-out at 17:59 on
        // the 17th finds the task begun at 08:00 that day, while one on the 18th gets a new task.
        LocalDate day = workEvent.getEventTime().toLocalDate();
        // A stored match is cast to AttendanceTask, so a plain WorkTask for the same employee,
        // spec and day throws ClassCastException. A new task takes the event time as its begin
        // time.
        AttendanceTask attendanceTask = (AttendanceTask) workTaskRepository.findFirstByTargetEmployeeRoleIdAndWorkTaskSpecIdAndBeginTimeBetween(workEvent.getEmployeeRoleId(),
                workTaskSpec.getWorkTaskSpecId(), day.atStartOfDay(), day.atTime(LocalTime.MAX))
                .orElseGet(() -> WorkTaskHelper.newWorkTaskAndOrder(workEvent, workTaskSpec, workEvent.getEventTime(), AttendanceTask.class));
        // get(0) needs at least one work order. Tasks built by WorkTaskHelper have exactly one.
        return new AttendanceInitial(null, attendanceClockingEvent, (AttendanceTaskSpec) workTaskSpec, attendanceTask, attendanceTask.getWorkOrders().get(0));
    }
}
