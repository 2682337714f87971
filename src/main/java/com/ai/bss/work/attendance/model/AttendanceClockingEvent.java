/*
 * Clocking event stored as a WorkEvent subtype. AttendanceInitial.init overwrites clockingType
 * with the value it is given.
 */
package com.ai.bss.work.attendance.model;
import com.ai.bss.work.task.model.common.WorkEvent;
import jakarta.persistence.Entity;
import lombok.*;
@Entity @Getter @Setter
public class AttendanceClockingEvent extends WorkEvent {
    String clockingType;
}
