/*
 * Base event entity. Clocking and alarm events extend it and, by the JPA single-table default,
 * share its table.
 */
package com.ai.bss.work.task.model.common;
import jakarta.persistence.*;
import java.time.LocalDateTime;
import lombok.*;
@Entity @Getter @Setter
public class WorkEvent {
    @Id @GeneratedValue(strategy = GenerationType.UUID) String workEventId;
    String name, workTaskSpecId, employeeRoleId, processStatus;
    LocalDateTime eventTime;
}
