/*
 * Work order entity. Orders start as INIT, and clocking stamps their begin and end times.
 */
package com.ai.bss.work.task.model.common;
import jakarta.persistence.*;
import java.time.LocalDateTime;
import lombok.*;
@Entity @Getter @Setter
public class WorkOrder {
    @Id @GeneratedValue(strategy = GenerationType.UUID) String workOrderId;
    String status = "INIT";
    LocalDateTime beginTime, endTime;
}
