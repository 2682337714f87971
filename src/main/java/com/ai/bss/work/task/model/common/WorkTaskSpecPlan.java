/*
 * Plan entity that points to its spec only through the spec id string.
 */
package com.ai.bss.work.task.model.common;
import jakarta.persistence.*;
import lombok.*;
@Entity @Getter @Setter
public class WorkTaskSpecPlan {
    @Id @GeneratedValue(strategy = GenerationType.UUID) String workTaskSpecPlanId;
    String workTaskSpecId;
}
