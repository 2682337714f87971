/*
 * Carrier that hands a loaded WorkTaskSpec to an event processor.
 */
package com.ai.bss.work.task.model.common;
import lombok.*;
@Getter @AllArgsConstructor
public class WorkTaskSpecPolicy {
    WorkTaskSpec workTaskSpec;
}
