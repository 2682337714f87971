/*
 * Applies one clock event to an attendance task and its work order in memory, without saving.
 * Clocking in stamps the order's begin time and grades lateness. Clocking out stamps its end time,
 * grades leaving early and sets the task to END.
 */
package com.ai.bss.work.attendance.service.ability;
import com.ai.bss.work.attendance.model.*;
import com.ai.bss.work.task.model.common.WorkOrder;
import org.springframework.stereotype.Component;
@Component
public class ClockingAbility {
    public void goToWorkClocking(AttendanceClockingEvent attendanceClockingEvent, AttendanceTask attendanceTask, WorkOrder workOrder, AttendanceTaskSpec attendanceTaskSpec) {
        workOrder.setBeginTime(attendanceClockingEvent.getEventTime());
        // The comparison is strict and uses time of day only. With goToWorkTime 09:00, a clock at
        // 09:00 is NORMAL and 09:01 is LATE. A clock at 09:00:30 is also LATE, since seconds
        // count.
        attendanceTask.setGoToWorkStatus(attendanceClockingEvent.getEventTime().toLocalTime().isAfter(attendanceTaskSpec.getGoToWorkTime()) ? "LATE" : "NORMAL");
    }
    public void goOffWorkClocking(AttendanceClockingEvent attendanceClockingEvent, AttendanceTask attendanceTask, WorkOrder workOrder, AttendanceTaskSpec attendanceTaskSpec) {
        workOrder.setEndTime(attendanceClockingEvent.getEventTime());
        // This comparison is strict too. With goOffWorkTime 18:00, a clock at 17:59 is EARLY and
        // 18:00 is NORMAL. END is set whatever the grade.
        attendanceTask.setGoOffWorkStatus(attendanceClockingEvent.getEventTime().toLocalTime().isBefore(attendanceTaskSpec.getGoOffWorkTime()) ? "EARLY" : "NORMAL");
        attendanceTask.setStatus("END");
    }
}
