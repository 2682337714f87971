/*
 * Attendance task for one employee and day. ClockingAbility sets goToWorkStatus to LATE or NORMAL,
 * and goOffWorkStatus to EARLY or NORMAL.
 */
package com.ai.bss.work.attendance.model;
import com.ai.bss.work.task.model.common.WorkTask;
import jakarta.persistence.Entity;
import lombok.*;
@Entity @Getter @Setter
public class AttendanceTask extends WorkTask {
    String goToWorkStatus, goOffWorkStatus;
}
