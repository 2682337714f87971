/*
 * Attendance rule times. ClockingAbility compares clock times of day with goToWorkTime for
 * lateness and with goOffWorkTime for leaving early.
 */
package com.ai.bss.work.attendance.model;
import com.ai.bss.work.task.model.common.WorkTaskSpec;
import jakarta.persistence.Entity;
import java.time.LocalTime;
import lombok.*;
@Entity @Getter @Setter
public class AttendanceTaskSpec extends WorkTaskSpec {
    LocalTime goToWorkTime, goOffWorkTime;
}
