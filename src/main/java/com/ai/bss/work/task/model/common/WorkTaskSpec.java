/*
 * Task template. workTaskSpecTypeId, such as APPROVAL or CLOCKING, marks a spec's kind.
 */
package com.ai.bss.work.task.model.common;
import jakarta.persistence.*;
import lombok.*;
@Entity @Getter @Setter
public class WorkTaskSpec {
    @Id @GeneratedValue(strategy = GenerationType.UUID) String workTaskSpecId;
    String name, workTaskSpecTypeId;
}
