/*
 * Work task subtype for rescues, adding an isFalseAlarm flag held as text.
 */
package com.ai.bss.work.rescue.model;
import com.ai.bss.work.task.model.common.WorkTask;
import jakarta.persistence.Entity;
import lombok.*;
@Entity @Getter @Setter
public class WorkTaskRescue extends WorkTask {
    String isFalseAlarm;
}
