/*
 * Alarm event. alarmTargetEmployeeRoleId is an alias property over the inherited employeeRoleId,
 * so a JSON body using either name fills the same field.
 */
package com.ai.bss.work.rescue.model;
import com.ai.bss.work.task.model.common.WorkEvent;
import jakarta.persistence.Entity;
import java.time.LocalDateTime;
import lombok.*;
@Entity @Getter @Setter
public class EventAlarm extends WorkEvent {
    LocalDateTime alarmTime;
    String businessType;
    public String getAlarmTargetEmployeeRoleId() { return getEmployeeRoleId(); }
    public void setAlarmTargetEmployeeRoleId(String alarmTargetEmployeeRoleId) { setEmployeeRoleId(alarmTargetEmployeeRoleId); }
}
