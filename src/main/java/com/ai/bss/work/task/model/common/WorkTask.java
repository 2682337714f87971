/*
 * Work task entity extended by attendance and rescue tasks. Its work orders are saved, removed and
 * loaded eagerly together with it.
 */
package com.ai.bss.work.task.model.common;
import jakarta.persistence.*;
import java.time.LocalDateTime;
import java.util.*;
import lombok.*;
@Entity @Getter @Setter
public class WorkTask {
    @Id @GeneratedValue(strategy = GenerationType.UUID) String workTaskId;
    String workTaskSpecId, targetEmployeeRoleId, status;
    LocalDateTime beginTime;
    @OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER) List<WorkOrder> workOrders = new ArrayList<>();
}
